/*
 * Sits between a scrolling child and this layout's own parent, in both nested-scroll roles. Every
 * vertical scroll from the child is passed up first. Only the distance that neither the child nor
 * the parent used moves the first child by translationY, and pull records that offset. When a
 * touch scroll ends, the child animates back, and a pull past the threshold tells the listener to
 * refresh or load more.
 */
package com.melvitix.tool.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * Pull to refresh and pull to load more around one scrolling child. The child's nested scrolls go
 * first to this layout's own parent (an app bar takes its share there); what is left over when the
 * child is at its top or end pulls the content like a spring. Let go past the threshold, a pull
 * down refreshes and a pull up loads more.
 */
public class SpringLayout extends FrameLayout implements NestedScrollingParent2, NestedScrollingChild2 {

    /** What a pull asks for. */
    public interface OnRefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    /**
     * Reused for each pre-scroll dispatch, so it is zeroed before every call.
     */
    private final int[] parentConsumed = new int[2];
    private final int[] offsetInWindow = new int[2];
    private final float threshold;
    public boolean refreshEnabled;
    public boolean loadMoreEnabled;
    public OnRefreshLoadMoreListener listener;
    /** How far the content is pulled: down is positive, up negative. */
    private float pull;

    public SpringLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The threshold is 60 dp in pixels; at density 3 that is 180 px of pull.
        threshold = 60 * context.getResources().getDisplayMetrics().density;
        setNestedScrollingEnabled(true);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) == 0) {
            return false;
        }
        // Opens a matching nested scroll with this layout's parent so the later dispatch calls
        // reach it; vertical scrolls are accepted even when no parent takes them.
        startNestedScroll(axes, type);
        return true;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Only touch scrolls undo or extend a pull; fling pre-scrolls go straight on to the
        // parent.
        if (pull != 0 && type == ViewCompat.TYPE_TOUCH) {
            // A pulled content goes back first.
            float next = pull - dy;
            // Example: pull 30 and dy 50 give next -20, which crosses zero, so next becomes 0 and
            // 30 is consumed. A dy in the pull's own direction keeps the sign and moves pull by
            // the full dy.
            if (Math.signum(next) != Math.signum(pull)) {
                next = 0;
            }
            consumed[1] = Math.round(pull - next);
            setPull(next);
        }
        parentConsumed[0] = 0;
        parentConsumed[1] = 0;
        // The parent sees only what the pull did not use, and its share is added on top.
        if (dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], parentConsumed, null, type)) {
            consumed[0] += parentConsumed[0];
            consumed[1] += parentConsumed[1];
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        offsetInWindow[1] = 0;
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
        // offsetInWindow holds how far the parent's scrolling moved this view. Adding it removes
        // that part: -30 unconsumed, with the view moved down 20, leaves -10.
        int left = dyUnconsumed + offsetInWindow[1];
        if (type == ViewCompat.TYPE_TOUCH && ((left < 0 && refreshEnabled) || (left > 0 && loadMoreEnabled))) {
            // A negative left means the child is at its top and is pulled down; a positive left
            // means it is at its end and pulled up. Only half is applied, so a left of -10 adds 5
            // to pull.
            setPull(pull - left / 2f);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
        stopNestedScroll(type);
        // A fling stop, or a stop with nothing pulled, leaves everything as it is.
        if (type != ViewCompat.TYPE_TOUCH || pull == 0) {
            return;
        }
        float released = pull;
        // pull is reset at once while the translation animates back, so a new scroll starts from
        // zero.
        pull = 0;
        if (getChildCount() > 0) {
            getChildAt(0).animate().translationY(0).start();
        }
        if (listener != null) {
            // With 180 px as the threshold, a release at 180 or more refreshes and -180 or less
            // loads more. Anything in between only springs back.
            if (released >= threshold && refreshEnabled) {
                listener.onRefresh();
            } else if (released <= -threshold && loadMoreEnabled) {
                listener.onLoadMore();
            }
        }
    }

    /**
     * Moves only the first child; with no child, only pull is kept.
     */
    private void setPull(float value) {
        pull = value;
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(value);
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return childHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        childHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }
}
