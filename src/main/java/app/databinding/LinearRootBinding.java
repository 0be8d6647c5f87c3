/*
 * Wraps a single caller-supplied LinearLayout. There is no inflate, bind or getRoot.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearRootBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public LinearRootBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
