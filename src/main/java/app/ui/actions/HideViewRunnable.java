package app.ui.actions;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final View view;

    public HideViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // GONE: the view is hidden and takes no layout space.
        this.view.setVisibility(View.GONE);
    }
}
