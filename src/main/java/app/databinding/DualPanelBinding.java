/*
 * Keeps two RelativeLayouts, a ConstraintLayout and a TextView supplied by the caller. There is no
 * inflate, bind or getRoot here, so the views must be looked up elsewhere before construction.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualPanelBinding {

    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleView;

    /**
     * Stores each argument as given, without checks.
     */
    public DualPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RelativeLayout firstLayout,
            @NonNull RelativeLayout secondLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleView
    ) {
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
}
