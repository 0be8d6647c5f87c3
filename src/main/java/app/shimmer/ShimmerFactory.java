package app.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.animation.LinearInterpolator;

import com.dev.pimmer.R;

import app.store.core.util.shimmer.ShimmerConfig;
import app.ui.shimmer.ShimmerDrawable;

import q.j.b.h;

/**
 * Utility class that builds the app's [ShimmerDrawable].
 */
public abstract class ShimmerFactory {
    /**
     * Builds the app's shimmer drawable: a 1000 ms sweep at scale 2.5, starting automatically.
     */
    public static final ShimmerDrawable createShimmerDrawable(Context context) {
        h.e(context, "context");
        ShimmerConfig shimmerConfig = new ShimmerConfig();
        shimmerConfig.alphaShimmer = false;
        int backgroundColorRes = R.color.pim_shimmer_background;
        Object lock = m.h.a.c.a;
        // Take the RGB of the background color and keep the current alpha, then set the alpha to 0.97
        shimmerConfig.baseColor = context.getColor(backgroundColorRes) & 0xffffff | shimmerConfig.baseColor & ~0xffffff;
        // 0.97 times 255 is 247.35, which truncates to 247, so the alpha byte is 0xF7.
        shimmerConfig.baseColor = (int) (Math.min(1.0f, Math.max(0.0f, 0.97f)) * 255.0f) << 24 | shimmerConfig.baseColor & 0xffffff;
        // This line forces the highlight alpha to 255, but the next line replaces the whole
        // highlight color, alpha included.
        shimmerConfig.highlightColor = (int) (Math.min(1.0f, Math.max(0.0f, 1.0f)) * 255.0f) << 24 | 0xffffff & shimmerConfig.highlightColor;
        int foregroundColor = context.getColor(R.color.pim_shimmer_foreground);
        shimmerConfig.highlightColor = foregroundColor;
        shimmerConfig.scale = 2.5f;
        shimmerConfig.duration = 1000L;
        shimmerConfig.autoStart = true;
        int[] colors = shimmerConfig.colors;
        // The gradient runs base, foreground, foreground, base, so the highlight band sits in the
        // middle.
        int baseColor = colors[0] = shimmerConfig.baseColor;
        colors[1] = foregroundColor;
        colors[2] = foregroundColor;
        colors[3] = baseColor;
        // Stops are clamped to 0..1. A spread of 0.5, for example, gives outer stops of 0.25 and
        // 0.75, and the inner pair spans only 0.001.
        shimmerConfig.positions[0] = Math.max((1.0f - shimmerConfig.spread) / 2.0f, 0.0f);
        shimmerConfig.positions[1] = Math.max(0.4995f, 0.0f);
        shimmerConfig.positions[2] = Math.min(0.5005f, 1.0f);
        shimmerConfig.positions[3] = Math.min((shimmerConfig.spread + 1.0f) / 2.0f, 1.0f);
        ShimmerDrawable shimmerDrawable = new ShimmerDrawable();
        shimmerDrawable.shimmer = shimmerConfig;
        // alphaShimmer was set to false above, so SRC_IN is the mode used.
        shimmerDrawable.paint.setXfermode(new PorterDuffXfermode(shimmerDrawable.shimmer.alphaShimmer ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        shimmerDrawable.updateShader();
        // Recreate the animator for the new config, restarting it if the old one was running
        if (shimmerDrawable.shimmer != null) {
            ValueAnimator animator = shimmerDrawable.animator;
            boolean started;
            if (animator != null) {
                started = animator.isStarted();
                shimmerDrawable.animator.cancel();
                shimmerDrawable.animator.removeAllUpdateListeners();
            } else {
                started = false;
            }
            float[] values = new float[2];
            values[0] = 0.0f;
            shimmerDrawable.shimmer.getClass();
            // 0L divided by the duration is 0, so the animator runs from 0 to 1.
            values[1] = 0L / shimmerDrawable.shimmer.duration + 1.0f;
            (shimmerDrawable.animator = ValueAnimator.ofFloat(values)).setInterpolator(new LinearInterpolator());
            shimmerDrawable.animator.setRepeatMode(shimmerDrawable.shimmer.repeatMode);
            ValueAnimator newAnimator = shimmerDrawable.animator;
            shimmerDrawable.shimmer.getClass();
            newAnimator.setStartDelay(0L);
            shimmerDrawable.animator.setRepeatCount(shimmerDrawable.shimmer.repeatCount);
            // The duration stays at 1000 ms because no extra delay is added.
            shimmerDrawable.animator.setDuration(shimmerDrawable.shimmer.duration + 0L);
            shimmerDrawable.animator.addUpdateListener(shimmerDrawable.updateListener);
            if (started) {
                shimmerDrawable.animator.start();
            }
        }
        shimmerDrawable.invalidateSelf();
        return shimmerDrawable;
    }
}
