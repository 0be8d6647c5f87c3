/*
 * Keeps a single PhotoView from the photoview library, set in the constructor and final after
 * that.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoBinding {
  @NonNull
  public final PhotoView photo;

  public PhotoBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView photo) {
    this.photo = photo;
  }

}
