package app.recyclerview;

import android.view.View;

/**
 * Added to the list by HeaderDecoration. Each layout of the list clears the cached header, so the
 * next draw creates and binds it again.
 */
public final class HeaderLayoutChangeListener implements View.OnLayoutChangeListener {
    public final HeaderDecoration decoration;

    public HeaderLayoutChangeListener(HeaderDecoration headerDecoration) {
        this.decoration = headerDecoration;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.decoration.cachedHeader = null;
    }
}
