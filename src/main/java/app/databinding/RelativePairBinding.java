package app.databinding;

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

    public RelativePairBinding(
            @NonNull RelativeLayout leftLayout,
            @NonNull RelativeLayout rightLayout
    ) {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
