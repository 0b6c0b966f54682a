/*
 * Stand-in for the book-store SDK's store view, which can't be had here: a pager of plain store
 * pages. disableSwiperTouch() really stops swiping between them.
 */
package com.bookstore.sdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class BookStoreView extends ViewPager {
    private static final int[] PAGE_COLORS = {0xFF3F6FB5, 0xFF3F9F6F, 0xFFB5793F};
    public boolean swiperTouchEnabled = true;

    public BookStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableSwiperTouch() {
        swiperTouchEnabled = false;
    }

    public void openBookStore() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_COLORS.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setBackgroundColor(PAGE_COLORS[position]);
                page.setTextColor(Color.WHITE);
                page.setTextSize(24);
                page.setGravity(Gravity.CENTER);
                page.setText("书城 " + (position + 1));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swiperTouchEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swiperTouchEnabled && super.onTouchEvent(ev);
    }
}
