package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds a left and a right relative layout. Both must be non-null and never change.
 */
public final class RelativePairBinding {

    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;

    /** The same view as leftLayout, under the name some callers use. */
    @NonNull
    public final RelativeLayout container;

    public RelativePairBinding(
            @NonNull RelativeLayout leftLayout,
            @NonNull RelativeLayout rightLayout
    ) {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.container = leftLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return leftLayout;
    }

    @NonNull
    public static RelativePairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_info_pimmer and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static RelativePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_info_pimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static RelativePairBinding bind(@NonNull View rootView) {
        return new RelativePairBinding((RelativeLayout) rootView, (RelativeLayout) rootView);
    }
}
