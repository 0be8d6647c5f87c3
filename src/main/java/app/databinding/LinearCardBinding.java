package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Card with a title and a linear layout of items inside a content constraint layout. All four
 * views are final and required.
 */
public final class LinearCardBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final TextView titleView;

    /** The same view as rootLayout, under the name some callers use. */
    @NonNull
    public final ConstraintLayout rootView;
    /** The same view as contentLayout, under the name some callers use. */
    @NonNull
    public final ConstraintLayout container;
    /** The same view as itemsLayout, under the name some callers use. */
    @NonNull
    public final LinearLayout holder;
    /** The same view as titleView, under the name some callers use. */
    @NonNull
    public final TextView value;

    public LinearCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull LinearLayout itemsLayout,
            @NonNull TextView titleView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.itemsLayout = itemsLayout;
        this.titleView = titleView;
        this.rootView = rootLayout;
        this.container = contentLayout;
        this.holder = itemsLayout;
        this.value = titleView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LinearCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_options_choice_value and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static LinearCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_options_choice_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static LinearCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.holder;
            LinearLayout itemsLayout = rootView.findViewById(id);
            if (itemsLayout == null) {
                break missingId;
            }
            id = R.id.value;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            return new LinearCardBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, itemsLayout, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
