/*
 * Holds the views of a product option block, made either by inflating the layout or by binding an
 * existing root. Both inflate overloads go through bind, which looks up five children in order and
 * throws for the first one that is missing: the choices list, the header container, the show/hide
 * icon, the title and the value. The root is cast to ConstraintLayout and fills only rootView,
 * while the header's clickable area is a separate child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;

/**
 * Views of item_product_option: an option header (title, value, show/hide icon) over the list of its choices.
 */
public final class ItemProductOptionBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * choices is a RecyclerView, so a caller must give it a layout manager and an adapter before
     * any choice is shown.
     */
    @NonNull
    public final RecyclerView choices;
    /**
     * The header container is a child found by id, not the root, so click listeners set here cover
     * only the header row and not the choices below it.
     */
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final ImageView imageViewOptionShowHide;
    @NonNull
    public final TextView textViewOptionTypeTitle;
    @NonNull
    public final TextView textViewOptionTypeValue;

    /**
     * The constructor checks nothing, so callers that skip bind must pass non-null views of the
     * declared types.
     */
    public ItemProductOptionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView choices, @NonNull RelativeLayout headerContainer, @NonNull ImageView imageViewOptionShowHide, @NonNull TextView textViewOptionTypeTitle, @NonNull TextView textViewOptionTypeValue) {
        this.rootView = rootView;
        this.choices = choices;
        this.headerContainer = headerContainer;
        this.imageViewOptionShowHide = imageViewOptionShowHide;
        this.textViewOptionTypeTitle = textViewOptionTypeTitle;
        this.textViewOptionTypeValue = textViewOptionTypeValue;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ size attributes are not applied, because the
        // inflater has no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_product_option and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then attaching by hand lets bind always receive the row's own
        // root, whether or not the row is attached.
        View root = inflater.inflate(R.layout.item_product_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ItemProductOptionBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and the first miss ends the block. For example, if
        // header_container is absent, id still holds R.id.header_container and the show/hide icon,
        // title and value are never searched.
        missingId: {
            id = R.id.choices;
            // findViewById returns its generic type, so a view with this id that is not a
            // RecyclerView throws ClassCastException on this assignment rather than breaking out
            // to the missing-view message.
            RecyclerView choices = rootView.findViewById(id);
            if (choices == null) {
                break missingId;
            }
            id = R.id.header_container;
            RelativeLayout headerContainer = rootView.findViewById(id);
            if (headerContainer == null) {
                break missingId;
            }
            id = R.id.imageView_option_show_hide;
            ImageView imageViewOptionShowHide = rootView.findViewById(id);
            if (imageViewOptionShowHide == null) {
                break missingId;
            }
            id = R.id.textView_option_type_title;
            TextView textViewOptionTypeTitle = rootView.findViewById(id);
            if (textViewOptionTypeTitle == null) {
                break missingId;
            }
            id = R.id.textView_option_type_value;
            TextView textViewOptionTypeValue = rootView.findViewById(id);
            if (textViewOptionTypeValue == null) {
                break missingId;
            }
            // All five children are known to be non-null here; the cast root is used only for
            // rootView.
            return new ItemProductOptionBinding((ConstraintLayout) rootView, choices, headerContainer, imageViewOptionShowHide, textViewOptionTypeTitle, textViewOptionTypeValue);
        }
        // This line is reached only through a break; the resource name of the missing id becomes
        // part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
