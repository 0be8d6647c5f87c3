/*
 * Holds typed references to the views of the item_address row so callers can reach them without
 * repeated lookups. The three-argument inflate inflates the layout without attaching it and may
 * then add it to a parent. It then looks each required view up by id and throws a
 * NullPointerException naming the first id it does not find. bind runs the same lookups on a view
 * that is already inflated. Each view is kept under two field names that point at one object, so a
 * change made through either name affects the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class AddressItemBinding {

    /**
     * Root of the inflated row and the value getRoot returns. Both inflate and bind pass the same
     * cast root here and as contentLayout, so the two fields hold one object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView dragIcon;
    @NonNull
    public final MaterialRadioButton enabledRadio;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView typeView;

    /** The same view as contentLayout, under the name some callers use. */
    @NonNull
    public final ConstraintLayout container;
    /** The same view as deleteIcon, under the name some callers use. */
    @NonNull
    public final ImageView imageViewDelete;
    /** The same view as dragIcon, under the name some callers use. */
    @NonNull
    public final ImageView imageViewDrag;
    /** The same view as enabledRadio, under the name some callers use. */
    @NonNull
    public final MaterialRadioButton radioButtonEnabled;
    /** The same view as addressView, under the name some callers use. */
    @NonNull
    public final TextView textViewAddress;
    /** The same view as typeView, under the name some callers use. */
    @NonNull
    public final TextView textViewType;

    /**
     * Does no lookups and no checks. It stores each argument, then copies the same argument into
     * its alias field so both names refer to one view.
     */
    public AddressItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView deleteIcon,
            @NonNull ImageView dragIcon,
            @NonNull MaterialRadioButton enabledRadio,
            @NonNull TextView addressView,
            @NonNull TextView typeView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.deleteIcon = deleteIcon;
        this.dragIcon = dragIcon;
        this.enabledRadio = enabledRadio;
        this.addressView = addressView;
        this.typeView = typeView;
        this.container = contentLayout;
        this.imageViewDelete = deleteIcon;
        this.imageViewDrag = dragIcon;
        this.radioButtonEnabled = enabledRadio;
        this.textViewAddress = addressView;
        this.textViewType = typeView;
    }

    @NonNull
    public static AddressItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and the casts below depend on that. Attaching is done separately, through addView.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            // parent is marked nullable, but this call needs it non-null whenever attachToParent
            // is true. The view is added before any lookup runs, so a later missing-view failure
            // leaves it attached to parent.
            parent.addView(root);
        }
        // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
        ConstraintLayout contentLayout = (ConstraintLayout) root;
        // id always holds the id being looked up, so the throw at the end names whichever lookup
        // failed. divider8 must be present for inflate to succeed, but no reference to it is kept,
        // and bind does not look for it.
        int id = R.id.divider8;
        if (root.findViewById(id) != null) {
            id = R.id.imageView_delete;
            ImageView deleteIcon = root.findViewById(id);
            if (deleteIcon != null) {
                id = R.id.imageView_drag;
                ImageView dragIcon = root.findViewById(id);
                if (dragIcon != null) {
                    id = R.id.radioButton_enabled;
                    MaterialRadioButton enabledRadio = root.findViewById(id);
                    if (enabledRadio != null) {
                        id = R.id.textView_address;
                        TextView addressView = root.findViewById(id);
                        if (addressView != null) {
                            id = R.id.textView_type;
                            TextView typeView = root.findViewById(id);
                            if (typeView != null) {
                                // The root is passed twice: cast directly as rootLayout, and
                                // through contentLayout, which is the same object.
                                return new AddressItemBinding(
                                        (ConstraintLayout) root,
                                        contentLayout,
                                        deleteIcon,
                                        dragIcon,
                                        enabledRadio,
                                        addressView,
                                        typeView
                                );
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, if
        // imageView_drag is absent, id still holds R.id.imageView_drag and the message names that
        // view.
        throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(id));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes are not applied, because there
        // is no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static AddressItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the shared throw with id still set to the missing view's id.
        missingId: {
            id = R.id.imageView_delete;
            ImageView deleteIcon = rootView.findViewById(id);
            if (deleteIcon == null) {
                break missingId;
            }
            id = R.id.imageView_drag;
            ImageView dragIcon = rootView.findViewById(id);
            if (dragIcon == null) {
                break missingId;
            }
            id = R.id.radioButton_enabled;
            MaterialRadioButton enabledRadio = rootView.findViewById(id);
            if (enabledRadio == null) {
                break missingId;
            }
            id = R.id.textView_address;
            TextView addressView = rootView.findViewById(id);
            if (addressView == null) {
                break missingId;
            }
            id = R.id.textView_type;
            TextView typeView = rootView.findViewById(id);
            if (typeView == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout for both rootLayout and contentLayout. A root
            // of any other type throws ClassCastException here, after all five lookups have
            // passed.
            return new AddressItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, deleteIcon, dragIcon, enabledRadio, addressView, typeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
