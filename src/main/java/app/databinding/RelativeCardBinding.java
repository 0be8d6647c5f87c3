/*
 * Binds view_payment_type, a RelativeLayout root holding an inner RelativeLayout (card_holder), an
 * icon, a radio button, an ImageView with the id remove_button, and a label. The three-argument
 * inflate inflates without attaching, may add the result to a parent, then calls bind. bind checks
 * card_holder, iconCard, radioButton_enabled, remove_button and card_name in that order and throws
 * a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RelativeCardBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Comes from its own card_holder lookup in bind, rather than being the root passed a second
     * time.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MaterialRadioButton radioButtonEnabled;
    /**
     * Typed ImageView, so a view of another type with the id remove_button throws
     * ClassCastException in bind.
     */
    @NonNull
    public final ImageView removeButton;
    /**
     * Bound to the id card_name.
     */
    @NonNull
    public final TextView labelView;

    public RelativeCardBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout contentLayout,
            @NonNull ImageView iconView,
            @NonNull MaterialRadioButton radioButtonEnabled,
            @NonNull ImageView removeButton,
            @NonNull TextView labelView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.radioButtonEnabled = radioButtonEnabled;
        this.removeButton = removeButton;
        this.labelView = labelView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RelativeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates view_payment_type and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static RelativeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.view_payment_type, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is added before bind,
            // so it stays in parent if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static RelativeCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A failure here means no later id is checked. With card_holder and card_name both
            // absent, only card_holder is named.
            id = R.id.card_holder;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.iconCard;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.radioButton_enabled;
            MaterialRadioButton radioButtonEnabled = rootView.findViewById(id);
            if (radioButtonEnabled == null) {
                break missingId;
            }
            id = R.id.remove_button;
            ImageView removeButton = rootView.findViewById(id);
            if (removeButton == null) {
                break missingId;
            }
            id = R.id.card_name;
            TextView labelView = rootView.findViewById(id);
            if (labelView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout, and only after all
            // five lookups succeed.
            return new RelativeCardBinding((RelativeLayout) rootView, contentLayout, iconView, radioButtonEnabled, removeButton, labelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
