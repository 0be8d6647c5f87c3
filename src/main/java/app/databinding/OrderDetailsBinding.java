/*
 * Holds typed references to every view of the order detail layout that other code fills in, plus a
 * nested CartSummaryBinding for the included payment section. Callers get an instance through
 * inflate, which inflates the layout and hands the new root to bind, or they call bind directly on
 * a view that is already inflated. The public constructor only stores references. bind looks up
 * each id under the root in a fixed order and stops at the first one that is absent, so a returned
 * instance has every field non-null. All fields are final and are set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;

/**
 * Views of fragment_order_detail: the order with its store, date, code, items, address, time, comment, discount, delivery and sum, and the payment summary.
 */
public final class OrderDetailsBinding {
    /**
     * Root of the layout. bind casts the view it receives to FrameLayout, so a root of another
     * type fails with a ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ViewGroup discountContainer;
    @NonNull
    public final View divider25;
    @NonNull
    public final View divider29;
    @NonNull
    public final ImageView imageViewOrderStoreLogo;
    /**
     * Binding of the included payment section. CartSummaryBinding.bind builds it from the view
     * with id include_payment_type; its views are not looked up field by field here.
     */
    @NonNull
    public final CartSummaryBinding includePaymentType;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerViewOrders;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ViewGroup storeContainer;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textViewDelivery;
    @NonNull
    public final TextView textViewDiscount;
    @NonNull
    public final TextView textViewOrderAddress;
    @NonNull
    public final TextView textViewOrderCode;
    @NonNull
    public final TextView textViewOrderComment;
    @NonNull
    public final TextView textViewOrderDate;
    @NonNull
    public final TextView textViewOrderStoreName;
    @NonNull
    public final TextView textViewOrderStreet;
    @NonNull
    public final TextView textViewOrderSum;
    @NonNull
    public final TextView textViewOrderTime;
    @NonNull
    public final ViewGroup timeBlockInAddress;

    /**
     * Stores the given references as they are, with no lookups or checks; bind is the path that
     * verifies each one exists.
     */
    public OrderDetailsBinding(@NonNull FrameLayout root, @NonNull ViewGroup discountContainer, @NonNull View divider25, @NonNull View divider29, @NonNull ImageView imageViewOrderStoreLogo, @NonNull CartSummaryBinding includePaymentType, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewOrders, @NonNull NestedScrollView scrollView, @NonNull ViewGroup storeContainer, @NonNull TextView textView17, @NonNull TextView textView19, @NonNull TextView textView29, @NonNull TextView textView34, @NonNull TextView textViewDelivery, @NonNull TextView textViewDiscount, @NonNull TextView textViewOrderAddress, @NonNull TextView textViewOrderCode, @NonNull TextView textViewOrderComment, @NonNull TextView textViewOrderDate, @NonNull TextView textViewOrderStoreName, @NonNull TextView textViewOrderStreet, @NonNull TextView textViewOrderSum, @NonNull TextView textViewOrderTime, @NonNull ViewGroup timeBlockInAddress) {
        this.root = root;
        this.discountContainer = discountContainer;
        this.divider25 = divider25;
        this.divider29 = divider29;
        this.imageViewOrderStoreLogo = imageViewOrderStoreLogo;
        this.includePaymentType = includePaymentType;
        this.progressBar = progressBar;
        this.recyclerViewOrders = recyclerViewOrders;
        this.scrollView = scrollView;
        this.storeContainer = storeContainer;
        this.textView17 = textView17;
        this.textView19 = textView19;
        this.textView29 = textView29;
        this.textView34 = textView34;
        this.textViewDelivery = textViewDelivery;
        this.textViewDiscount = textViewDiscount;
        this.textViewOrderAddress = textViewOrderAddress;
        this.textViewOrderCode = textViewOrderCode;
        this.textViewOrderComment = textViewOrderComment;
        this.textViewOrderDate = textViewOrderDate;
        this.textViewOrderStoreName = textViewOrderStoreName;
        this.textViewOrderStreet = textViewOrderStreet;
        this.textViewOrderSum = textViewOrderSum;
        this.textViewOrderTime = textViewOrderTime;
        this.timeBlockInAddress = timeBlockInAddress;
    }

    /**
     * Returns the same FrameLayout that bind received, typed as FrameLayout so callers need no
     * cast.
     */
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflate with no parent and no attaching, so the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_order_detail and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated for it. attachToRoot
        // stays false because LayoutInflater would otherwise return the parent instead of the
        // inflated root, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
        // Adding the view by hand keeps the returned binding rooted at the inflated view whichever
        // way attachToParent is set.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static OrderDetailsBinding bind(@NonNull View rootView) {
        // id is written before each lookup and read only after the block, so after a break it
        // still holds the id of the lookup that failed.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below; only the final
        // return leaves the method from inside it.
        missingId: {
            id = R.id.discount_container;
            ViewGroup discountContainer = rootView.findViewById(id);
            if (discountContainer == null) {
                break missingId;
            }
            id = R.id.divider25;
            View divider25 = rootView.findViewById(id);
            if (divider25 == null) {
                break missingId;
            }
            id = R.id.divider29;
            View divider29 = rootView.findViewById(id);
            if (divider29 == null) {
                break missingId;
            }
            id = R.id.image_view_order_store_logo;
            ImageView imageViewOrderStoreLogo = rootView.findViewById(id);
            if (imageViewOrderStoreLogo == null) {
                break missingId;
            }
            id = R.id.include_payment_type;
            // Looked up as a plain View first, so the null check can report this id before the
            // nested binding is built from it.
            View includePaymentTypeView = rootView.findViewById(id);
            if (includePaymentTypeView == null) {
                break missingId;
            }
            // Built as soon as its view is found and before the remaining lookups, so any
            // exception from CartSummaryBinding.bind surfaces ahead of a later missing id.
            CartSummaryBinding includePaymentType = CartSummaryBinding.bind(includePaymentTypeView);
            // The same R.id.progressBar is used by other layouts here, but findViewById searches
            // only this root and its descendants, so it finds the progress bar of this layout.
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recyclerView_orders;
            RecyclerView recyclerViewOrders = rootView.findViewById(id);
            if (recyclerViewOrders == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.store_container;
            ViewGroup storeContainer = rootView.findViewById(id);
            if (storeContainer == null) {
                break missingId;
            }
            id = R.id.textView17;
            TextView textView17 = rootView.findViewById(id);
            if (textView17 == null) {
                break missingId;
            }
            id = R.id.textView19;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }
            id = R.id.textView29;
            TextView textView29 = rootView.findViewById(id);
            if (textView29 == null) {
                break missingId;
            }
            id = R.id.textView34;
            TextView textView34 = rootView.findViewById(id);
            if (textView34 == null) {
                break missingId;
            }
            id = R.id.textView_delivery;
            TextView textViewDelivery = rootView.findViewById(id);
            if (textViewDelivery == null) {
                break missingId;
            }
            id = R.id.textView_discount;
            TextView textViewDiscount = rootView.findViewById(id);
            if (textViewDiscount == null) {
                break missingId;
            }
            id = R.id.textView_order_address;
            TextView textViewOrderAddress = rootView.findViewById(id);
            if (textViewOrderAddress == null) {
                break missingId;
            }
            id = R.id.textView_order_code;
            TextView textViewOrderCode = rootView.findViewById(id);
            if (textViewOrderCode == null) {
                break missingId;
            }
            id = R.id.textView_order_comment;
            TextView textViewOrderComment = rootView.findViewById(id);
            if (textViewOrderComment == null) {
                break missingId;
            }
            id = R.id.textView_order_date;
            TextView textViewOrderDate = rootView.findViewById(id);
            if (textViewOrderDate == null) {
                break missingId;
            }
            id = R.id.textView_order_store_name;
            TextView textViewOrderStoreName = rootView.findViewById(id);
            if (textViewOrderStoreName == null) {
                break missingId;
            }
            id = R.id.textView_order_street;
            TextView textViewOrderStreet = rootView.findViewById(id);
            if (textViewOrderStreet == null) {
                break missingId;
            }
            id = R.id.textView_order_sum;
            TextView textViewOrderSum = rootView.findViewById(id);
            if (textViewOrderSum == null) {
                break missingId;
            }
            id = R.id.textView_order_time;
            TextView textViewOrderTime = rootView.findViewById(id);
            if (textViewOrderTime == null) {
                break missingId;
            }
            id = R.id.timeBlockInAddress;
            ViewGroup timeBlockInAddress = rootView.findViewById(id);
            if (timeBlockInAddress == null) {
                break missingId;
            }
            // Reached only when all 24 lookups found a view; the cast assumes the layout root is a
            // FrameLayout.
            return new OrderDetailsBinding((FrameLayout) rootView, discountContainer, divider25, divider29, imageViewOrderStoreLogo, includePaymentType, progressBar, recyclerViewOrders, scrollView, storeContainer, textView17, textView19, textView29, textView34, textViewDelivery, textViewDiscount, textViewOrderAddress, textViewOrderCode, textViewOrderComment, textViewOrderDate, textViewOrderStoreName, textViewOrderStreet, textViewOrderSum, textViewOrderTime, timeBlockInAddress);
        }
        // getResourceName gives the full package:type/entry name. For example, if divider25 and
        // textView17 were both absent, the block breaks at divider25 and only that id is named.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view case is thrown as a NullPointerException, so callers who handle it must
        // catch that type; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
