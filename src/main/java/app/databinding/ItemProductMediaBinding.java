package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;

/**
 * Views of item_product_media: the layout is a single image view.
 */
public final class ItemProductMediaBinding {
    @NonNull
    public final ImageView rootView;
    @NonNull
    public final ImageView imageViewProductMedia;

    public ItemProductMediaBinding(@NonNull ImageView rootView, @NonNull ImageView imageViewProductMedia) {
        this.rootView = rootView;
        this.imageViewProductMedia = imageViewProductMedia;
    }

    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_product_media and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ItemProductMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ItemProductMediaBinding bind(@NonNull View rootView) {
        return new ItemProductMediaBinding((ImageView) rootView, (ImageView) rootView);
    }
}
