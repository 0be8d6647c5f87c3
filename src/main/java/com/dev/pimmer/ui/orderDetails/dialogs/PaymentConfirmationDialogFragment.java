/*
 * Shows a bottom sheet with an order's payment details in one of two layouts, picked by the type
 * string. The constructor stores the values both in fields and in the argument bundle, and
 * onCreate refills the fields from that bundle when the fragment is recreated without a listener.
 * onViewCreated looks up every required view, builds the binding and fills in text and click
 * handlers. The card-to-card layout shows the value and description, and the invoice layout hides
 * them. onCreateDialog opens the sheet fully expanded, without shape animations.
 */
package com.dev.pimmer.ui.orderDetails.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.orderdetails.payment.PaymentCommentClickListener;
import app.orderdetails.payment.PaymentCopyClickListener;
import app.orderdetails.payment.PaymentDialogCallback;
import app.orderdetails.payment.WebsiteClickListener;
import app.databinding.PaymentDialogBinding;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.PimButton;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A fragment for displaying the payment.
 */
public final class PaymentConfirmationDialogFragment extends BottomSheetDialogFragment {
  /**
   * The values come from the constructor, and are kept in the fragment arguments for a recreated
   * dialog. A type of "cardToCard" selects the card-to-card layout, and any other type, null
   * included, gets the pay-by-invoice layout.
   */
  public String type;
  /**
   * Payment value, shown in the card-to-card layout and hidden in the invoice layout.
   */
  public String value;
  public String description;
  /**
   * Only the card-to-card layout reads this: when true, the top button is relabelled as comment
   * already sent.
   */
  public boolean paid;
  /**
   * Not kept in the arguments, so a recreated fragment gets it from its parent fragment in
   * onCreate.
   */
  public PaymentDialogCallback listener;
  public String extraInfo;

  /**
   * For the fragment manager when it recreates the dialog; onCreate then reads the arguments.
   */
  public PaymentConfirmationDialogFragment() {
    super();
  }

  /**
   * Copies every value except the listener into the argument bundle under its field name, so the
   * bundle can rebuild the fragment when it is recreated.
   */
  public PaymentConfirmationDialogFragment(String type, String value, String description, boolean paid,
                                           PaymentDialogCallback listener, String extraInfo) {
    super();
    this.type = type;
    this.value = value;
    this.description = description;
    this.paid = paid;
    this.listener = listener;
    this.extraInfo = extraInfo;
    Bundle arguments = new Bundle();
    arguments.putString("type", type);
    arguments.putString("value", value);
    arguments.putString("description", description);
    arguments.putBoolean("paid", paid);
    arguments.putString("extraInfo", extraInfo);
    setArguments(arguments);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A recreated dialog has no listener yet: the values come back from the arguments, and the
    // listener is the fragment that showed this dialog in its child fragment manager.
    if (listener == null) {
      // requireArguments throws IllegalStateException when the fragment has no arguments, as
      // happens if it was built with the no-argument constructor and no bundle was set.
      Bundle arguments = requireArguments();
      type = arguments.getString("type");
      value = arguments.getString("value");
      description = arguments.getString("description");
      paid = arguments.getBoolean("paid");
      extraInfo = arguments.getString("extraInfo");
      // If the parent fragment isn't a PaymentDialogCallback this cast throws ClassCastException;
      // with no parent fragment the listener stays null.
      listener = (PaymentDialogCallback) getParentFragment();
    }
  }
  @Override
  public int getTheme() {
    // Styles the sheet with the app's custom bottom sheet theme instead of the default one.
    return R.style.CustomBottomSheetDialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
    // Inflated without attaching to the container; the fragment attaches the returned view itself.
    View view = inflater.inflate(R.layout.dialog_payment_confirmation, container, false);
    return view;
  }



  @Override
  public void onViewCreated(View view, Bundle arguments) {
    // Each required view is looked up in turn, and the chain stops at the first one missing; id
    // then still holds that view's id, which the exception at the end names.
    int id = R.id.button_dialog_bottom;
    View root = view.findViewById(id);
    PimButton buttonDialogBottom = (PimButton) root;
    if (buttonDialogBottom != null) {
      id = R.id.button_dialog_paid;
      root = view.findViewById(id);
      PimButton buttonDialogPaid = (PimButton) root;
      if (buttonDialogPaid != null) {
        // The divider and the linear layout are only checked for presence; the binding doesn't
        // receive them.
        id = R.id.divider36;
        root = view.findViewById(id);
        View divider36 = root;
        if (divider36 != null) {
          id = R.id.linear;
          root = view.findViewById(id);
          LinearLayout linear = (LinearLayout) root;
          if (linear != null) {
            id = R.id.textView_dialog_description;
            root = view.findViewById(id);
            TextView textViewDialogDescription = (TextView) root;
            if (textViewDialogDescription != null) {
              id = R.id.textView_dialog_title;
              root = view.findViewById(id);
              TextView textViewDialogTitle = (TextView) root;
              if (textViewDialogTitle != null) {
                id = R.id.textView_dialog_value;
                root = view.findViewById(id);
                TextView textViewDialogValue = (TextView) root;
                if (textViewDialogValue != null) {
                  // The layout's root must be a ConstraintLayout, or this cast throws.
                  PaymentDialogBinding binding =
                      new PaymentDialogBinding((ConstraintLayout) view, buttonDialogBottom,
                            buttonDialogPaid, textViewDialogDescription, textViewDialogTitle,
                            textViewDialogValue);

                  TextView textViewDialogTitle2 = binding.textViewDialogTitle;
                  // The card-to-card title is set first for both layouts; the invoice branch below
                  // overwrites it.
                  textViewDialogTitle2.setText(getString(R.string.pim_payment_card_to_card));

                  TextView textViewDialogValue2 = binding.textViewDialogValue;
                  textViewDialogValue2.setText(value);

                  TextView textViewDialogDescription2 = binding.textViewDialogDescription;
                  textViewDialogDescription2.setText(description);

                  Button buttonDialogTop = binding.buttonDialogPaid;
                  // Both layouts give the top button the comment handler, which receives this
                  // fragment.
                  buttonDialogTop.setOnClickListener(new PaymentCommentClickListener(this));
                  // areEqual is null-safe, so a null type takes the invoice layout, as does any
                  // string other than exactly cardToCard, case included.
                  if (Intrinsics.areEqual(type, "cardToCard")) {
                    Button buttonDialogBottom2 = binding.buttonDialogBottom;
                    buttonDialogBottom2.setText(getString(R.string.pim_copy_number));

                    buttonDialogBottom2 = binding.buttonDialogBottom;
                    // The copy handler gets the binding as well as the fragment.
                    buttonDialogBottom2.setOnClickListener(new PaymentCopyClickListener(binding, this));

                    // Paid only relabels the top button; its click handler stays attached.
                    if (paid) {
                      buttonDialogTop = binding.buttonDialogPaid;
                      buttonDialogTop.setText(getString(R.string.pim_payment_comment_sent));
                    }
                    // Returning here skips the invoice setup below.
                    return;
                  }
                  TextView textViewDialogTitle3 = binding.textViewDialogTitle;
                  // The invoice title is a literal string, not a string resource, so changing the
                  // resources won't change it.
                  String data = "Картой по счету";
                  textViewDialogTitle3.setText(data);

                  TextView textViewDialogDescription3 = binding.textViewDialogDescription;
                  // GONE hides the description and value in the invoice layout and also frees the
                  // space they took.
                  textViewDialogDescription3.setVisibility(View.GONE);

                  TextView textViewDialogValue3 = binding.textViewDialogValue;
                  textViewDialogValue3.setVisibility(View.GONE);

                  Button buttonDialogBottom3 = binding.buttonDialogBottom;
                  buttonDialogBottom3.setText(getString(R.string.pim_pay_order));

                  buttonDialogBottom3 = binding.buttonDialogBottom;
                  // In this layout the bottom button gets the website handler instead of the copy
                  // handler.
                  buttonDialogBottom3.setOnClickListener(new WebsiteClickListener(this));
                  return;
                }
              }
            }
          }
        }
      }
    }

    // getResourceName turns the id of the first missing view into a readable name for the message.
    String format = view.getResources().getResourceName(id);
    String message = "Missing required view with ID: ".concat(format);
    throw new NullPointerException(message);
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog bottomSheetDialog =
        (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

    // Restricted API, hence the SuppressLint above; turns off the sheet's shape animations.
    bottomSheetDialog.getBehavior().disableShapeAnimations();

    BottomSheetBehavior<FrameLayout> bshBehavior = bottomSheetDialog.getBehavior();
    // Starting expanded opens the sheet at full height instead of its peek height.
    bshBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    return bottomSheetDialog;
  }
}
