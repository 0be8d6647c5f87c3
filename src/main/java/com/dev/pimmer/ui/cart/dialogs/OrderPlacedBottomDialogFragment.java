/*
 * A bottom sheet shown once an order is placed. The order id goes into the constructor and is
 * stored in the fragment arguments, and onCreate reads it back from there, so a recreated fragment
 * still has it. onCreateDialog opens the sheet fully expanded with shape animations turned off.
 * onViewCreated looks up the required views, fills in the title with the id, sets the caption, and
 * makes the button dismiss the sheet. If a required view is missing, it throws a
 * NullPointerException that names that view's id.
 */
package com.dev.pimmer.ui.cart.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.PimButton;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.cart.dialog.listeners.DismissOnClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPlacedBottomDialogFragment extends BottomSheetDialogFragment {
    public String orderId;

    @Override
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    public Dialog onCreateDialog(Bundle bundle) {
        // The cast relies on the BottomSheetDialogFragment superclass returning a
        // BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        bottomSheetDialog.getBehavior().disableShapeAnimations();
        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        Intrinsics.checkNotNullExpressionValue(behavior, "bottomSheetDialog.behavior");
        // Setting the behavior to expanded here makes the sheet open at full height rather than at
        // its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        return bottomSheetDialog;
    }

    /**
     * For the fragment manager when it recreates the dialog; onCreate then reads the arguments.
     */
    public OrderPlacedBottomDialogFragment() {
    }

    /**
     * orderId must not be null; it is kept in the arguments and formatted into the dialog title.
     */
    public OrderPlacedBottomDialogFragment(String str) {
        Intrinsics.checkNotNullParameter(str, "orderId");
        this.orderId = str;
        Bundle arguments = new Bundle();
        arguments.putString("orderId", str);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A recreated dialog gets orderId back from the arguments.
        this.orderId = requireArguments().getString("orderId");
    }

    @Override
    public int getTheme() {
        // Every instance of this dialog uses the CustomBottomSheetDialog style.
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is not attached to the container here; the dialog fragment attaches it itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_order_placed, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…placed, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i always holds the id of the view being looked up at that moment. So when a lookup
        // returns null, the code falls through to the throw below with that id. For example, if
        // textView_dialog_title is missing, the message names textView_dialog_title.
        int i = R.id.button_dialog_promo_show;
        PimButton pimButton = (PimButton) view.findViewById(i);
        if (pimButton != null) {
            i = R.id.divider36;
            // The divider is only checked to be present; nothing else uses it.
            if (view.findViewById(i) != null) {
                i = R.id.linear;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                if (linearLayout != null) {
                    i = R.id.textView_dialog_description;
                    TextView textView = (TextView) view.findViewById(i);
                    if (textView != null) {
                        i = R.id.textView_dialog_title;
                        TextView textView2 = (TextView) view.findViewById(i);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            Intrinsics.checkNotNullExpressionValue(textView2, "this.textViewDialogTitle");
                            // The order id is put into the pim_order_placed_title format string as
                            // its single argument.
                            textView2.setText(getString(R.string.pim_order_placed_title, new Object[]{this.orderId}));
                            Intrinsics.checkNotNullExpressionValue(textView, "this.textViewDialogDescription");
                            textView.setText(getString(R.string.pim_order_placed_caption));
                            // The listener is given this fragment, so a tap on the button can
                            // close this sheet.
                            pimButton.setOnClickListener(new DismissOnClickListener(this));
                            return;
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name so the exception message reads as a name and not
        // as a raw int.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
