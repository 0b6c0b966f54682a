/*
 * Hosts three tab fragments under a bottom bar. initView sets up the bar and routes each tab
 * choice to showTab. In one transaction, showTab shows or adds the chosen fragment and hides the
 * rest, then tells every added fragment whether it is the visible one.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renbelix.comic.R;

import app.ui.comic.list.BookStoreFragment;
import app.ui.comic.list.ComicListFragment;
import app.ui.comic.list.VipVideoFragment;
import lib.comic.app.databinding.ActivityMainBinding;
import lib.tool.core.base.BaseActivity;

/**
 * The main screen: the bottom bar over one tab's fragment, 书城, 分类 and 视频. A tab's fragment is
 * added when the tab is first chosen; the others are hidden.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Created with the activity, in tab order; index i of the bar maps to fragments[i].
     */
    public final Fragment[] fragments = {new BookStoreFragment(), new ComicListFragment(), new VipVideoFragment()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        int normal = R.mipmap.ic_tab_normal;
        int selected = R.mipmap.ic_tab_selected;
        binding.bottomBar.setNormalIcons(new int[]{normal, normal, normal})
                .setLabels(new String[]{"书城", "分类", "视频"})
                .setNormalTextColor(ContextCompat.getColor(this, R.color.color_text_light))
                .setSelectedTextColor(ContextCompat.getColor(this, R.color.color_primary));
        // Set as a field rather than through the chained setters; every tab uses the same two
        // images.
        binding.bottomBar.selectedIcons = new int[]{selected, selected, selected};
        binding.bottomBar.setOnSelectListener((index, tab) -> showTab(index));
        binding.bottomBar.build();
    }

    @Override
    public void initListener() {
    }

    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(binding.fragmentContainer.getId(), fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the transaction before returning. A fragment added just now therefore
        // already reports isAdded in the loop below and receives its hint.
        transaction.commitNow();
        for (int i = 0; i < fragments.length; i++) {
            // Example: the first showTab(1) adds fragment 1 and gives it true, while 0 and 2 are
            // not added and get nothing. A later showTab(0) adds 0, hides 1, and sets 0 to true
            // and 1 to false.
            if (fragments[i].isAdded()) {
                fragments[i].setUserVisibleHint(i == index);
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
