package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.R;

/**
 * Holds a root and the single text view of item_location_no_found.
 */
public final class NoLocationBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView emptyTextView;

    public NoLocationBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView emptyTextView
    ) {
        this.rootLayout = rootLayout;
        this.emptyTextView = emptyTextView;
    }

    /**
     * Inflates item_location_no_found and binds it. parent may be null only when attachToParent is
     * false.
     */
    @NonNull
    public static NoLocationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_location_no_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.textView_no_found_location;
        TextView emptyTextView = root.findViewById(id);
        // The text view is the only required child. Without it, this throws NullPointerException
        // naming its id.
        if (emptyTextView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }
        return new NoLocationBinding((ConstraintLayout) root, emptyTextView);
    }

}
