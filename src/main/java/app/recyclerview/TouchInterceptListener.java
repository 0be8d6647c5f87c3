/*
 * Hit-tests presses against the pinned header that HeaderDecoration caches. It reads the
 * decoration's cachedHeader and pagination reference fresh on each event rather than keeping any
 * state of its own.
 */
package app.recyclerview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.ui.views.pagination.PaginationView;

import app.pagination.PaginationViewRef;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class TouchInterceptListener extends RecyclerView.SimpleOnItemTouchListener {
    public final HeaderDecoration decoration;

    public TouchInterceptListener(HeaderDecoration headerDecoration) {
        this.decoration = headerDecoration;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        HeaderDecoration headerDecoration = this.decoration;
        PaginationViewRef paginationViewRef = headerDecoration.clickListener;
        Pair pair = headerDecoration.cachedHeader;
        // Only ACTION_DOWN (0) is examined; every other action passes through.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        float y = motionEvent.getY();
        RecyclerView.ViewHolder holder;
        View itemView;
        int bottom;
        // With no cached header the bottom is 0, so only a touch at the very top edge qualifies.
        if (pair != null && (holder = (RecyclerView.ViewHolder) pair.getSecond()) != null && (itemView = holder.itemView) != null) {
            bottom = itemView.getBottom();
        } else {
            bottom = 0;
        }
        // A press on the pinned header, once scrolled far enough, is consumed and passed to the pagination listener
        if (y <= bottom && paginationViewRef.view.getScrollPosition() > 50) {
            PaginationView.PaginationListener listener = paginationViewRef.view.getListener();
            if (listener != null) {
                listener.onRetry();
            }
            // Returning true makes RecyclerView send the rest of the gesture to this listener
            // instead of scrolling or passing it to rows; this happens even when no pagination
            // listener is set.
            return true;
        }
        return false;
    }
}
