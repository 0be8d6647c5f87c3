/*
 * Binds fragment_store_no_internet, whose root is a SwipeRefreshLayout. bind performs no id
 * lookups: it casts the root and passes it as both firstRefresh and secondRefresh. An instance
 * made by bind therefore holds one object in both fields, and the only failure is a
 * ClassCastException for a wrongly typed root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshBinding {

    @NonNull
    public final SwipeRefreshLayout firstRefresh;
    @NonNull
    public final SwipeRefreshLayout secondRefresh;

    /**
     * Accepts two distinct layouts, though bind passes the same root for both.
     */
    public SwipeRefreshBinding(
            @NonNull SwipeRefreshLayout firstRefresh,
            @NonNull SwipeRefreshLayout secondRefresh
    ) {
        this.firstRefresh = firstRefresh;
        this.secondRefresh = secondRefresh;
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return firstRefresh;
    }

    @NonNull
    public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_store_no_internet and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind casts.
        View root = inflater.inflate(R.layout.fragment_store_no_internet, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static SwipeRefreshBinding bind(@NonNull View rootView) {
        return new SwipeRefreshBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView);
    }
}
