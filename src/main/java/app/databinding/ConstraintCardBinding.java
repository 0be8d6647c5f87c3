/*
 * Holds seven view references for a card built on a ConstraintLayout: two layouts, an image and
 * four text views. There is no inflate or bind method, so callers must find the views themselves
 * and pass them to the constructor, which stores them without checks.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintCardBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView statusView;

    public ConstraintCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout cardLayout,
            @NonNull ImageView imageView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TextView priceView,
            @NonNull TextView statusView
    ) {
        this.rootLayout = rootLayout;
        this.cardLayout = cardLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.statusView = statusView;
    }
}
