/*
 * Draws an animated shimmer: a horizontal linear gradient, rotated by a tilt angle and slid across
 * the bounds. onBoundsChange stores the new bounds, rebuilds the gradient shader from the config
 * and may start the animator. On each animator frame the update listener invalidates the drawable,
 * so draw() recomputes the slide offset from the animated fraction. Nothing is drawn until both a
 * config and a shader exist.
 */
package app.ui.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class ShimmerDrawable extends Drawable {
    public ValueAnimator animator;
    public ShimmerConfig config;
    public final Rect bounds = new Rect();
    public final Paint paint = new Paint();
    public final Matrix matrix = new Matrix();
    public final ValueAnimator.AnimatorUpdateListener updateListener = new ShimmerUpdateListener(this);

    public ShimmerDrawable() {
        this.paint.setAntiAlias(true);
    }

    /**
     * Linear interpolation: fraction 0 gives start and 1 gives end, so lerp(-100, 100, 0.25) is
     * -50.
     */
    public final float lerp(float start, float end, float fraction) {
        return (end - start) * fraction + start;
    }

    public final void updateShader() {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        // Empty bounds or a missing config leave the previous shader in place.
        if (width != 0 && height != 0) {
            ShimmerConfig currentConfig = this.config;
            if (currentConfig != null) {
                Shader shader;
                // The gradient runs from x 0 to widthRatio times the width, rounded; width 200
                // with ratio 0.5 ends it at 100, and CLAMP extends the end colors beyond that.
                float xPos = (float) Math.round(currentConfig.widthRatio * ((float) width));
                float yPos = (float) Math.round(this.config.heightRatio * ((float) height));
                float origin = 0;
                this.config.getClass();
                Objects.requireNonNull(this.config);
                ShimmerConfig gradientConfig = this.config;
                shader = new LinearGradient(origin, origin, xPos, 0.0f, gradientConfig.colors, gradientConfig.positions, Shader.TileMode.CLAMP);
                this.paint.setShader(shader);
            }
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        if (this.config != null) {
            Paint shaderPaint = this.paint;
            if (shaderPaint.getShader() != null) {
                float tiltTan = (float) Math.tan(Math.toRadians(this.config.tilt));
                Rect drawBounds = this.bounds;
                drawBounds.height();
                drawBounds.width();
                // The slide distance adds the tilt's horizontal run over the height to the width;
                // width 100, height 50 and tilt 20° give 100 + 0.364*50, about 118.
                float distance = (tiltTan * ((float) drawBounds.height())) + ((float) drawBounds.width());
                ValueAnimator valueAnimator = this.animator;
                // Without an animator the fraction is 0, so the band sits at -distance.
                float animatedValue = valueAnimator != null ? ((Float) valueAnimator.getAnimatedValue()).floatValue() : 0.0f;
                Objects.requireNonNull(this.config);
                float startPosition = -distance;
                float endPosition = distance;
                float translateXPos = lerp(startPosition, endPosition, animatedValue);
                this.matrix.reset();
                // Rotation about the center is applied before the translation, so the slide runs
                // along the canvas x axis.
                this.matrix.setRotate(this.config.tilt, ((float) drawBounds.width()) / 2.0f, ((float) drawBounds.height()) / 2.0f);
                this.matrix.postTranslate(translateXPos, 0.0f);
                Shader shader = this.paint.getShader();
                shader.setLocalMatrix(this.matrix);
                canvas.drawRect(drawBounds, this.paint);
            }
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, reported when alpha shimmer or clipping to children is
        // on; -1 is PixelFormat.OPAQUE.
        if (this.config != null) {
            if (!this.config.alphaShimmer) {
                if (!this.config.clipToChildren) {
                    return -1;
                }
            }
            return -3;
        }
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public void onBoundsChange(Rect newBounds) {
        super.onBoundsChange(newBounds);
        this.bounds.set(newBounds);
        updateShader();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Auto-start needs an animator that is not yet running, autoStart set in the config,
            // and a non-null callback, which means the drawable is attached to a host.
            if (!valueAnimator.isStarted()) {
                Drawable.Callback callback = getCallback();
                ShimmerConfig currentConfig = this.config;
                if (currentConfig != null) {
                    if (currentConfig.autoStart && callback != null) {
                        this.animator.start();
                    }
                }
            }
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
