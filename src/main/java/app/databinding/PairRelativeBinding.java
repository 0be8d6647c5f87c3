/*
 * Keeps two caller-supplied RelativeLayouts, stored as given. There is no inflate, bind or
 * getRoot, so nothing here relates the two views.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class PairRelativeBinding {

    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;

    public PairRelativeBinding(
            @NonNull RelativeLayout leftLayout,
            @NonNull RelativeLayout rightLayout
    ) {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
