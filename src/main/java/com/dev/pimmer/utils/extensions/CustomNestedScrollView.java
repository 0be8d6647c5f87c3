/*
 * A NestedScrollView that stops intercepting a gesture once it has moved sideways further than the
 * touch slop, which leaves horizontal drags to its children. It can also ignore its own touch
 * events while scrolling is switched off. onInterceptTouchEvent keeps the down X position and a
 * drag flag from one event of a gesture to the next, and each down resets both.
 */
package com.dev.pimmer.utils.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public final class CustomNestedScrollView extends NestedScrollView {
    public float touchStartX;
    public final int touchSlop;
    public boolean isDragging;
    public boolean scrollingEnabled;



    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollingEnabled = true;
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Scaled slop in pixels. Horizontal travel must exceed it before a gesture counts as
        // sideways.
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
                // Once a gesture is marked as dragging, every later move returns false until the
                // next down. With a slop of 8, a move 10 pixels to the right returns false for
                // that move and for all moves after it.
                if (isDragging || xDiff > touchSlop) {
                    isDragging = true;
                    return false; // Touch-Event weiterreichen....
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Don't do anything with touch events if scrolling should be disabled
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    /**
     * Only onTouchEvent reads this flag, so onInterceptTouchEvent still runs its normal checks
     * while scrolling is off.
     */
    public final void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }
}
