/*
 * Holds a RelativeLayout root and a TextView passed by the caller. There is no inflate, bind or
 * getRoot, and the constructor stores both as given.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class RelativeTextBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textView;

    public RelativeTextBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
