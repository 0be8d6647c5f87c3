/*
 * Gives typed access to the store promo dialog's views. Each inflate overload builds the layout's
 * view tree and hands its root to bind, which looks up every child by id and passes them to the
 * constructor, which only stores them. getRoot returns the LinearLayout root that bind got by
 * casting the view it was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.PimButton;

/**
 * Views of dialog_store_promo: the store promo dialog with image, title, description and show button.
 */
public final class ViewDialogPromoStoreBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PimButton buttonDialogPromoShow;
    @NonNull
    public final ImageView imageViewDialogPromoImage;
    @NonNull
    public final TextView textViewDialogPromoDescription;
    @NonNull
    public final TextView textViewDialogPromoTitle;

    public ViewDialogPromoStoreBinding(@NonNull LinearLayout rootView, @NonNull PimButton buttonDialogPromoShow, @NonNull ImageView imageViewDialogPromoImage, @NonNull TextView textViewDialogPromoDescription, @NonNull TextView textViewDialogPromoTitle) {
        this.rootView = rootView;
        this.buttonDialogPromoShow = buttonDialogPromoShow;
        this.imageViewDialogPromoImage = imageViewDialogPromoImage;
        this.textViewDialogPromoDescription = textViewDialogPromoDescription;
        this.textViewDialogPromoTitle = textViewDialogPromoTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDialogPromoStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_store_promo and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ViewDialogPromoStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates without attaching, even when attaching is asked for, so the
        // returned view is the layout's own root and not the parent; the attach step is done by
        // hand below.
        View root = inflater.inflate(R.layout.dialog_store_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ViewDialogPromoStoreBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id of the
        // view it could not find, so control falls through to the throw below.
        missingId: {
            id = R.id.button_dialog_promo_show;
            PimButton buttonDialogPromoShow = rootView.findViewById(id);
            if (buttonDialogPromoShow == null) {
                break missingId;
            }
            id = R.id.imageView_dialog_promo_image;
            ImageView imageViewDialogPromoImage = rootView.findViewById(id);
            if (imageViewDialogPromoImage == null) {
                break missingId;
            }
            id = R.id.textView_dialog_promo_description;
            TextView textViewDialogPromoDescription = rootView.findViewById(id);
            if (textViewDialogPromoDescription == null) {
                break missingId;
            }
            id = R.id.textView_dialog_promo_title;
            TextView textViewDialogPromoTitle = rootView.findViewById(id);
            if (textViewDialogPromoTitle == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ViewDialogPromoStoreBinding((LinearLayout) rootView, buttonDialogPromoShow, imageViewDialogPromoImage, textViewDialogPromoDescription, textViewDialogPromoTitle);
        }
        // getResourceName turns the numeric id into its readable resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
