/*
 * Binds view_button_with_progress, a RelativeLayout root holding a progress bar and a button.
 * inflate creates the tree and calls bind, which needs both ids present and builds the binding
 * from them, or throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dev.pimmer.ui.views.PimButton;

public final class ProgressButtonBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PimButton actionButton;

  public ProgressButtonBinding(@NonNull RelativeLayout root,
      @NonNull ProgressBar progressBar, @NonNull PimButton actionButton) {
    this.root = root;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates view_button_with_progress and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; parent, if given, only supplies layout
    // params, and the addView below does the attach.
    View root = inflater.inflate(R.layout.view_button_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an inflated layout by id; a missing view throws, naming its id.
   */
  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break exits with id naming the absent view, which the
    // code after this block turns into the message.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      // The button is found by pim_button and stored as actionButton.
      id = R.id.pim_button;
      PimButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }
      // The root must be a RelativeLayout; another type throws ClassCastException here.
      return new ProgressButtonBinding((RelativeLayout) rootView, progressBar, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
