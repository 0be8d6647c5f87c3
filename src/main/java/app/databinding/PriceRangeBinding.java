/*
 * Holds typed references to the views of the price range layout: minimum and maximum EditText
 * fields, their row views, two currency labels and a results text. inflate creates the layout and
 * passes its root to bind. bind checks the seven ids through nested ifs and either builds the
 * instance or throws naming the first missing id. Unlike the other bindings, the root field is
 * private and can be reached only through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;

/**
 * Price range screen: the minimum and maximum fields with their rows and currency labels, and the
 * show-results button.
 */
public final class PriceRangeBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final EditText minET;
    @NonNull
    public final EditText maxET;
    @NonNull
    public final View minLL;
    @NonNull
    public final View maxLL;
    @NonNull
    public final TextView currencyFrom;
    @NonNull
    public final TextView currencyTo;
    @NonNull
    public final TextView showResults;

    /**
     * Stores the references as given, with no checks; the root keeps whatever View type it was
     * passed, since bind does not cast it.
     */
    public PriceRangeBinding(
            @NonNull View rootView,
            @NonNull EditText minET,
            @NonNull EditText maxET,
            @NonNull View minLL,
            @NonNull View maxLL,
            @NonNull TextView currencyFrom,
            @NonNull TextView currencyTo,
            @NonNull TextView showResults
    ) {
        this.rootView = rootView;
        this.minET = minET;
        this.maxET = maxET;
        this.minLL = minLL;
        this.maxLL = maxLL;
        this.currencyFrom = currencyFrom;
        this.currencyTo = currencyTo;
        this.showResults = showResults;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_price_range without attaching it, adds it to parent only when
     * attachToParent is true, then binds.
     */
    @NonNull
    public static PriceRangeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the new root rather than the parent; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_price_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested if runs only when the previous lookup succeeded, and id is set just before the
     * lookup it guards, so falling out of any level leaves id on the failed view. For example,
     * with minET found and maxET absent, id stays R.id.maxET.
     */
    @NonNull
    public static PriceRangeBinding bind(@NonNull View root) {
        int id = R.id.minET;
        EditText minET = root.findViewById(id);
        if (minET != null) {
            id = R.id.maxET;
            EditText maxET = root.findViewById(id);
            if (maxET != null) {
                id = R.id.minLL;
                View minLL = root.findViewById(id);
                if (minLL != null) {
                    id = R.id.maxLL;
                    View maxLL = root.findViewById(id);
                    if (maxLL != null) {
                        id = R.id.currency_from;
                        TextView currencyFrom = root.findViewById(id);
                        if (currencyFrom != null) {
                            id = R.id.currency_to;
                            TextView currencyTo = root.findViewById(id);
                            if (currencyTo != null) {
                                id = R.id.showResults;
                                TextView showResults = root.findViewById(id);
                                if (showResults != null) {
                                    // The only successful exit, reached only when all seven views
                                    // are non-null.
                                    return new PriceRangeBinding(root, minET, maxET, minLL, maxLL,
                                            currencyFrom, currencyTo, showResults);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing view.
        throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(id));
    }
}
