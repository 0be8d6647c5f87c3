/*
 * Holds the views of a quantity stepper, made either by inflating the layout or by binding an
 * existing root. Both inflate overloads end in bind, which looks up the minus button, the plus
 * button, the container and the number text in that order and throws for the first one that is
 * missing. The root is only cast to ViewGroup, so any layout type can serve as the root. Here
 * container is looked up by id, unlike the rows whose root doubles as the container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;

/**
 * Views of layout_plus_minus: the product quantity with its minus and plus buttons in a container.
 */
public final class LayoutPlusMinusBinding {
    @NonNull
    public final ViewGroup root;
    /**
     * Both buttons are typed as View, so the layout may use any view type for them, and only click
     * handling is expected from them.
     */
    @NonNull
    public final View buttonProductMinus;
    @NonNull
    public final View buttonProductPlus;
    /**
     * container is found by R.id.container. findViewById also checks the root itself, so container
     * is the root only when the root carries that id; otherwise it is a child.
     */
    @NonNull
    public final ViewGroup container;
    @NonNull
    public final TextView textViewProductNumber;

    /**
     * The constructor checks nothing, so callers that skip bind must pass non-null views
     * themselves.
     */
    public LayoutPlusMinusBinding(@NonNull ViewGroup root, @NonNull View buttonProductMinus, @NonNull View buttonProductPlus, @NonNull ViewGroup container, @NonNull TextView textViewProductNumber) {
        this.root = root;
        this.buttonProductMinus = buttonProductMinus;
        this.buttonProductPlus = buttonProductPlus;
        this.container = container;
        this.textViewProductNumber = textViewProductNumber;
    }

    @NonNull
    public ViewGroup getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPlusMinusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_plus_minus and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static LayoutPlusMinusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, and the parent only supplies layout params; addView then
        // attaches the view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_plus_minus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static LayoutPlusMinusBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id the error names. For example, if both buttons are
        // found but the container is not, id holds R.id.container and textView_product_number is
        // never searched.
        missingId: {
            id = R.id.button_product_minus;
            View buttonProductMinus = rootView.findViewById(id);
            if (buttonProductMinus == null) {
                break missingId;
            }
            id = R.id.button_product_plus;
            View buttonProductPlus = rootView.findViewById(id);
            if (buttonProductPlus == null) {
                break missingId;
            }
            id = R.id.container;
            ViewGroup container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.textView_product_number;
            // A view with this id that is not a TextView throws ClassCastException on this
            // assignment rather than reaching the missing-view message.
            TextView textViewProductNumber = rootView.findViewById(id);
            if (textViewProductNumber == null) {
                break missingId;
            }
            // The only cast left is to ViewGroup, so a root that is a single non-group view fails
            // here with ClassCastException.
            return new LayoutPlusMinusBinding((ViewGroup) rootView, buttonProductMinus, buttonProductPlus, container, textViewProductNumber);
        }
        // This line is reached only by a break; the id's resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
