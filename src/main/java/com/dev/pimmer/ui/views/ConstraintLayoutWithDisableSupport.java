/*
 * Draws a ConstraintLayout and all of its children in grayscale while the disabled flag is set.
 * The constructor builds one grayscale colour filter into disabledPaint. draw and dispatchDraw
 * each open an offscreen layer with that paint before drawing and restore it afterwards, which
 * composites the layer through the filter. setDisabled flips the flag and asks for layout and a
 * redraw. The flag changes only drawing, not the enabled state of the layout or its children.
 */
package com.dev.pimmer.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Adds state property [disabled] for indicating a layout state and updating its child content
 */
public final class ConstraintLayoutWithDisableSupport extends ConstraintLayout {

    public final Paint disabledPaint = new Paint();
    public boolean disabled;

    public ConstraintLayoutWithDisableSupport(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Grayscale filter used while the layout is disabled
        ColorMatrix matrix = new ColorMatrix();
        // Each of R, G and B becomes a third of their sum, and alpha is kept, so opaque red
        // (255,0,0) turns into gray (84,84,84).
        matrix.set(new float[]{
                0.33f, 0.33f, 0.33f, 0, 0,
                0.33f, 0.33f, 0.33f, 0, 0,
                0.33f, 0.33f, 0.33f, 0, 0,
                0, 0, 0, 1, 0
        });
        disabledPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }


    @Override
    public void dispatchDraw(@Nullable Canvas canvas) {
        if (disabled && canvas != null) {
            canvas.saveLayer(null, disabledPaint);
        }
        super.dispatchDraw(canvas);
        if (disabled && canvas != null) {
            canvas.restore();
        }
    }

    @Override
    public void draw(@Nullable Canvas canvas) {
        if (disabled && canvas != null) {
            canvas.saveLayer(null, disabledPaint);
        }
        super.draw(canvas);
        if (disabled && canvas != null) {
            canvas.restore();
        }
    }

    public final boolean getDisabled() {
        return disabled;
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
        requestLayout();
        invalidate();
    }
}
