/*
 * Holds the views of a colour choice, made either by inflating the layout or by binding an
 * existing root. Both inflate overloads end in bind, which looks up the colour card, the disabled
 * cross and the holder in that order and throws for the first one that is missing. The root is
 * cast to ConstraintLayout and stored as both rootView and container, while the other three fields
 * are children found by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.R;

/**
 * Views of item_options_choice_color: a colour swatch with a cross shown when the choice is disabled.
 */
public final class ItemOptionsChoiceColorBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * This field is a CardView, not a colour value; a caller tints or colours the card itself.
     */
    @NonNull
    public final CardView color;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView disabledCross;
    @NonNull
    public final RelativeLayout holder;

    /**
     * The constructor checks nothing, so a caller that builds the binding directly must pass views
     * that are not null.
     */
    public ItemOptionsChoiceColorBinding(@NonNull ConstraintLayout rootView, @NonNull CardView color, @NonNull ConstraintLayout container, @NonNull ImageView disabledCross, @NonNull RelativeLayout holder) {
        this.rootView = rootView;
        this.color = color;
        this.container = container;
        this.disabledCross = disabledCross;
        this.holder = holder;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionsChoiceColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_options_choice_color and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ItemOptionsChoiceColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the parent only supplies layout params; when
        // attachToParent is true, addView attaches the row and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_options_choice_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ItemOptionsChoiceColorBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which id the error names. For example, if both
        // disabled_cross and holder are missing, id stops at R.id.disabled_cross and holder is
        // never searched.
        missingId: {
            id = R.id.color;
            // findViewById returns its generic type, so a view with this id that is not a CardView
            // throws ClassCastException on this assignment rather than breaking out.
            CardView color = rootView.findViewById(id);
            if (color == null) {
                break missingId;
            }
            id = R.id.disabled_cross;
            ImageView disabledCross = rootView.findViewById(id);
            if (disabledCross == null) {
                break missingId;
            }
            id = R.id.holder;
            RelativeLayout holder = rootView.findViewById(id);
            if (holder == null) {
                break missingId;
            }
            // The cast root is passed in two places, so rootView and container refer to the same
            // object.
            return new ItemOptionsChoiceColorBinding((ConstraintLayout) rootView, color, (ConstraintLayout) rootView, disabledCross, holder);
        }
        // This line is reached only by a break; the id's resource name is added to the message of
        // the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
