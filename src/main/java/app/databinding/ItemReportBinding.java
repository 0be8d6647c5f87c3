/*
 * Holds the views of a report reason row, made either by inflating the layout or by binding an
 * existing root. Both inflate overloads end in bind, which needs only the reason title text view
 * and throws if it is missing. The root is cast to ConstraintLayout and stored as both rootLayout
 * and container, so a click listener set on either field covers the whole row.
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

/**
 * Views of item_report: a row with a report reason.
 */
public final class ItemReportBinding {
    /**
     * getRoot returns rootLayout, which is the same object as container whenever the binding comes
     * from bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView textViewReasonTitle;

    /**
     * The constructor accepts any two layouts; only bind guarantees that rootLayout and container
     * are the same view.
     */
    public ItemReportBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout container, @NonNull TextView textViewReasonTitle) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.textViewReasonTitle = textViewReasonTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied, because no parent is
        // present to build layout params from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_report and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params since attach is false; addView attaches the row
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ItemReportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child, so if a break happens, id always holds this value.
            id = R.id.textView_reason_title;
            TextView textViewReasonTitle = rootView.findViewById(id);
            if (textViewReasonTitle == null) {
                break missingId;
            }
            // If the root is not a ConstraintLayout, this cast throws ClassCastException even
            // though the title was found.
            return new ItemReportBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, textViewReasonTitle);
        }
        // getResourceName turns the id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
