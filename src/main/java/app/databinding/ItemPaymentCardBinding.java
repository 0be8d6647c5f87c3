/*
 * Holds the views of a saved card row, made either by inflating the layout or by binding an
 * existing root. Both inflate overloads end in bind, which looks up the card name and then the
 * remove button and throws for the first one that is missing. The root is cast to RelativeLayout
 * and kept as rootLayout, and there is no separate container field.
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

import com.dev.pimmer.R;

/**
 * Views of item_payment_card: a saved card name with a remove button.
 */
public final class ItemPaymentCardBinding {
    /**
     * rootLayout is the inflated root itself, and getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView cardName;
    @NonNull
    public final ImageView removeButton;

    /**
     * The constructor checks nothing; the three views come from bind or from a caller that has
     * already found them.
     */
    public ItemPaymentCardBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView cardName, @NonNull ImageView removeButton) {
        this.rootLayout = rootLayout;
        this.cardName = cardName;
        this.removeButton = removeButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_payment_card and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_payment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ItemPaymentCardBinding bind(@NonNull View rootView) {
        int id;
        // Failed lookups leave id on the missing view. For example, if card_name is found but
        // remove_button is not, the message names remove_button.
        missingId: {
            id = R.id.card_name;
            TextView cardName = rootView.findViewById(id);
            if (cardName == null) {
                break missingId;
            }
            id = R.id.remove_button;
            // An existing remove_button view that is not an ImageView throws ClassCastException
            // here instead of reaching the missing-view message.
            ImageView removeButton = rootView.findViewById(id);
            if (removeButton == null) {
                break missingId;
            }
            // If the root is not a RelativeLayout, the cast throws ClassCastException even though
            // both children were found.
            return new ItemPaymentCardBinding((RelativeLayout) rootView, cardName, removeButton);
        }
        // getResourceName turns the id into its resource name, which is used in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
