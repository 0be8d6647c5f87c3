/*
 * A SwipeRefreshLayout that stops intercepting a gesture once its horizontal travel from the down
 * point passes the touch slop. Sideways swipes therefore reach child views, while vertical pulls
 * still reach the refresh handling. Between calls it keeps the down X position and a drag flag,
 * and each down resets both.
 */
package com.dev.pimmer.utils.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnlyVerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    public float touchStartX;
    public final int touchSlop;
    public boolean isDragging;



    public OnlyVerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = MotionEvent.obtain(event).getX();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float xDiff = Math.abs(event.getX() - touchStartX);
                // Vertical travel is not measured here. A move that stays within the slop sideways
                // falls through to the parent's own interception.
                if (isDragging || xDiff > touchSlop) {
                    isDragging = true;
                    return false; // Touch-Event weiterreichen....
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

}
