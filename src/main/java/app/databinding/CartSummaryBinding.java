package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.PimButton;
import com.dev.pimmer.ui.views.PimButtonWithProgress;

/**
 * Binds the cart summary layout: the order and bill buttons, the help row, the payment type picker
 * with its icons, and the detail, error, payment type and total texts.
 */
public final class CartSummaryBinding {

    @NonNull
    public final PimButtonWithProgress addOrderButton;
    @NonNull
    public final PimButton downloadBillButton;
    @NonNull
    public final RelativeLayout getHelpLayout;
    @NonNull
    public final TextView getHelpTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout paymentTypeHolder;
    @NonNull
    public final ImageView arrowDownIcon;
    @NonNull
    public final ImageView paymentTypeIcon;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView paymentTypeView;
    @NonNull
    public final TextView totalView;

    /**
     * The rootView argument is not stored. rootLayout holds the same root, because bind passes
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
    }

    /**
     * Looks the views up one at a time in a fixed order and stops at the first one that is absent.
     * root must be a ConstraintLayout; otherwise the cast throws ClassCastException once the first
     * four views have been found.
     */
    @NonNull
    public static CartSummaryBinding bind(@NonNull android.view.View root) {
        // id is reassigned before every lookup, so on failure it still holds the id that came back
        // null.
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
                        // The root also serves as rootLayout. A root of another type throws here,
                        // not as a missing view.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        id = R.id.constraintLayout_payment_type;
                        ConstraintLayout paymentTypeHolder = root.findViewById(id);
                        if (paymentTypeHolder != null) {
                            // divider34 must be present even though no field keeps it; only its
                            // existence is checked.
                            id = R.id.divider34;
                            if (root.findViewById(id) != null) {
                                id = R.id.imageViewArrowDown;
                                ImageView arrowDownIcon = root.findViewById(id);
                                if (arrowDownIcon != null) {
                                    id = R.id.imageViewPaymentType;
                                    ImageView paymentTypeIcon = root.findViewById(id);
                                    if (paymentTypeIcon != null) {
                                        // payment_type_picker_holder and textView28 are required
                                        // in the same way: they are checked for presence and then
                                        // discarded.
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
                                                                // rootLayout is passed twice, as rootView and as
                                                                // rootLayout, because the constructor takes both.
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
        // Reached only when a lookup returned null. getResourceName turns id into its resource
        // name for the message. For example, the name ends in id/textView_cart_total when only the
        // total view is missing.
        throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(id));
    }

}
