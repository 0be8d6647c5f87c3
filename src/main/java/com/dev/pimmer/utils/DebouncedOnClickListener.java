/*
 * Runs a subclass's onDebouncedClick only when more than minimumInterval milliseconds of uptime
 * have passed since the same view's previous click. Each view keeps its own timestamp, so one
 * listener can serve many views.
 */
package com.dev.pimmer.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private final long minimumInterval;
    /**
     * Keyed weakly by view, so a stored timestamp does not keep a discarded view in memory.
     */
    private final Map<View, Long> lastClickMap;

    public DebouncedOnClickListener(long minimumInterval) {
        this.minimumInterval = minimumInterval;
        this.lastClickMap = new WeakHashMap<>();
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View clickedView) {
        Long previousClickTimestamp = lastClickMap.get(clickedView);
        long currentTimestamp = SystemClock.uptimeMillis();

        // The timestamp is stored before the check, so suppressed clicks also restart the window.
        // With an interval of 1000, clicks at 0, 600 and 1200 fire only the first, because each
        // gap is 600. A gap of exactly 1000 is also suppressed, since the test is strictly
        // greater.
        lastClickMap.put(clickedView, currentTimestamp);
        if(previousClickTimestamp  == null || (currentTimestamp - previousClickTimestamp  > minimumInterval)) {
            onDebouncedClick(clickedView);
        }
    }
}
