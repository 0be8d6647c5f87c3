/*
 * Holds two image views, first and second, set once by the constructor; it has no root field and
 * no lookup code.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class PairImageBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  public PairImageBinding(@NonNull ImageView firstImage, @NonNull ImageView secondImage) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

}
