/*
 * Holds typed references to the views of the alert dialog layout: a container, title and message
 * texts, and left and right buttons. inflate creates the layout without attaching and hands its
 * root to bind. bind verifies the five ids in order and throws naming the first missing one; when
 * all are found, it casts the root to FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;

/**
 * Views of pim_dialog_alert: a container with title and message texts and left and right buttons.
 */
public final class PimAlertDialogBinding {
    @NonNull
    public final FrameLayout root;
    /**
     * Looked up first in bind, so a layout without it reports container whatever else is absent.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final Button left;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Button right;
    @NonNull
    public final TextView titleView;

    public PimAlertDialogBinding(@NonNull FrameLayout root, @NonNull RelativeLayout container, @NonNull Button left, @NonNull TextView messageView, @NonNull Button right, @NonNull TextView titleView) {
        this.root = root;
        this.container = container;
        this.left = left;
        this.messageView = messageView;
        this.right = right;
        this.titleView = titleView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PimAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates pim_dialog_alert and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static PimAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself; the parent still supplies
        // its layout params.
        View root = inflater.inflate(R.layout.pim_dialog_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static PimAlertDialogBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the throw after the block names the one that returned
        // null. The buttons are found as Button, so a view of another class under those ids fails
        // with a ClassCastException on assignment.
        int id;
        missingId: {
            id = R.id.container;
            RelativeLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.left;
            Button left = rootView.findViewById(id);
            if (left == null) {
                break missingId;
            }
            id = R.id.messageView;
            TextView messageView = rootView.findViewById(id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.right;
            Button right = rootView.findViewById(id);
            if (right == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            return new PimAlertDialogBinding((FrameLayout) rootView, container, left, messageView, right, titleView);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name of
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
