/*
 * Holds references to the delivery screen's views. bind resolves them once from an already
 * inflated hierarchy, checking five children by id in order, and builds the holder only when all
 * five are present.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;

/**
 * Views of fragment_delivery: the saved addresses list, the text shown when there is none, the
 * pickup row and the button that adds an address.
 */
public final class FragmentDeliveryBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; getRoot returns this reference.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerViewAddresses;
    @NonNull
    public final TextView textViewNoAddress;
    @NonNull
    public final ConstraintLayout toInstitution;
    @NonNull
    public final TextView textViewToInstitution;
    /**
     * Typed as Button, so a view with the add id that is not a Button fails in bind with
     * ClassCastException rather than with the missing-view message.
     */
    @NonNull
    public final Button add;

    public FragmentDeliveryBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerViewAddresses, @NonNull TextView textViewNoAddress, @NonNull ConstraintLayout toInstitution, @NonNull TextView textViewToInstitution, @NonNull Button add) {
        this.root = root;
        this.recyclerViewAddresses = recyclerViewAddresses;
        this.textViewNoAddress = textViewNoAddress;
        this.toInstitution = toInstitution;
        this.textViewToInstitution = textViewToInstitution;
        this.add = add;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds an inflated fragment_delivery; throws naming the first view id the layout lacks.
     */
    @NonNull
    public static FragmentDeliveryBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, so when several ids are absent only the earliest in that
        // order is reported. For example, with both textView_no_address and add missing, the
        // message names textView_no_address.
        int id = R.id.recycler_view_addresses;
        RecyclerView recyclerViewAddresses = rootView.findViewById(id);
        if (recyclerViewAddresses != null) {
            id = R.id.textView_no_address;
            TextView textViewNoAddress = rootView.findViewById(id);
            if (textViewNoAddress != null) {
                id = R.id.to_institution;
                ConstraintLayout toInstitution = rootView.findViewById(id);
                if (toInstitution != null) {
                    id = R.id.textView_to_institution;
                    TextView textViewToInstitution = rootView.findViewById(id);
                    if (textViewToInstitution != null) {
                        id = R.id.add;
                        Button add = rootView.findViewById(id);
                        if (add != null) {
                            // The root cast happens only after all five lookups succeed; a root
                            // that is not a ConstraintLayout throws ClassCastException here.
                            return new FragmentDeliveryBinding((ConstraintLayout) rootView, recyclerViewAddresses, textViewNoAddress, toInstitution, textViewToInstitution, add);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
