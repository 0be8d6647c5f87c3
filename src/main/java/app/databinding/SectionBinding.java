/*
 * Binds item_search_categories: a ConstraintLayout root, a LinearLayout found by R.id.holder and a
 * name text. inflate builds the tree and calls bind, which requires both ids and passes the root
 * twice, so root and contentLayout are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SectionBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView textViewName;

  /** The same view as textViewName, under the name some callers use. */
  @NonNull
  public final TextView description;

  /**
   * description is filled from textViewName, so the two fields always hold one view.
   */
  public SectionBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout listContainer,
      @NonNull TextView textViewName) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.listContainer = listContainer;
    this.textViewName = textViewName;
    this.description = textViewName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_search_categories and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attachToRoot is false; the addView
    // below attaches the root if asked.
    View root = inflater.inflate(R.layout.item_search_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an inflated layout by id; a missing view throws, naming its id.
   */
  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view for the message
    // after the block.
    missingId: {
      // R.id.holder is kept as listContainer.
      id = R.id.holder;
      LinearLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }
      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new SectionBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, listContainer, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
