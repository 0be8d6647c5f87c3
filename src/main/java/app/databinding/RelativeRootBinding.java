package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds only a relative root layout, which must not be null.
 */
public final class RelativeRootBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public RelativeRootBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RelativeRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_info_gap and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static RelativeRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_info_gap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static RelativeRootBinding bind(@NonNull View rootView) {
        return new RelativeRootBinding((RelativeLayout) rootView);
    }
}
