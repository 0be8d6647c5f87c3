/*
 * Holds typed references to the views of the payment confirmation dialog layout: three texts and
 * two PimButton instances. inflate creates the layout and hands its root to bind. bind looks up
 * the five ids in order, breaks at the first one that is absent and throws naming it, so a
 * returned instance has every field set. The root must be a ConstraintLayout because bind casts it
 * to that type.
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
import com.dev.pimmer.ui.views.PimButton;

/**
 * Views of dialog_payment_confirmation: title, description and value texts with the paid and bottom buttons.
 */
public final class PaymentDialogBinding {
    /**
     * Held as ConstraintLayout, the type bind casts the root to; a root of another type fails in
     * that cast with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final PimButton buttonDialogBottom;
    @NonNull
    public final PimButton buttonDialogPaid;
    @NonNull
    public final TextView textViewDialogDescription;
    @NonNull
    public final TextView textViewDialogTitle;
    @NonNull
    public final TextView textViewDialogValue;

    public PaymentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull PimButton buttonDialogBottom, @NonNull PimButton buttonDialogPaid, @NonNull TextView textViewDialogDescription, @NonNull TextView textViewDialogTitle, @NonNull TextView textViewDialogValue) {
        this.rootView = rootView;
        this.buttonDialogBottom = buttonDialogBottom;
        this.buttonDialogPaid = buttonDialogPaid;
        this.textViewDialogDescription = textViewDialogDescription;
        this.textViewDialogTitle = textViewDialogTitle;
        this.textViewDialogValue = textViewDialogValue;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_payment_confirmation and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the inflated root and not the parent; any
        // attaching happens on the next line.
        View root = inflater.inflate(R.layout.dialog_payment_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static PaymentDialogBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first missing view. The
        // lookups run in the same order as the fields are passed to the constructor.
        int id;
        missingId: {
            id = R.id.button_dialog_bottom;
            // findViewById returns the found view typed as the variable, so if the id names a view
            // that is not a PimButton, the assignment throws a ClassCastException instead of
            // taking the missing-view path.
            PimButton buttonDialogBottom = rootView.findViewById(id);
            if (buttonDialogBottom == null) {
                break missingId;
            }
            id = R.id.button_dialog_paid;
            PimButton buttonDialogPaid = rootView.findViewById(id);
            if (buttonDialogPaid == null) {
                break missingId;
            }
            id = R.id.textView_dialog_description;
            TextView textViewDialogDescription = rootView.findViewById(id);
            if (textViewDialogDescription == null) {
                break missingId;
            }
            id = R.id.textView_dialog_title;
            TextView textViewDialogTitle = rootView.findViewById(id);
            if (textViewDialogTitle == null) {
                break missingId;
            }
            id = R.id.textView_dialog_value;
            TextView textViewDialogValue = rootView.findViewById(id);
            if (textViewDialogValue == null) {
                break missingId;
            }
            return new PaymentDialogBinding((ConstraintLayout) rootView, buttonDialogBottom, buttonDialogPaid, textViewDialogDescription, textViewDialogTitle, textViewDialogValue);
        }
        // Reached only by a break; getResourceName turns the int id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
