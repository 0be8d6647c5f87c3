/*
 * Holds references to the city row's views, made either by inflating the layout or by binding a
 * root that already exists. Both inflate overloads end in bind, which finds the name text view by
 * id. bind casts the root to ConstraintLayout and stores it as both rootView and container, so a
 * root of any other type throws ClassCastException.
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
 * Views of item_city: a row with the city name.
 */
public final class ItemCityBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView textViewCityName;

    public ItemCityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView textViewCityName) {
        this.rootView = rootView;
        this.container = container;
        this.textViewCityName = textViewCityName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_city and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater does not attach the row, while a non-null parent still
        // supplies its layout params; attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) {
            // If parent is null while attachToParent is true, this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ItemCityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the missing
        // view's id, so the code after the block can name that view.
        missingId: {
            id = R.id.textView_city_name;
            TextView textViewCityName = rootView.findViewById(id);
            if (textViewCityName == null) {
                break missingId;
            }
            // The same root object is passed twice, so rootView and container are one view.
            return new ItemCityBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, textViewCityName);
        }
        // This line is reached only through a break; getResourceName turns the int id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
