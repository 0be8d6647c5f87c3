/*
 * Binds the views of layout_cart_summary: two buttons, a help row, a payment-type row, and total,
 * error and detail texts. The three-argument inflate inflates without attaching, may add the
 * result to a parent, then hands the root to bind. bind checks fourteen ids in a fixed order and
 * stops at the first missing one with a NullPointerException that names it. Three of those ids are
 * only checked for presence. The constructor stores each kept view under two names, and bind
 * passes the cast root as both root and rootLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.PimButton;
import com.dev.pimmer.ui.views.PimButtonWithProgress;

public final class CartSummaryBinding {

    @NonNull
    public final PimButtonWithProgress addOrderButton;
    @NonNull
    public final PimButton downloadBillButton;
    @NonNull
    public final RelativeLayout getHelpLayout;
    @NonNull
    public final TextView getHelpTitle;
    /**
     * Filled from the cast root in bind, so it is the same object as root and as the value getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout paymentTypeHolder;
    @NonNull
    public final ImageView arrowDownIcon;
    @NonNull
    public final ImageView paymentTypeIcon;
    /**
     * Looked up by the id textView29, which is also the name of its alias field.
     */
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView paymentTypeView;
    @NonNull
    public final TextView totalView;

    /** The same view as addOrderButton, under the name some callers use. */
    @NonNull
    public final PimButtonWithProgress buttonCardAddOrder;
    /** The same view as getHelpLayout, under the name some callers use. */
    @NonNull
    public final RelativeLayout buttonGetHelpLayout;
    /** The same view as getHelpTitle, under the name some callers use. */
    @NonNull
    public final TextView buttonGetHelpTitle;
    /** The same view as rootLayout, under the name some callers use. */
    @NonNull
    public final ConstraintLayout constraintLayoutIncludePaymentType;
    /** The same view as paymentTypeHolder, under the name some callers use. */
    @NonNull
    public final ConstraintLayout constraintLayoutPaymentType;
    /** The same view as arrowDownIcon, under the name some callers use. */
    @NonNull
    public final ImageView imageViewArrowDown;
    /** The same view as paymentTypeIcon, under the name some callers use. */
    @NonNull
    public final ImageView imageViewPaymentType;
    /** The same view as detailView, under the name some callers use. */
    @NonNull
    public final TextView textView29;
    /** The same view as errorView, under the name some callers use. */
    @NonNull
    public final TextView textViewCartError;
    /** The same view as paymentTypeView, under the name some callers use. */
    @NonNull
    public final TextView textViewCartPaymentType;
    /** The same view as totalView, under the name some callers use. */
    @NonNull
    public final TextView textViewCartTotal;

    /** The layout's root view. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The rootView argument is kept as root. rootLayout holds the same root, because bind passes
     * that root for both parameters.
     */
    public CartSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull PimButtonWithProgress addOrderButton,
            @NonNull PimButton downloadBillButton,
            @NonNull RelativeLayout getHelpLayout,
            @NonNull TextView getHelpTitle,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout paymentTypeHolder,
            @NonNull ImageView arrowDownIcon,
            @NonNull ImageView paymentTypeIcon,
            @NonNull TextView detailView,
            @NonNull TextView errorView,
            @NonNull TextView paymentTypeView,
            @NonNull TextView totalView
    ) {
        // root backs getRoot. rootLayout is a separate parameter, so a direct constructor call
        // could pass two different layouts, though bind passes the same one for both.
        this.root = rootView;
        this.addOrderButton = addOrderButton;
        this.downloadBillButton = downloadBillButton;
        this.getHelpLayout = getHelpLayout;
        this.getHelpTitle = getHelpTitle;
        this.rootLayout = rootLayout;
        this.paymentTypeHolder = paymentTypeHolder;
        this.arrowDownIcon = arrowDownIcon;
        this.paymentTypeIcon = paymentTypeIcon;
        this.detailView = detailView;
        this.errorView = errorView;
        this.paymentTypeView = paymentTypeView;
        this.totalView = totalView;
        // Alias fields copy the parameters rather than the primary fields, which still leaves each
        // pair holding the same reference.
        this.buttonCardAddOrder = addOrderButton;
        this.buttonGetHelpLayout = getHelpLayout;
        this.buttonGetHelpTitle = getHelpTitle;
        this.constraintLayoutIncludePaymentType = rootLayout;
        this.constraintLayoutPaymentType = paymentTypeHolder;
        this.imageViewArrowDown = arrowDownIcon;
        this.imageViewPaymentType = paymentTypeIcon;
        this.textView29 = detailView;
        this.textViewCartError = errorView;
        this.textViewCartPaymentType = paymentTypeView;
        this.textViewCartTotal = totalView;
    }

    @NonNull
    public static CartSummaryBinding bind(@NonNull android.view.View root) {
        // id is updated before each lookup so the exception at the end names the one that failed.
        // Checks stop at the first missing view: if both button_get_help and textView_cart_total
        // are absent, only button_get_help is reported.
        int id = R.id.button_card_add_order;
        PimButtonWithProgress addOrderButton = root.findViewById(id);
        if (addOrderButton != null) {
            id = R.id.button_download_bill;
            PimButton downloadBillButton = root.findViewById(id);
            if (downloadBillButton != null) {
                id = R.id.button_get_help;
                RelativeLayout getHelpLayout = root.findViewById(id);
                if (getHelpLayout != null) {
                    id = R.id.button_get_help_title;
                    TextView getHelpTitle = root.findViewById(id);
                    if (getHelpTitle != null) {
                        // The cast runs only after the first four lookups succeed, so a root that
                        // is not a ConstraintLayout fails here with ClassCastException only when
                        // those four views exist.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        id = R.id.constraintLayout_payment_type;
                        ConstraintLayout paymentTypeHolder = root.findViewById(id);
                        if (paymentTypeHolder != null) {
                            // divider34, payment_type_picker_holder and textView28 must each exist
                            // for bind to succeed, but no reference to any of them is kept.
                            id = R.id.divider34;
                            if (root.findViewById(id) != null) {
                                id = R.id.imageViewArrowDown;
                                ImageView arrowDownIcon = root.findViewById(id);
                                if (arrowDownIcon != null) {
                                    id = R.id.imageViewPaymentType;
                                    ImageView paymentTypeIcon = root.findViewById(id);
                                    if (paymentTypeIcon != null) {
                                        id = R.id.payment_type_picker_holder;
                                        if (root.findViewById(id) != null) {
                                            id = R.id.textView28;
                                            if (root.findViewById(id) != null) {
                                                id = R.id.textView29;
                                                TextView detailView = root.findViewById(id);
                                                if (detailView != null) {
                                                    id = R.id.textView_cart_error;
                                                    TextView errorView = root.findViewById(id);
                                                    if (errorView != null) {
                                                        id = R.id.textView_cart_payment_type;
                                                        TextView paymentTypeView = root.findViewById(id);
                                                        if (paymentTypeView != null) {
                                                            id = R.id.textView_cart_total;
                                                            TextView totalView = root.findViewById(id);
                                                            if (totalView != null) {
                                                                // rootLayout fills both the rootView parameter and
                                                                // the rootLayout parameter.
                                                                return new CartSummaryBinding(
                                                                        rootLayout,
                                                                        addOrderButton,
                                                                        downloadBillButton,
                                                                        getHelpLayout,
                                                                        getHelpTitle,
                                                                        rootLayout,
                                                                        paymentTypeHolder,
                                                                        arrowDownIcon,
                                                                        paymentTypeIcon,
                                                                        detailView,
                                                                        errorView,
                                                                        paymentTypeView,
                                                                        totalView
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves id through the root's resources and throws
        // Resources.NotFoundException if that id is unknown there.
        throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(id));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns root rather than rootLayout. Instances made by bind hold the same object in
        // both.
        return root;
    }

    @NonNull
    public static CartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_cart_summary and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static CartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which bind casts. A
        // non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.layout_cart_summary, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. addView runs before bind, so if
            // bind throws, the view stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
