package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Card with a title and a linear layout of items inside a content constraint layout. All four
 * views are final and required.
 */
public final class LinearCardBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final TextView titleView;

    public LinearCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull LinearLayout itemsLayout,
            @NonNull TextView titleView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.itemsLayout = itemsLayout;
        this.titleView = titleView;
    }
}
