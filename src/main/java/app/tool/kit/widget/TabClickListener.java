/*
 * Turns a click on a tab view into selecting that tab by index on its BottomNavigationBar.
 */
package app.tool.kit.widget;

import android.view.View;

import com.melvitix.tool.widget.BottomNavigationBar;

/**
 * A tab's click: selects the tab through its bar, which restyles the tabs and tells the bar's
 * {@link BottomNavigationBar.OnSelectListener}.
 */
public class TabClickListener implements View.OnClickListener {
    public final BottomNavigationBar bar;
    public final BottomNavigationBar.TabItem tabItem;

    public TabClickListener(BottomNavigationBar bar, BottomNavigationBar.TabItem tabItem) {
        this.bar = bar;
        this.tabItem = tabItem;
    }

    @Override
    public void onClick(View v) {
        // Uses the tab's stored index, so the listener must be built with the bar that owns this
        // tab.
        bar.selectTab(tabItem.index);
    }
}
