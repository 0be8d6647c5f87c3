/*
 * Holds a root ConstraintLayout, an inner ConstraintLayout and a TextView supplied by the caller.
 * With no inflate, bind or getRoot, the constructor just stores the three references without
 * checks.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoConstraintBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView textView;

    public TwoConstraintBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }
}
