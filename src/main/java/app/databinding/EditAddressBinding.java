/*
 * Holds direct references to the views of the address-editing layout so callers avoid repeated id
 * lookups. Either inflate overload inflates the layout and hands its root to bind, and bind can
 * also be used on a view inflated elsewhere. bind looks up each required child by id in a fixed
 * order and only then builds the holder, whose fields are final and set once. If a required view
 * is absent, construction stops with a NullPointerException and no binding with a null field is
 * created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of fragment_edit_address: the address form fields and the map preview with its coordinates.
 */
public final class EditAddressBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ConstraintLayout constraintLayoutMap;
    /**
     * Declared as a plain View, so a view of any class carrying the locationPicker id is accepted.
     */
    @NonNull
    public final View locationPicker;
    @NonNull
    public final TextInputLayout textInputLayoutApartments;
    @NonNull
    public final TextInputLayout textInputLayoutBuildingNo;
    @NonNull
    public final TextInputLayout textInputLayoutComments;
    @NonNull
    public final TextInputLayout textInputLayoutName;
    @NonNull
    public final TextInputLayout textInputLayoutPlace;
    @NonNull
    public final TextInputLayout textInputLayoutStreet;
    @NonNull
    public final TextView textViewCoordinates;

    public EditAddressBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout constraintLayoutMap, @NonNull View locationPicker, @NonNull TextInputLayout textInputLayoutApartments, @NonNull TextInputLayout textInputLayoutBuildingNo, @NonNull TextInputLayout textInputLayoutComments, @NonNull TextInputLayout textInputLayoutName, @NonNull TextInputLayout textInputLayoutPlace, @NonNull TextInputLayout textInputLayoutStreet, @NonNull TextView textViewCoordinates) {
        this.root = root;
        this.constraintLayoutMap = constraintLayoutMap;
        this.locationPicker = locationPicker;
        this.textInputLayoutApartments = textInputLayoutApartments;
        this.textInputLayoutBuildingNo = textInputLayoutBuildingNo;
        this.textInputLayoutComments = textInputLayoutComments;
        this.textInputLayoutName = textInputLayoutName;
        this.textInputLayoutPlace = textInputLayoutPlace;
        this.textInputLayoutStreet = textInputLayoutStreet;
        this.textViewCoordinates = textViewCoordinates;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout_ attributes have no parent to be
        // resolved against until the caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_edit_address and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static EditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attachToRoot
        // stays false so inflate returns the layout's own root; with true it would return parent,
        // and bind would then search parent.
        View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root as the view handed to bind; a null
            // parent at this point throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static EditAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the id that was not
        // found; the return inside is reached only when all nine lookups succeed.
        missingId: {
            id = R.id.constraintLayout_map;
            // findViewById is generic, so a view with this id but of another class fails with
            // ClassCastException at this assignment, not with the missing-id message.
            ConstraintLayout constraintLayoutMap = rootView.findViewById(id);
            if (constraintLayoutMap == null) {
                break missingId;
            }
            id = R.id.locationPicker;
            View locationPicker = rootView.findViewById(id);
            if (locationPicker == null) {
                break missingId;
            }
            id = R.id.textInputLayout_apartments;
            TextInputLayout textInputLayoutApartments = rootView.findViewById(id);
            if (textInputLayoutApartments == null) {
                break missingId;
            }
            id = R.id.textInputLayout_building_no;
            TextInputLayout textInputLayoutBuildingNo = rootView.findViewById(id);
            if (textInputLayoutBuildingNo == null) {
                break missingId;
            }
            id = R.id.textInputLayout_comments;
            TextInputLayout textInputLayoutComments = rootView.findViewById(id);
            if (textInputLayoutComments == null) {
                break missingId;
            }
            id = R.id.textInputLayout_name;
            TextInputLayout textInputLayoutName = rootView.findViewById(id);
            if (textInputLayoutName == null) {
                break missingId;
            }
            id = R.id.textInputLayout_place;
            TextInputLayout textInputLayoutPlace = rootView.findViewById(id);
            if (textInputLayoutPlace == null) {
                break missingId;
            }
            id = R.id.textInputLayout_street;
            TextInputLayout textInputLayoutStreet = rootView.findViewById(id);
            if (textInputLayoutStreet == null) {
                break missingId;
            }
            id = R.id.textView_coordinates;
            TextView textViewCoordinates = rootView.findViewById(id);
            if (textViewCoordinates == null) {
                break missingId;
            }
            // The cast runs only after every child is found; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new EditAddressBinding((LinearLayout) rootView, constraintLayoutMap, locationPicker, textInputLayoutApartments, textInputLayoutBuildingNo, textInputLayoutComments, textInputLayoutName, textInputLayoutPlace, textInputLayoutStreet, textViewCoordinates);
        }
        // Example: if textInputLayout_name is absent, the first five lookups pass, id equals
        // R.id.textInputLayout_name, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
