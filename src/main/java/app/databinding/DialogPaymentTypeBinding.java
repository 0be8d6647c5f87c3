/*
 * A view binding for the payment type dialog. inflate creates the layout, and bind looks up its
 * single required RecyclerView by id before building the binding around the LinearLayout root. If
 * the list is absent, bind throws a NullPointerException that names the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;

/**
 * Views of dialog_payment_type: the list of payment types.
 */
public final class DialogPaymentTypeBinding {
    /**
     * The same view that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerViewCartPaymentTypes;

    public DialogPaymentTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewCartPaymentTypes) {
        this.rootView = rootView;
        this.recyclerViewCartPaymentTypes = recyclerViewCartPaymentTypes;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_payment_type and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root; it is added to parent
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_payment_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static DialogPaymentTypeBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: a failed lookup breaks out to the throw, and a successful one returns
        // from inside the block.
        missingId: {
            id = R.id.recyclerView_cart_payment_types;
            RecyclerView recyclerViewCartPaymentTypes = rootView.findViewById(id);
            if (recyclerViewCartPaymentTypes == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws a ClassCastException here.
            return new DialogPaymentTypeBinding((LinearLayout) rootView, recyclerViewCartPaymentTypes);
        }
        // getResourceName gives the full package:id/name form that is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
