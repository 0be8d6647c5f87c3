package app.databinding;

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
}
