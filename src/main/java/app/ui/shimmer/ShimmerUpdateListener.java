/*
 * Animator listener that invalidates the shimmer drawable on every frame, so its host redraws it
 * and draw() reads the new animated fraction.
 */
package app.ui.shimmer;

import android.animation.ValueAnimator;

public final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShimmerDrawable drawable;

    public ShimmerUpdateListener(ShimmerDrawable shimmerDrawable) {
        this.drawable = shimmerDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.drawable.invalidateSelf();
    }
}
