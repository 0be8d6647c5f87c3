package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Two rows, each a relative layout with its label. The constructor takes them as first layout,
 * first label, second layout, second label.
 */
public final class TwinRowBinding {

    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final TextView secondLabel;

    /** The same view as firstLayout, under the name some callers use. */
    @NonNull
    public final RelativeLayout container;
    /** The same view as firstLabel, under the name some callers use. */
    @NonNull
    public final TextView badge;
    /** The same view as secondLabel, under the name some callers use. */
    @NonNull
    public final TextView infoName;

    public TwinRowBinding(
            @NonNull RelativeLayout firstLayout,
            @NonNull TextView firstLabel,
            @NonNull RelativeLayout secondLayout,
            @NonNull TextView secondLabel
    ) {
        this.firstLayout = firstLayout;
        this.firstLabel = firstLabel;
        this.secondLayout = secondLayout;
        this.secondLabel = secondLabel;
        this.container = firstLayout;
        this.badge = firstLabel;
        this.infoName = secondLabel;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return firstLayout;
    }

    @NonNull
    public static TwinRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_info and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static TwinRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static TwinRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.badge;
            TextView firstLabel = rootView.findViewById(id);
            if (firstLabel == null) {
                break missingId;
            }
            id = R.id.infoName;
            TextView secondLabel = rootView.findViewById(id);
            if (secondLabel == null) {
                break missingId;
            }
            return new TwinRowBinding((RelativeLayout) rootView, firstLabel, (RelativeLayout) rootView, secondLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
