package app.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dev.pimmer.ui.views.PimButton;

/**
 * Holds a RelativeLayout root with a progress bar and a PimButton; all three are set once.
 */
public final class ProgressButtonBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PimButton pimButton;

  public ProgressButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull PimButton pimButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.pimButton = pimButton;
  }

}
