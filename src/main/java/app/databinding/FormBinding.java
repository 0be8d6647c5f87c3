/*
 * Binds fragment_filter, which has a title, five radio buttons, five container layouts, a subtitle
 * text, a button and a further layout, all under a ConstraintLayout root. inflate creates the tree
 * and calls bind. bind searches fourteen ids in turn and either passes the found views to the
 * constructor or throws with the first id it could not find. The field names are positional, first
 * to fifth, not taken from the ids, so the lookups in bind alone decide which id lands in which
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.ui.views.PimButton;

public final class FormBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final RadioButton radioFourth;

  @NonNull
  public final RadioButton radioFifth;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final PimButton button;

  /**
   * Not the root: bind fills it from R.id.toPriceRange, a layout inside the tree, while the root
   * itself is kept in root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /** The layout's root view. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * rootView is stored only as root; the other fourteen arguments each go to the field of the same
   * name.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull RadioButton radioFirst, @NonNull RadioButton radioSecond,
      @NonNull RadioButton radioThird, @NonNull ConstraintLayout layoutFirst,
      @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird,
      @NonNull ConstraintLayout layoutFourth, @NonNull ConstraintLayout layoutFifth,
      @NonNull RadioButton radioFourth, @NonNull RadioButton radioFifth,
      @NonNull TextView subtitle, @NonNull PimButton button, @NonNull ConstraintLayout rootLayout) {
    this.root = rootView;
    this.title = title;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.radioFourth = radioFourth;
    this.radioFifth = radioFifth;
    this.subtitle = subtitle;
    this.button = button;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_filter and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params because attachToRoot is false; if an attach is
    // asked for, addView does it before bind runs.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an inflated layout by id; a missing view throws, naming its id.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    int id;
    // Each search sets id first, so when a break leaves this labeled block id names the missing
    // view; only the return inside avoids the throw after it.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Radio fields are numbered by lookup order: byDiscountRB becomes radioFirst, byPopularityRB
      // radioSecond and cheapFirstRB radioThird, and later expensiveFirstRB and newFirstRB become
      // radioFourth and radioFifth.
      id = R.id.byDiscountRB;
      RadioButton radioFirst = rootView.findViewById(id);
      if (radioFirst == null) {
        break missingId;
      }
      id = R.id.byPopularityRB;
      RadioButton radioSecond = rootView.findViewById(id);
      if (radioSecond == null) {
        break missingId;
      }
      id = R.id.cheapFirstRB;
      RadioButton radioThird = rootView.findViewById(id);
      if (radioThird == null) {
        break missingId;
      }
      // The five container ids fill layoutFirst through layoutFifth in the same order as the radio
      // ids: byDiscount, byPopularity, cheapFirst, expensiveFirst, newFirst.
      id = R.id.container_byDiscount;
      ConstraintLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }
      id = R.id.container_byPopularity;
      ConstraintLayout layoutSecond = rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }
      id = R.id.container_cheapFirst;
      ConstraintLayout layoutThird = rootView.findViewById(id);
      if (layoutThird == null) {
        break missingId;
      }
      id = R.id.container_expensiveFirst;
      ConstraintLayout layoutFourth = rootView.findViewById(id);
      if (layoutFourth == null) {
        break missingId;
      }
      id = R.id.container_newFirst;
      ConstraintLayout layoutFifth = rootView.findViewById(id);
      if (layoutFifth == null) {
        break missingId;
      }
      id = R.id.expensiveFirstRB;
      RadioButton radioFourth = rootView.findViewById(id);
      if (radioFourth == null) {
        break missingId;
      }
      id = R.id.newFirstRB;
      RadioButton radioFifth = rootView.findViewById(id);
      if (radioFifth == null) {
        break missingId;
      }
      // priceTV is kept as subtitle, and showResults as button.
      id = R.id.priceTV;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.showResults;
      PimButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = R.id.toPriceRange;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // rather than the missing-view exception.
      return new FormBinding((ConstraintLayout) rootView, title, radioFirst, radioSecond, radioThird, layoutFirst, layoutSecond, layoutThird, layoutFourth, layoutFifth, radioFourth, radioFifth, subtitle, button, rootLayout);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
