package app.util;

import android.content.Context;

/**
 * Scales a size laid out for a 360dp wide screen to the current screen width and returns it in pixels.
 **/
public abstract class ScreenUnits
{
    public static final int scaleToScreenWidth(int dpRespectHiWhenNormalLayout, Context context)
    {
        // The value is rounded to whole dp before density is applied. For example, 100 on a 1080px
        // screen at density 2 gives 150dp, which is 300px.
        int scaled = Math.round
        (
            dpRespectHiWhenNormalLayout
            *
            ((float) context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density)
            /
            360
        );
        return Math.round(scaled * context.getResources().getDisplayMetrics().density);
    }
}
