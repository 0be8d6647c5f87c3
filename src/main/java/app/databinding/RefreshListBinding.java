package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the root, a RecyclerView and the SwipeRefreshLayout that drives pull-to-refresh; all are
 * fixed at construction.
 */
public final class RefreshListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutItems;

  /** The same view as recyclerViewList, under the name some callers use. */
  @NonNull
  public final RecyclerView recyclerView;
  /** The same view as swipeRefreshLayoutItems, under the name some callers use. */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;
  /** The same view as swipeRefreshLayoutItems, under the name some callers use. */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public RefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewList,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutItems) {
    this.rootView = rootView;
    this.recyclerViewList = recyclerViewList;
    this.swipeRefreshLayoutItems = swipeRefreshLayoutItems;
    this.recyclerView = recyclerViewList;
    this.swipeLayout = swipeRefreshLayoutItems;
    this.swipeRefresh = swipeRefreshLayoutItems;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_info and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an inflated layout by id; a missing view throws, naming its id.
   */
  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeRefreshLayoutItems = rootView.findViewById(id);
      if (swipeRefreshLayoutItems == null) {
        break missingId;
      }
      return new RefreshListBinding((ConstraintLayout) rootView, recyclerViewList, swipeRefreshLayoutItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
