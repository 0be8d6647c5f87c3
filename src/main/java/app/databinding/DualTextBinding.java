/*
 * Keeps a root layout, a content layout and two text views, all supplied by the caller and fixed
 * once set; there is no bind method, so whoever constructs it must already have found each view.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  public DualTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView mainText,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mainText = mainText;
    this.subText = subText;
  }

}
