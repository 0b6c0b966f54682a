/*
 * Builds a horizontal bar of equal-width tabs and keeps one tab shown as selected. The setters
 * store icons, labels and colours and return the bar so calls can be chained; they must run before
 * build or buildAndSelect, which read them. buildAndSelect inflates one tab view per normal icon,
 * gives each a click listener and then calls selectTab. selectTab redraws every tab in one pass,
 * using the selected look for one position and the normal look for the rest, and tells the
 * listener which tab was selected.
 */
package com.melvitix.tool.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melvitix.tool.R;

import app.tool.kit.widget.TabClickListener;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends LinearLayout {
    /**
     * Filled by buildAndSelect in creation order, so a tab's list position equals its index field.
     */
    public List<TabItem> items;
    public Activity hostActivity;
    public LayoutParams itemLayoutParams;

    public int[] normalIcons;
    /**
     * Indexed by tab position like normalIcons; when it is non-empty it takes priority over
     * selectedIcons for the selected tab.
     */
    public AnimationDrawable[] animationIcons;
    /**
     * No setter here; it is used only when animationIcons is null or empty.
     */
    public int[] selectedIcons;
    public String[] labels;
    /**
     * Zero counts as unset: selectTab skips setTextColor for a zero colour and leaves the text
     * view's current colour.
     */
    public int normalTextColor;
    public int selectedTextColor;

    public OnSelectListener selectListener;

    public BottomNavigationBar(Context context) {
        super(context);
    }

    public BottomNavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        hostActivity = (Activity) context;
    }

    public BottomNavigationBar setNormalIcons(int[] normalIcons) {
        this.normalIcons = normalIcons;
        return this;
    }

    public BottomNavigationBar setAnimationIcons(AnimationDrawable[] animationIcons) {
        this.animationIcons = animationIcons;
        return this;
    }

    public BottomNavigationBar setLabels(String[] labels) {
        this.labels = labels;
        return this;
    }

    public BottomNavigationBar setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public BottomNavigationBar setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        return this;
    }

    public void build() {
        buildAndSelect(0);
    }

    public void buildAndSelect(int position) {
        setOrientation(HORIZONTAL);
        // Width 0 with weight 1 gives every tab an equal share of the bar's width; for example,
        // four tabs each get a quarter.
        itemLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        items = new ArrayList<>();
        if (normalIcons != null) {
            for (int i = 0; i < normalIcons.length; i++) {
                TabItem tabItem;
                View view = hostActivity.getLayoutInflater().inflate(R.layout.item_bottom_navigation, null);
                view.setLayoutParams(itemLayoutParams);
                // items.size() is read before the add, so the index equals the loop counter i.
                tabItem = new TabItem(view, items.size());
                tabItem.view.setOnClickListener(new TabClickListener(this, tabItem));
                items.add(tabItem);
                addView(view);
            }
        }
        // If normalIcons is null, no tabs exist and selectTab's loop does nothing.
        selectTab(position);
    }

    public void selectTab(int position) {

        // Every tab is visited, so the previously selected tab is reset in the same pass. A
        // position outside 0 to size-1 leaves every tab unselected and does not call the listener.
        for (int i = 0; i < items.size(); i++) {
            ImageView iv = items.get(i).view.findViewById(R.id.iv);
            TextView tv = items.get(i).view.findViewById(R.id.tv);

            if (i == position) {

                //改变选中图标
                if (animationIcons != null && animationIcons.length > 0) {
                    iv.setImageDrawable(animationIcons[i]);
                    // Starts the frame animation on the selected tab; unselected tabs are switched
                    // back to static normal icons below.
                    animationIcons[i].start();
                } else if (selectedIcons != null && selectedIcons.length > 0) {
                    iv.setImageResource(selectedIcons[i]);
                } else {
                    iv.setImageResource(normalIcons[i]);
                }

                //改变选中文字颜色值
                if (labels != null && labels.length > i) {
                    // The selected text colour falls back to the normal colour; if both are 0, the
                    // colour is not changed.
                    if (selectedTextColor != 0) {
                        tv.setTextColor(selectedTextColor);
                    } else if (normalTextColor != 0) {
                        tv.setTextColor(normalTextColor);
                    }
                    tv.setText(labels[i]);
                } else {
                    // A tab with no matching label hides its text view entirely.
                    tv.setVisibility(GONE);
                }

                if (selectListener != null) {
                    // Called only for the selected tab. Because buildAndSelect ends with
                    // selectTab, the listener also fires for the initial selection if it was set
                    // before the build.
                    selectListener.onSelect(i, items.get(i).view);
                }
            } else {
                //将未选中的tab设为初始状态

                iv.setImageResource(normalIcons[i]);
                if (labels != null && labels.length > i) {
                    if (normalTextColor != 0) {
                        tv.setTextColor(normalTextColor);
                    }
                    tv.setText(labels[i]);
                } else {
                    tv.setVisibility(GONE);
                }

            }
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.selectListener = onSelectListener;
    }

    /**
     * index must be a built tab.
     */
    public void setDotVisibility(int index, int visibility) {
        // Looks up the view with id dot inside that tab; index must be from 0 to size-1 or
        // items.get throws.
        items.get(index).view.findViewById(R.id.dot).setVisibility(visibility);
    }

    public interface OnSelectListener {
        public void onSelect(int index, View tab);
    }

    public class TabItem {
        public View view;
        public int index;

        public TabItem(View view, int index) {
            this.view = view;
            this.index = index;
        }
    }
}
