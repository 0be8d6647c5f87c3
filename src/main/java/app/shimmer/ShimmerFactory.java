package app.shimmer;

import android.content.Context;

import com.dev.pimmer.R;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility class that builds the app's [ShimmerDrawable].
 */
public abstract class ShimmerFactory {
    /**
     * Builds the app's shimmer drawable: a 1000 ms sweep at width ratio 2.5, starting automatically.
     */
    public static final ShimmerDrawable createShimmerDrawable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int foregroundColor = context.getColor(R.color.pim_shimmer_foreground);
        // The base colour keeps the background's RGB at alpha 0.97; the highlight is the foreground
        // colour, alpha included.
        Shimmer shimmer = new Shimmer.ColorHighlightBuilder()
                .setBaseColor(context.getColor(R.color.pim_shimmer_background))
                .setBaseAlpha(0.97f)
                .setHighlightAlpha(1.0f)
                .setHighlightColor(foregroundColor)
                .setWidthRatio(2.5f)
                .setDuration(1000L)
                .setAutoStart(true)
                .build();
        ShimmerDrawable shimmerDrawable = new ShimmerDrawable();
        shimmerDrawable.setShimmer(shimmer);
        return shimmerDrawable;
    }
}
