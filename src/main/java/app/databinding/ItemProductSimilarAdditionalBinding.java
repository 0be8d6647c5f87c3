/*
 * Holds the views of a recommended product card, made either by inflating the layout or by binding
 * an existing root. Both inflate overloads end in bind, which looks up the image, the old price,
 * the price and the title in that order and throws for the first one that is missing. The root is
 * cast to ConstraintLayout and stored as both rootView and container, so a click listener on
 * container covers the whole card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of item_product_similar_additional: a recommended product with image, title, price and old price.
 */
public final class ItemProductSimilarAdditionalBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    /**
     * The image is a Material ShapeableImageView, so its corner shape can be set from code as well
     * as from the layout.
     */
    @NonNull
    public final ShapeableImageView imageViewProductSimilarImage;
    /**
     * The old price has its own text view apart from the current price, so a caller can hide it or
     * change its style on its own.
     */
    @NonNull
    public final TextView textViewProductSimilarOldPrice;
    @NonNull
    public final TextView textViewProductSimilarPrice;
    @NonNull
    public final TextView textViewProductSimilarTitle;

    /**
     * The old price comes before the price in the parameter list. Because all three text views
     * share one type, swapping these arguments still compiles and puts the prices in the wrong
     * views.
     */
    public ItemProductSimilarAdditionalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ShapeableImageView imageViewProductSimilarImage, @NonNull TextView textViewProductSimilarOldPrice, @NonNull TextView textViewProductSimilarPrice, @NonNull TextView textViewProductSimilarTitle) {
        this.rootView = rootView;
        this.container = container;
        this.imageViewProductSimilarImage = imageViewProductSimilarImage;
        this.textViewProductSimilarOldPrice = textViewProductSimilarOldPrice;
        this.textViewProductSimilarPrice = textViewProductSimilarPrice;
        this.textViewProductSimilarTitle = textViewProductSimilarTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSimilarAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row's layout_ attributes are not applied, so this overload suits
        // callers that set layout params themselves.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_product_similar_additional and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ItemProductSimilarAdditionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params because attach is false; attaching is left
        // to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_similar_additional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ItemProductSimilarAdditionalBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break names the first missing view. For
        // example, if the image is found but old_price is absent, the message names
        // textView_product_similar_old_price and the price and title are never searched.
        missingId: {
            id = R.id.imageView_product_similar_image;
            // findViewById returns its generic type, so a view with this id that is not a
            // ShapeableImageView throws ClassCastException here instead of reaching the
            // missing-view message.
            ShapeableImageView imageViewProductSimilarImage = rootView.findViewById(id);
            if (imageViewProductSimilarImage == null) {
                break missingId;
            }
            id = R.id.textView_product_similar_old_price;
            TextView textViewProductSimilarOldPrice = rootView.findViewById(id);
            if (textViewProductSimilarOldPrice == null) {
                break missingId;
            }
            id = R.id.textView_product_similar_price;
            TextView textViewProductSimilarPrice = rootView.findViewById(id);
            if (textViewProductSimilarPrice == null) {
                break missingId;
            }
            id = R.id.textView_product_similar_title;
            TextView textViewProductSimilarTitle = rootView.findViewById(id);
            if (textViewProductSimilarTitle == null) {
                break missingId;
            }
            // The same cast root is passed as both rootView and container; if the root is not a
            // ConstraintLayout, the cast fails even after all four lookups have succeeded.
            return new ItemProductSimilarAdditionalBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, imageViewProductSimilarImage, textViewProductSimilarOldPrice, textViewProductSimilarPrice, textViewProductSimilarTitle);
        }
        // This line is reached only through a break; getResourceName gives the id in
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
