/*
 * Binds item_delivery_to_institution, a ConstraintLayout root with a MaterialRadioButton
 * (radioButton_enabled) and a TextView (textView_name). The three-argument inflate inflates
 * without attaching, may add the result to a parent, then calls bind. bind looks the two views up
 * in that order and throws a NullPointerException naming the first one missing. bind passes the
 * root for both rootView and container, so those fields hold one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioRowBinding {

    /**
     * The root that getRoot returns. Instances made by bind hold this same object in container.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialRadioButton radioButtonEnabled;
    @NonNull
    public final TextView textViewName;

    /**
     * Parameter names differ from the fields they fill: rootLayout goes to rootView, contentLayout
     * to container, radioButton to radioButtonEnabled, and labelView to textViewName.
     */
    public RadioRowBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialRadioButton radioButton,
            @NonNull TextView labelView
    ) {
        this.rootView = rootLayout;
        this.container = contentLayout;
        this.radioButtonEnabled = radioButton;
        this.textViewName = labelView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_delivery_to_institution and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static RadioRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind casts.
        View root = inflater.inflate(R.layout.item_delivery_to_institution, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. A failing bind leaves the view
            // already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static RadioRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.radioButton_enabled;
            MaterialRadioButton radioButtonEnabled = rootView.findViewById(id);
            if (radioButtonEnabled == null) {
                break missingId;
            }
            id = R.id.textView_name;
            TextView textViewName = rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new RadioRowBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, radioButtonEnabled, textViewName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
