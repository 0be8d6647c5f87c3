/*
 * Holds only a LinearLayout root, set once by the constructor and never changed.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ContainerBinding {
  @NonNull
  public final LinearLayout rootView;

  public ContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

}
