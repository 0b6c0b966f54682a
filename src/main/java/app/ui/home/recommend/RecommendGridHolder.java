/*
 * Binds a recommend section as a horizontal pager of grids holding four entries each. The title
 * and a "more" button are bound first; the button opens RecommendListActivity with the section's
 * title and id. Each entry is then tagged with its index in the full list, and the list is cut
 * into pages of four, with a shorter final page for any remainder. buildGridPage turns each slice
 * into a RecyclerView backed by GridItemAdapter, and a tap on any cell opens that entry through
 * BannerRouter.
 */
package app.ui.home.recommend;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.route.BannerRouter;
import app.comic.main.databinding.RecommendGridBinding;
import app.comic.main.databinding.GridItemBinding;
import app.comic.main.view.ui.home.GridItemAdapter;
import app.tool.core.base.BaseItem;
import app.tool.core.base.BaseRecyclerAdapter;
import app.tool.core.base.ViewPagerAdapter;
import app.tool.core.util.ActivityUtils;

import com.renbelix.comic.mvvm.model.bean.BannerInfo;
import com.renbelix.comic.mvvm.model.bean.Recommend;
import com.renbelix.comic.mvvm.view.activity.RecommendListActivity;

import java.util.ArrayList;
import java.util.List;

public class RecommendGridHolder extends BaseItem<Recommend, RecommendGridBinding> {
    public RecommendGridHolder(Recommend item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return 2131427504;
    }

    @Override
    public void onBind() {
        binding.title.setText(item.getTitle());

        binding.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("title", item.getTitle());
                data.putString("id", item.getId());

                ActivityUtils.startWithBundle(RecommendListActivity.class, data);
            }
        });

        // With a null or empty list, the title and more button are still bound but no pager
        // adapter is set.
        if (item.getList() == null || item.getList().size() <= 0) return;
        for (int i = 0; i < item.getList().size(); i++) {//设置origin
            // Each entry records its index in the whole list, because after slicing it only knows
            // its place within its page.
            item.getList().get(i).setPosition(i);
        }
        List<View> views = new ArrayList<>();
        // Ten entries give block 2, so the full pages are [0,4) and [4,8), and the remainder
        // [8,10) forms a third page. Eight entries give two pages and no remainder.
        int block = item.getList().size() / 4;//每页4个
        for (int i = 0; i < block; i++) {
            views.add(buildGridPage(item.getList().subList(i * 4, i * 4 + 4)));
        }
        if(block * 4 < item.getList().size()){
            views.add(buildGridPage(item.getList().subList(block * 4, item.getList().size() )));
        }

        binding.gridPager.setAdapter(new ViewPagerAdapter(views));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // View.setNestedScrollingEnabled exists from API 21, so older devices skip the call.
            binding.gridPager.setNestedScrollingEnabled(false);
        }
    }

    public final RecyclerView buildGridPage(List<BannerInfo> list) {
        RecyclerView recyclerView = new RecyclerView(context);

        GridItemAdapter mAdapter = new GridItemAdapter(context);
        // In horizontal orientation the span count of 4 sets the number of rows, so a page of four
        // entries fills a single column.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
        // The adapter's items are replaced with the slice and then refreshed, so the page shows
        // exactly its own entries.
        mAdapter.items.clear();
        mAdapter.items.addAll(list);
        mAdapter.notifyDataSetChanged();

        mAdapter.onItemClickListener = new BaseRecyclerAdapter.OnItemClickListener<GridItemBinding, BannerInfo>() {
            @Override
            public void onItemClick(View view, GridItemBinding binding, BannerInfo info, int position) {
                BannerRouter.open(info);
            }
        };
        return recyclerView;
    }
}
