/*
 * Binds item_location_no_found, a ConstraintLayout root with one TextView. Both the three-argument
 * inflate and bind look up textView_no_found_location and throw a NullPointerException naming it
 * when it is absent. inflate runs its own lookup rather than calling bind. The root and the text
 * view are each stored under two names.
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

public final class NoLocationBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView emptyTextView;

    /** The same view as rootLayout, under the name some callers use. */
    @NonNull
    public final ConstraintLayout rootView;
    /** The same view as emptyTextView, under the name some callers use. */
    @NonNull
    public final TextView textViewNoFoundLocation;

    public NoLocationBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView emptyTextView
    ) {
        this.rootLayout = rootLayout;
        this.emptyTextView = emptyTextView;
        this.rootView = rootLayout;
        this.textViewNoFoundLocation = emptyTextView;
    }

    @NonNull
    public static NoLocationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, the layout root itself is returned, which is what the cast
        // below needs.
        View root = inflater.inflate(R.layout.item_location_no_found, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is added before the
            // lookup, so it remains attached if the lookup fails.
            parent.addView(root);
        }
        int id = R.id.textView_no_found_location;
        TextView emptyTextView = root.findViewById(id);
        // Only one id is checked here, so the message can only ever name
        // textView_no_found_location.
        if (emptyTextView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new NoLocationBinding((ConstraintLayout) root, emptyTextView);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NoLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static NoLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textView_no_found_location;
            TextView emptyTextView = rootView.findViewById(id);
            if (emptyTextView == null) {
                break missingId;
            }
            // The root is passed once and copied into rootView by the constructor, so rootLayout
            // and rootView hold one object.
            return new NoLocationBinding((ConstraintLayout) rootView, emptyTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
