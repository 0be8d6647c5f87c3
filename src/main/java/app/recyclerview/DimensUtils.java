/*
 * Converts a design-size value to pixels scaled by screen width, rounding twice: first to a whole
 * scaled dp, then to pixels.
 */
package app.recyclerview;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public abstract class DimensUtils {
    // Scales a dp value to the screen width against a 360dp design width, then converts it to pixels
    public static final int dpToPx(int i, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        float f = (float) resources.getDisplayMetrics().widthPixels;
        Resources resources2 = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
        // Example: 720 px at density 2 is 360 dp, so 16 stays 16 and becomes 32 px; because of the
        // first rounding, the result is always a whole dp times the density, rounded.
        int round = Math.round((((float) i) * (f / resources2.getDisplayMetrics().density)) / 360.0f);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources3 = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources3, "context.resources");
        return Math.round(((float) round) * resources3.getDisplayMetrics().density);
    }
}
