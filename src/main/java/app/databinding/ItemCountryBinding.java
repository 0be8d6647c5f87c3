/*
 * Wraps the views of the country row, obtained either by inflating the layout or by binding an
 * existing root. Both inflate overloads go through bind, which looks up the name and then the flag
 * text view and stops at the first one that is missing. The root is cast to ConstraintLayout and
 * serves as both rootView and container.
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
 * Views of item_country: a row with the country name and its flag.
 */
public final class ItemCountryBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView textViewCountryName;
    @NonNull
    public final TextView textViewFlag;

    public ItemCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView textViewCountryName, @NonNull TextView textViewFlag) {
        this.rootView = rootView;
        this.container = container;
        this.textViewCountryName = textViewCountryName;
        this.textViewFlag = textViewFlag;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the
        // layout_ size attributes on the row's root are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_country and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view here; attaching happens through addView, so a null
        // parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ItemCountryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id on the view that was not
        // found. For example, if the name view is present but the flag view is absent, the message
        // names textView_flag.
        missingId: {
            id = R.id.textView_country_name;
            TextView textViewCountryName = rootView.findViewById(id);
            if (textViewCountryName == null) {
                break missingId;
            }
            id = R.id.textView_flag;
            TextView textViewFlag = rootView.findViewById(id);
            if (textViewFlag == null) {
                break missingId;
            }
            // Both children must already be found at this point; the cast root fills the first two
            // parameters.
            return new ItemCountryBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, textViewCountryName, textViewFlag);
        }
        // getResourceName gives the id in package:type/entry form, which is then used in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
