package app.ui.actions;

import android.view.View;

public final class InvisibleViewRunnable implements Runnable {
    public final View view;

    public InvisibleViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // INVISIBLE: the view is hidden but keeps its layout space.
        this.view.setVisibility(View.INVISIBLE);
    }
}
