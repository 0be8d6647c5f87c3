/*
 * Hides the top bar with GONE when a fade-out ends, so the transparent bar stops taking layout
 * space. TopBarScrollListener attaches it only to the fade-out.
 */
package app.product.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

public final class TopBarAnimationListener extends AnimatorListenerAdapter {
    public final TopBarScrollListener scrollListener;
    public TopBarAnimationListener(TopBarScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        RelativeLayout topBar = scrollListener.binding.topBar;
        topBar.setVisibility(View.GONE);
    }
}
