package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Groups two frame layouts and one shaped image view. All three references are final, so a binding
 * never points at other views later.
 */
public final class ImageFrameBinding {

    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final ShapeableImageView shapeImage;

    public ImageFrameBinding(
            @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame,
            @NonNull ShapeableImageView shapeImage
    ) {
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.shapeImage = shapeImage;
    }
}
