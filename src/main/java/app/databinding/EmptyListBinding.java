/*
 * Binds the views of fragment_list, a list screen with a RecyclerView, a progress bar and an
 * empty-state group of icon, title and subtitle. inflate creates the tree and passes it to bind.
 * bind checks seven ids in a fixed order and either builds the binding from the found views or
 * throws with the first absent id. recyclerView and imageViewListEmpty are second names filled
 * with the same objects as recyclerViewList and imageViewListEmptyIcon.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;

public final class EmptyListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupEmptyList;

  @NonNull
  public final ImageView imageViewListEmptyIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView textViewListEmptySubtitle;

  @NonNull
  public final TextView textViewListEmptyTitle;

  /** The same view as recyclerViewList, under the name some callers use. */
  @NonNull
  public final RecyclerView recyclerView;
  /** The same view as imageViewListEmptyIcon, under the name some callers use. */
  @NonNull
  public final ImageView imageViewListEmpty;

  /**
   * The two alias fields are set from the same arguments as their primary fields, so each pair
   * shares one view object.
   */
  public EmptyListBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEmptyList,
      @NonNull ImageView imageViewListEmptyIcon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewList, @NonNull TextView textViewListEmptySubtitle,
      @NonNull TextView textViewListEmptyTitle) {
    this.rootView = rootView;
    this.groupEmptyList = groupEmptyList;
    this.imageViewListEmptyIcon = imageViewListEmptyIcon;
    this.progressBar = progressBar;
    this.recyclerViewList = recyclerViewList;
    this.textViewListEmptySubtitle = textViewListEmptySubtitle;
    this.textViewListEmptyTitle = textViewListEmptyTitle;
    this.recyclerView = recyclerViewList;
    this.imageViewListEmpty = imageViewListEmptyIcon;
  }

  @NonNull
  public static EmptyListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned before each search, so a break exits with it naming the view not found; the
    // statements after this block run only on such a break.
    missingId: {
      // divider7 must be present, but the binding keeps no field for it.
      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.group_empty_list;
      Group groupEmptyList = rootView.findViewById(id);
      if (groupEmptyList == null) {
        break missingId;
      }

      id = R.id.imageView_list_empty_icon;
      ImageView imageViewListEmptyIcon = rootView.findViewById(id);
      if (imageViewListEmptyIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.textView_list_empty_subtitle;
      TextView textViewListEmptySubtitle = rootView.findViewById(id);
      if (textViewListEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.textView_list_empty_title;
      TextView textViewListEmptyTitle = rootView.findViewById(id);
      if (textViewListEmptyTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new EmptyListBinding((ConstraintLayout) rootView, groupEmptyList,
          imageViewListEmptyIcon, progressBar, recyclerViewList, textViewListEmptySubtitle,
          textViewListEmptyTitle);
    }
    // Resources.getResourceName resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_list and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; the addView below
    // attaches the root when asked, and bind runs in both cases.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
