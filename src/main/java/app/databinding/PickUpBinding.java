/*
 * Holds typed references to the views of the pick-up dialog layout: title and description texts, a
 * PimButton and a progress bar. inflate creates the layout and passes its root to bind. bind
 * checks the four ids in order and throws naming the first one that is absent; otherwise it casts
 * the root to LinearLayout and builds the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.PimButton;

/**
 * Views of pick_up: the pick-up dialog with its title, description, show button and progress bar.
 */
public final class PickUpBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PimButton buttonDialogPromoShow;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textViewDialogPromoDescription;
    @NonNull
    public final TextView textViewDialogPromoTitle;

    /**
     * Stores the references without checking them; only bind verifies that each view exists.
     */
    public PickUpBinding(@NonNull LinearLayout rootView, @NonNull PimButton buttonDialogPromoShow, @NonNull ProgressBar progressBar, @NonNull TextView textViewDialogPromoDescription, @NonNull TextView textViewDialogPromoTitle) {
        this.rootView = rootView;
        this.buttonDialogPromoShow = buttonDialogPromoShow;
        this.progressBar = progressBar;
        this.textViewDialogPromoDescription = textViewDialogPromoDescription;
        this.textViewDialogPromoTitle = textViewDialogPromoTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates pick_up and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static PickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.pick_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static PickUpBinding bind(@NonNull View rootView) {
        // Updated before each lookup. For example, if only textView_dialog_promo_description is
        // missing, the button and progress bar are found, id is then set to the description id,
        // and the message names that id.
        int id;
        missingId: {
            id = R.id.button_dialog_promo_show;
            PimButton buttonDialogPromoShow = rootView.findViewById(id);
            if (buttonDialogPromoShow == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.textView_dialog_promo_description;
            TextView textViewDialogPromoDescription = rootView.findViewById(id);
            if (textViewDialogPromoDescription == null) {
                break missingId;
            }
            id = R.id.textView_dialog_promo_title;
            TextView textViewDialogPromoTitle = rootView.findViewById(id);
            if (textViewDialogPromoTitle == null) {
                break missingId;
            }
            // Reached only when all four views were found; a root that is not a LinearLayout fails
            // here with a ClassCastException.
            return new PickUpBinding((LinearLayout) rootView, buttonDialogPromoShow, progressBar, textViewDialogPromoDescription, textViewDialogPromoTitle);
        }
        // Reachable only through a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
