package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.ui.views.PimButton;

public final class ButtonListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PimButton pimButton;

  /**
   * pimButtonContainer is a ConstraintLayout Group, not a parent layout; setting its visibility
   * changes every view the Group references.
   */
  @NonNull
  public final Group pimButtonContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as pimButton, under the name some callers use. */
  @NonNull
  public final PimButton buttonBlack;
  /** The same view as pimButtonContainer, under the name some callers use. */
  @NonNull
  public final Group groupEmptyList;
  /** The same view as recyclerView, under the name some callers use. */
  @NonNull
  public final RecyclerView recyclerViewAddresses;

  public ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull PimButton pimButton,
      @NonNull Group pimButtonContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pimButton = pimButton;
    this.pimButtonContainer = pimButtonContainer;
    this.recyclerView = recyclerView;
    this.buttonBlack = pimButton;
    this.groupEmptyList = pimButtonContainer;
    this.recyclerViewAddresses = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_addresses and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an inflated layout by id; a missing view throws, naming its id.
   */
  @NonNull
  public static ButtonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBlack;
      PimButton pimButton = rootView.findViewById(id);
      if (pimButton == null) {
        break missingId;
      }
      id = R.id.group_empty_list;
      Group pimButtonContainer = rootView.findViewById(id);
      if (pimButtonContainer == null) {
        break missingId;
      }
      id = R.id.recycler_view_addresses;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      return new ButtonListBinding((ConstraintLayout) rootView, pimButton, pimButtonContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
