package app.databinding;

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
    }
}
