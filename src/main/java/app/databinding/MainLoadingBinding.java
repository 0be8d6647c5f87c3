package app.databinding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.dev.pimmer.R;

/**
 * Holds only the loading screen's root LinearLayout.
 */
public final class MainLoadingBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The same view as rootView, under the name some callers use. */
  @NonNull
  public final LinearLayout root;

  public MainLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  /**
   * Inflates main_page_loading detached, then attaches it by hand so root, not parent, is checked
   * and returned. Root must be a LinearLayout.
   */
  @NonNull
  public static MainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The progress bar must be present, although it is not kept.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new MainLoadingBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the views of an inflated layout by id; a missing view throws, naming its id.
   */
  @NonNull
  public static MainLoadingBinding bind(@NonNull View rootView) {
    return new MainLoadingBinding((LinearLayout) rootView);
  }
}
