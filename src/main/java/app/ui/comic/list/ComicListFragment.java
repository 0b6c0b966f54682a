/*
 * Shows a grid of comics narrowed by four filter rows (category, price, status, sort) and pages
 * through results with a pull-to-refresh and load-more layout. initView builds the filter grids
 * and the comic grid and sets the default query fields, and initListener must run after it because
 * it wires listeners onto those adapters and fills them from cached lists. Each filter click
 * updates one query field, rewrites the summary text and calls refresh, which resets page to 1 and
 * asks the presenter for comics. Results return through onCategoriesLoaded and onComicsLoaded,
 * which fill the adapters and cache the categories and the first page under keys built from this
 * class. The shared page field decides whether a result replaces or extends the list.
 */
package app.ui.comic.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import common.comic.app.config.AppConfig;
import common.comic.app.config.storage.AppSettings;
import com.renbelix.comic.R;
import com.comic.app.databinding.ComicListBinding;
import app.comic.contract.CategoryContract;
import app.comic.contract.CategoryView;
import app.comic.presenter.CategoryPresenter;
import com.comic.app.mvvm.view.adapter.ComicAdapter;
import com.comic.app.mvvm.view.adapter.FilterAdapter;
import com.generated.support.text.CacheTags;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.renbelix.comic.mvvm.model.bean.Category;
import com.renbelix.comic.mvvm.model.bean.Comic;
import com.renbelix.comic.mvvm.model.bean.Page;
import com.renbelix.comic.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.toolkit.core.base.BaseAdapter;
import app.tool.core.base.BaseFragment;
import lib.common.util.helper.AppHelper;
import lib.tool.core.event.MessageEvent;
import lib.tool.core.util.ActivityNavigator;
import lib.tool.core.util.ToolUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 漫画分类页面
 */
public class ComicListFragment extends BaseFragment<ComicListBinding> implements CategoryView {

    /**
     * Assigned in initView; refresh, onLoadMore and setUserVisibleHint all call it, so they rely
     * on initView having run first.
     */
    public CategoryContract presenter;
    public FilterAdapter categoryAdapter;
    public FilterAdapter priceAdapter;
    public FilterAdapter statusAdapter;
    public FilterAdapter sortAdapter;
    public ComicAdapter comicAdapter;

    /**
     * Position 0 of the category row is the extra "全部" item, so the category shown at adapter
     * position p is categories.get(p - 1).
     */
    public List<Category> categories;
    /**
     * Holds only the most recently received page, not everything shown in the grid, because later
     * pages are appended to the adapter.
     */
    public List<Comic> comics;

    /**
     * Starts false; the filter button flips it together with the visibility of moreFilters and the
     * arrow icon.
     */
    public boolean filterVisible;

    /**
     * Starting at true means the first offset callback with the bar not collapsed takes the show
     * branch, resets both views to translation 0 and clears the flag.
     */
    public boolean toolbarHidden = true;
    /**
     * Cleared after the first visible call to setUserVisibleHint, so the initial requests are sent
     * once.
     */
    public boolean firstLoad = true;

    public int categoryId;//分类id
    /**
     * Price row position 1 (免费) sends 2 and position 2 (付费) sends 3, so 1 is never sent.
     */
    public int priceFilter;//付费还是免费，0为全部
    /**
     * Status row position 1 (连载中) sends 2 and position 2 (完结) sends 1.
     */
    public int statusFilter;//完结还是连载中，0为全部
    public int sortType;//排序方式，2最新，1最热
    /**
     * Starts at 1; refresh sets it back to 1 and onLoadMore raises it.
     */
    public int page;//分页加载，第几页

    @Override
    public int getLayoutId() {
        return R.layout.comic_list;
    }

    @Override
    public void initView() {
        //调整状态栏高度
        ToolUtils.fitStatusBar(getContext(),binding.statusBar);
        //MVP
        presenter =AppHelper.getViewModel(this, CategoryPresenter.class);
        //分类适配器
        categoryAdapter = new FilterAdapter(getContext());
        // Every filter row uses a six-column grid, so its options wrap after six items.
        binding.categoryRecycler.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.categoryRecycler.setAdapter(categoryAdapter);
        binding.categoryRecycler.setNestedScrollingEnabled(false);
        // With no item animator, a change of selection redraws the item without an animation.
        binding.categoryRecycler.setItemAnimator(null);
        // Until categories arrive from the cache or server, the row holds only "全部", so position 0
        // is the only choice and categoryId stays 0.
        List<String> data = new ArrayList<>();
        data.add("全部");
        categoryAdapter.set(data);
        categoryAdapter.select(0);
        //收费适配器
        priceAdapter = new FilterAdapter(getContext());
        binding.priceRecycler.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.priceRecycler.setAdapter(priceAdapter);
        binding.priceRecycler.setNestedScrollingEnabled(false);
        binding.priceRecycler.setItemAnimator(null);
        List<String> data1 = new ArrayList<>();
        data1.add("全部");
        data1.add("免费");
        data1.add("付费");
        priceAdapter.set(data1);
        priceAdapter.select(0);
        //状态适配器
        statusAdapter = new FilterAdapter(getContext());
        binding.statusRecycler.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.statusRecycler.setAdapter(statusAdapter);
        binding.statusRecycler.setNestedScrollingEnabled(false);
        binding.statusRecycler.setItemAnimator(null);
        List<String> data2 = new ArrayList<>();
        data2.add("全部");
        data2.add("连载中");
        data2.add("完结");
        statusAdapter.set(data2);
        statusAdapter.select(0);
        //排序适配器
        sortAdapter = new FilterAdapter(getContext());
        binding.sortRecycler.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.sortRecycler.setAdapter(sortAdapter);
        binding.sortRecycler.setNestedScrollingEnabled(false);
        binding.sortRecycler.setItemAnimator(null);
        List<String> data3 = new ArrayList<>();
        data3.add("最新");
        data3.add("最热");
        sortAdapter.set(data3);
        // Position 0 here is 最新, which matches the default sortType of 2 set below.
        sortAdapter.select(0);

        //过滤器默认
        updateFilterText();
        //漫画适配器
        comicAdapter = new ComicAdapter(getContext());
        binding.comicRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.comicRecycler.setAdapter(comicAdapter);
        binding.comicRecycler.setItemAnimator(null);

        //默认参数
        categoryId = 0;
        priceFilter = 0;
        statusFilter = 0;
        sortType = 2;
        page = 1;

    }

    @Override
    public void initListener() {
        //分类监听
        categoryAdapter.onItemClickListener = new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object data, int position) {
                // Selecting first lets updateFilterText read the new position.
                categoryAdapter.select(position);//记录选择到的Position
                updateFilterText();//刷新设置过滤器
                if(position == 0){//默认选择第一项为全部
                    categoryId = 0;
                }else {
                    // Subtracts one to skip the "全部" item; for example, position 3 maps to
                    // categories.get(2).
                    categoryId = categories.get(position-1).getId();
                }
                refresh();//刷新
            }
        };
        //价格监听
        priceAdapter.onItemClickListener = new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object data, int position) {
                priceAdapter.select(position);
                updateFilterText();
                // There is no default case; a position outside 0 to 2 would leave priceFilter
                // unchanged.
                switch (position){
                    case 0:
                        priceFilter = 0;
                        break;
                    case 1:
                        priceFilter = 2;
                        break;
                    case 2:
                        priceFilter = 3;
                        break;
                }
                refresh();
            }
        };
        //状态监听
        statusAdapter.onItemClickListener = new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object data, int position) {
                statusAdapter.select(position);
                updateFilterText();
                switch (position){
                    case 0:
                        statusFilter = 0;
                        break;
                    case 1:
                        statusFilter = 2;
                        break;
                    case 2:
                        statusFilter = 1;
                        break;
                }
                refresh();
            }
        };
        //排序监听
        sortAdapter.onItemClickListener = new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object data, int position) {
                sortAdapter.select(position);
                updateFilterText();
                // Maps the sort row back to sortType: position 0 gives 2 and position 1 gives 1.
                switch (position){
                    case 0:
                        sortType = 2;
                        break;
                    case 1:
                        sortType = 1;
                        break;
                }
                refresh();
            }
        };
        //头部监听,用来隐藏和显示工具栏和筛选过滤器
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                // The offset equals the bar height minus the toolbar height only when the bar is
                // fully collapsed; for example, a 300px bar with a 56px toolbar collapses at
                // offset -244.
                if(layout.getHeight()-binding.toolbar.getHeight() == Math.abs(verticalOffset)){
                    //只显示了标签栏
                    if(!toolbarHidden){
                        //隐藏工具栏
                        binding.toolbar.animate().translationY(-binding.toolbar.getHeight()).start();
                        binding.filterText.animate().translationY(-binding.filterText.getHeight()).start();
                        toolbarHidden = true;
                    }
                }else {
                    if(toolbarHidden){
                        //显示工具栏
                        binding.toolbar.animate().translationY(0).start();
                        binding.filterText.animate().translationY(0).start();
                        toolbarHidden = false;
                    }
                }
            }
        });
        //Spring监听，用来刷新和加载更多
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request (onError lowers it again). onComicsLoaded
                // then reads page to choose between appending and replacing.
                page=page+1;//页码+1
                // Same query as refresh except for the raised page.
                presenter.loadCategoryComics(categoryId,sortType,statusFilter,priceFilter,page,AppConfig.pageSize);//加载更多
            }

            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The fragment itself handles both clicks; onClick tells them apart by view id.
        binding.filterButton.setOnClickListener(this);
        binding.filterText.setOnClickListener(this);
        comicAdapter.onItemClickListener = new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object data, int position) {
                // The clicked item is cast to Comic and its id is passed to the details screen
                // under the key "id".
                Comic vo = (Comic) data;
                //跳转到详情页
                Bundle bundle = new Bundle();
                bundle.putString("id",vo.getId());
                ActivityNavigator.startWithBundle(ComicDetailsActivity.class,bundle);
            }
        };
        //读取缓存
        categories = AppSettings.getObject(context, CacheTags.buildTag(ComicListFragment.class,new StringBuilder(),"category"),new TypeToken<List<Category>>(){});
        if(categories != null){
            updateCategoryAdapter();
        }
        // This cache holds only a first page, since onComicsLoaded writes it only when page is 1.
        comics = AppSettings.getObject(context, CacheTags.buildTag(ComicListFragment.class,new StringBuilder(),"comicList"),new TypeToken<List<Comic>>(){});
        if(comics != null){
            comicAdapter.set(comics);
        }
    }

    /**
     * 刷新分类适配器
     */
    public final void updateCategoryAdapter(){
        // Rebuilds the row with "全部" in front of every category name, then highlights position 0.
        if(categories != null){
            List<String> data = new ArrayList<>();
            data.add("全部");
            for (Category category:categories){
                data.add(category.getName());
            }
            categoryAdapter.set(data);
            categoryAdapter.select(0);
        }
    }

    /**
     * 用已选的筛选项拼出筛选说明
     */
    public final void updateFilterText(){
        StringBuilder builder = new StringBuilder();
        // For example, category at 0, price at 免费, status at 0 and sort at 最热 gives "免费  最热".
        if(categoryAdapter.selectedPosition != 0){
            builder.append(categoryAdapter.getItem(categoryAdapter.selectedPosition));
        }
        if(priceAdapter.selectedPosition != 0){
            if(!builder.toString().equals("")){
                builder.append("  ");
            }
            builder.append(priceAdapter.getItem(priceAdapter.selectedPosition));
        }
        if(statusAdapter.selectedPosition != 0){
            if(!builder.toString().equals("")){
                builder.append("  ");
            }
            builder.append(statusAdapter.getItem(statusAdapter.selectedPosition));
        }
        // Two spaces separate the sort name from earlier parts only when some part came before it;
        // the sort name is always appended.
        if(!builder.toString().equals("")){
            builder.append("  ");
        }
        builder.append(sortAdapter.getItem(sortAdapter.selectedPosition));
        binding.filterText.setText(builder.toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.filter_text:
                // Expanding the app bar brings the toolbar and filter rows back into view.
                binding.appBar.setExpanded(true);
                break;
            case R.id.filter_button:
                if(filterVisible){
                    binding.moreFilters.setVisibility(View.GONE);
                    binding.arrowImage.setImageResource(R.mipmap.ic_arrow_down);
                    filterVisible = false;
                }else {
                    binding.moreFilters.setVisibility(View.VISIBLE);
                    binding.arrowImage.setImageResource(R.mipmap.ic_arrow_up);
                    filterVisible = true;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.code){
            // Codes 103 and 107 both reload from page 1; other codes are ignored. The handler runs
            // on the main thread.
            case 103:
            case 107:
                refresh();
                break;
        }
    }

    @Override
    public void onCategoriesLoaded(Bean<List<Category>> bean) {
        // Only a non-null reply with code 200 and non-null data replaces the list; otherwise the
        // current list and the cache stay as they are.
        if(bean != null && bean.getCode() == 200){
            if(bean.getData() !=null){
                categories = bean.getData();
                updateCategoryAdapter();//刷新分类适配器
                // Saved after the adapter update, so the next start can show these categories from
                // the cache before any request.
                AppSettings.putObject(context,CacheTags.buildTag(ComicListFragment.class,new StringBuilder(),"category"),categories);//存储分类数据

            }
        }
    }

    /**
     * 从第一页重新加载
     */
    public final void refresh(){
        // Resetting page before the request makes onComicsLoaded replace the grid rather than
        // append to it.
        page = 1;
        presenter.loadCategoryComics(categoryId,sortType,statusFilter,priceFilter,page,AppConfig.pageSize);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first time the fragment becomes visible, both categories and comics are requested;
        // later visibility changes send nothing here.
        if(firstLoad){
            if(isVisibleToUser){
                presenter.loadCategories();
                refresh();//刷新请求
                firstLoad =false;
            }
        }
    }

    @Override
    public void onComicsLoaded(Bean<Page> bean) {
        if(bean != null && bean.getCode() == 200){
            if(bean.getData() != null){
                if(bean.getData().getList() != null){
                    comics = bean.getData().getList();
                    // Page 1 replaces the grid and refreshes the cache; any later page is
                    // appended. Replies that fail the checks above leave the grid unchanged.
                    if(page == 1){
                        //第一页
                        comicAdapter.set(comics);
                        AppSettings.putObject(context,CacheTags.buildTag(ComicListFragment.class,new StringBuilder(),"comicList"),comics);
                    }else {
                        comicAdapter.append(comics);
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if(page > 1){
            page = page - 1;
        }
    }
}
