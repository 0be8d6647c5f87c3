/*
 * Binds item_time, a ConstraintLayout root with a status text and a time value text. inflate
 * builds the tree and passes it to bind, which requires both ids and hands the root in twice, so
 * root and container end up as one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoLabelBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTimeValue;

  /**
   * primaryText is stored as textViewStatus and secondaryText as textViewTimeValue, and bind
   * passes them in that order.
   */
  public TwoLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.root = rootView;
    this.container = contentLayout;
    this.textViewStatus = primaryText;
    this.textViewTimeValue = secondaryText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_time and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params only; the explicit addView does the
    // attach when asked.
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an inflated layout by id; a missing view throws, naming its id.
   */
  @NonNull
  public static TwoLabelBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break exits with id naming the view not found.
    missingId: {
      id = R.id.textView_status;
      TextView textViewStatus = rootView.findViewById(id);
      if (textViewStatus == null) {
        break missingId;
      }
      id = R.id.textView_time_value;
      TextView textViewTimeValue = rootView.findViewById(id);
      if (textViewTimeValue == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new TwoLabelBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, textViewStatus, textViewTimeValue);
    }
    // getResourceName resolves the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
