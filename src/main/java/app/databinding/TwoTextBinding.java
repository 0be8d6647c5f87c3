/*
 * Binds a ConstraintLayout root holding an inner ConstraintLayout (container) and two TextViews.
 * bind checks container, textView_order_status and textView_order_additional_info in order and
 * throws a NullPointerException naming the first one missing. The three-argument inflate inflates
 * item_order_history without attaching, may add it to a parent, then calls bind. The constructor
 * maps contentLayout to container, firstText to textViewOrderStatus and secondText to
 * textViewOrderAdditionalInfo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.R;

public final class TwoTextBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled by its own container lookup in bind, separate from the root stored in rootLayout.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView textViewOrderStatus;
    @NonNull
    public final TextView textViewOrderAdditionalInfo;

    public TwoTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.rootLayout = rootLayout;
        this.container = contentLayout;
        this.textViewOrderStatus = firstText;
        this.textViewOrderAdditionalInfo = secondText;
    }

    /**
     * Binds an inflated item_order_history row: the status line and the store and delivery line
     * inside the clickable container.
     */
    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the final throw names the one that failed. A
        // missing container stops the checks before either text view is looked up.
        int id = R.id.container;
        ConstraintLayout container = rootView.findViewById(id);
        if (container != null) {
            id = R.id.textView_order_status;
            TextView textViewOrderStatus = rootView.findViewById(id);
            if (textViewOrderStatus != null) {
                id = R.id.textView_order_additional_info;
                TextView textViewOrderAdditionalInfo = rootView.findViewById(id);
                if (textViewOrderAdditionalInfo != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    return new TwoTextBinding((ConstraintLayout) rootView, container, textViewOrderStatus, textViewOrderAdditionalInfo);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_order_history and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind casts.
        View root = inflater.inflate(R.layout.item_order_history, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is added before bind,
            // so it stays in parent if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
