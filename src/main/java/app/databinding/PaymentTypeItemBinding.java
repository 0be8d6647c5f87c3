package app.databinding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.PIMPaymentTypeView;

/**
 * Binds the payment type item; rootView and container are the same RelativeLayout.
 */
public final class PaymentTypeItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PIMPaymentTypeView paymentTypeView;

  /** The same view as rootView, under the name some callers use. */
  @NonNull
  public final RelativeLayout root;
  /** The same view as container, under the name some callers use. */
  @NonNull
  public final RelativeLayout holder;
  /** The same view as paymentTypeView, under the name some callers use. */
  @NonNull
  public final PIMPaymentTypeView paymentTypeHolder;

  public PaymentTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull PIMPaymentTypeView paymentTypeView) {
    this.rootView = rootView;
    this.container = container;
    this.paymentTypeView = paymentTypeView;
    this.root = rootView;
    this.holder = container;
    this.paymentTypeHolder = paymentTypeView;
  }

  /**
   * Inflates without attaching, so the inflated view is returned rather than parent; it is
   * attached by hand when asked.
   */
  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    // The view is attached before the check, so if the check fails it stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as container, so the layout's root must be a RelativeLayout.
      RelativeLayout container = (RelativeLayout) root;

      id = R.id.paymentTypeHolder;
      PIMPaymentTypeView paymentTypeView = root.findViewById(id);
      if (paymentTypeView == null) {
        break missingId;
      }

      return new PaymentTypeItemBinding((RelativeLayout) root, container, paymentTypeView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the views of an inflated layout by id; a missing view throws, naming its id.
   */
  @NonNull
  public static PaymentTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentTypeHolder;
      PIMPaymentTypeView paymentTypeView = rootView.findViewById(id);
      if (paymentTypeView == null) {
        break missingId;
      }
      return new PaymentTypeItemBinding((RelativeLayout) rootView, (RelativeLayout) rootView, paymentTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
