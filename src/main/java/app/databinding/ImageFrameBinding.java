package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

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

    /** The same view as leftFrame, under the name some callers use. */
    @NonNull
    public final FrameLayout rootView;
    /** The same view as rightFrame, under the name some callers use. */
    @NonNull
    public final FrameLayout container;
    /** The same view as shapeImage, under the name some callers use. */
    @NonNull
    public final ShapeableImageView imageViewProductThumbnail;

    public ImageFrameBinding(
            @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame,
            @NonNull ShapeableImageView shapeImage
    ) {
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.shapeImage = shapeImage;
        this.rootView = leftFrame;
        this.container = rightFrame;
        this.imageViewProductThumbnail = shapeImage;
    }

    @NonNull
    public FrameLayout getRoot() {
        return leftFrame;
    }

    @NonNull
    public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_product_thumbnail and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ImageFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView_product_thumbnail;
            ShapeableImageView shapeImage = rootView.findViewById(id);
            if (shapeImage == null) {
                break missingId;
            }
            return new ImageFrameBinding((FrameLayout) rootView, (FrameLayout) rootView, shapeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
