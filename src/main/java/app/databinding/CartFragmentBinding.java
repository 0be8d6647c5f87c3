/*
 * A view binding for the cart layout. inflate creates the layout, bind looks up each required view
 * by id and passes them all to the constructor, and the public final fields give typed access to
 * them. The root SwipeRefreshLayout fills both root and swipeLayout, and the included payment
 * summary gets its own CartSummaryBinding. Binding stops at the first id that is not found, in the
 * order bind checks them, and throws a NullPointerException that names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.pimmer.R;

/**
 * Views of fragment_cart: the cart lines, delivery, address, time, phone, comment and promo rows, the payment summary and the empty state.
 */
public final class CartFragmentBinding {
    /**
     * The layout's outermost view, which getRoot returns; it is the same object as swipeLayout.
     */
    @NonNull
    public final SwipeRefreshLayout root;
    /**
     * Declared as a ProgressBar, so the view with this id must be a ProgressBar or bind throws a
     * ClassCastException.
     */
    @NonNull
    public final ProgressBar cartProgressBar;
    /**
     * Declared only as a ViewGroup, so any ViewGroup subclass binds here, and only ViewGroup
     * methods are available without a cast.
     */
    @NonNull
    public final ViewGroup constraintLayoutAdditionalInfo;
    @NonNull
    public final ViewGroup constraintLayoutAddresses;
    @NonNull
    public final ViewGroup constraintLayoutCartDelivery;
    @NonNull
    public final ViewGroup constraintLayoutEmptyCart;
    @NonNull
    public final ViewGroup constraintLayoutOrders;
    @NonNull
    public final ViewGroup constraintLayoutOrdersDisabled;
    @NonNull
    public final ViewGroup containerAddress;
    @NonNull
    public final ViewGroup containerComment;
    @NonNull
    public final ViewGroup containerPhone;
    @NonNull
    public final ViewGroup containerPromo;
    @NonNull
    public final ViewGroup containerTiming;
    /**
     * A plain View, so any view type with this id binds.
     */
    @NonNull
    public final View dividerAddress;
    @NonNull
    public final View dividerTiming;
    /**
     * Its id is separate from constraintLayoutEmptyCart's, and both views must exist in the
     * layout.
     */
    @NonNull
    public final ViewGroup emptyCart;
    @NonNull
    public final ImageView imageViewDeliveryTimeArrow;
    @NonNull
    public final ImageView imageViewListEmptyIcon;
    /**
     * The binding of the included payment summary, built from the include's root view rather than
     * stored as a plain view.
     */
    @NonNull
    public final CartSummaryBinding includePaymentType;
    /**
     * The lines list and the disabled lines list below are two separate RecyclerViews, each
     * needing its own adapter.
     */
    @NonNull
    public final RecyclerView recyclerViewCartOrders;
    @NonNull
    public final RecyclerView recyclerViewCartOrdersDisabled;
    /**
     * Never looked up by id: bind passes the root itself here, so this field and root are one
     * view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textViewAddressAdditional;
    @NonNull
    public final TextView textViewCartAddress;
    @NonNull
    public final TextView textViewCartDeliverySum;
    @NonNull
    public final TextView textViewCartOrdersDisabledTitle;
    @NonNull
    public final TextView textViewCartOrdersTitle;
    @NonNull
    public final TextView textViewCartPhone;
    @NonNull
    public final TextView textViewCartPhoneNotSet;
    @NonNull
    public final TextView textViewCartPhoneTitle;
    @NonNull
    public final TextView textViewCartTiming;
    @NonNull
    public final TextView textViewCommentValue;
    @NonNull
    public final TextView textViewListEmptySubtitle;
    @NonNull
    public final TextView textViewListEmptyTitle;

    /**
     * Takes the views in field order. The NonNull annotations are not enforced at run time, so a
     * direct caller can store nulls; bind never does.
     */
    public CartFragmentBinding(@NonNull SwipeRefreshLayout root, @NonNull ProgressBar cartProgressBar, @NonNull ViewGroup constraintLayoutAdditionalInfo, @NonNull ViewGroup constraintLayoutAddresses, @NonNull ViewGroup constraintLayoutCartDelivery, @NonNull ViewGroup constraintLayoutEmptyCart, @NonNull ViewGroup constraintLayoutOrders, @NonNull ViewGroup constraintLayoutOrdersDisabled, @NonNull ViewGroup containerAddress, @NonNull ViewGroup containerComment, @NonNull ViewGroup containerPhone, @NonNull ViewGroup containerPromo, @NonNull ViewGroup containerTiming, @NonNull View dividerAddress, @NonNull View dividerTiming, @NonNull ViewGroup emptyCart, @NonNull ImageView imageViewDeliveryTimeArrow, @NonNull ImageView imageViewListEmptyIcon, @NonNull CartSummaryBinding includePaymentType, @NonNull RecyclerView recyclerViewCartOrders, @NonNull RecyclerView recyclerViewCartOrdersDisabled, @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView textView21, @NonNull TextView textView25, @NonNull TextView textViewAddressAdditional, @NonNull TextView textViewCartAddress, @NonNull TextView textViewCartDeliverySum, @NonNull TextView textViewCartOrdersDisabledTitle, @NonNull TextView textViewCartOrdersTitle, @NonNull TextView textViewCartPhone, @NonNull TextView textViewCartPhoneNotSet, @NonNull TextView textViewCartPhoneTitle, @NonNull TextView textViewCartTiming, @NonNull TextView textViewCommentValue, @NonNull TextView textViewListEmptySubtitle, @NonNull TextView textViewListEmptyTitle) {
        this.root = root;
        this.cartProgressBar = cartProgressBar;
        this.constraintLayoutAdditionalInfo = constraintLayoutAdditionalInfo;
        this.constraintLayoutAddresses = constraintLayoutAddresses;
        this.constraintLayoutCartDelivery = constraintLayoutCartDelivery;
        this.constraintLayoutEmptyCart = constraintLayoutEmptyCart;
        this.constraintLayoutOrders = constraintLayoutOrders;
        this.constraintLayoutOrdersDisabled = constraintLayoutOrdersDisabled;
        this.containerAddress = containerAddress;
        this.containerComment = containerComment;
        this.containerPhone = containerPhone;
        this.containerPromo = containerPromo;
        this.containerTiming = containerTiming;
        this.dividerAddress = dividerAddress;
        this.dividerTiming = dividerTiming;
        this.emptyCart = emptyCart;
        this.imageViewDeliveryTimeArrow = imageViewDeliveryTimeArrow;
        this.imageViewListEmptyIcon = imageViewListEmptyIcon;
        this.includePaymentType = includePaymentType;
        this.recyclerViewCartOrders = recyclerViewCartOrders;
        this.recyclerViewCartOrdersDisabled = recyclerViewCartOrdersDisabled;
        this.swipeLayout = swipeLayout;
        this.textView21 = textView21;
        this.textView25 = textView25;
        this.textViewAddressAdditional = textViewAddressAdditional;
        this.textViewCartAddress = textViewCartAddress;
        this.textViewCartDeliverySum = textViewCartDeliverySum;
        this.textViewCartOrdersDisabledTitle = textViewCartOrdersDisabledTitle;
        this.textViewCartOrdersTitle = textViewCartOrdersTitle;
        this.textViewCartPhone = textViewCartPhone;
        this.textViewCartPhoneNotSet = textViewCartPhoneNotSet;
        this.textViewCartPhoneTitle = textViewCartPhoneTitle;
        this.textViewCartTiming = textViewCartTiming;
        this.textViewCommentValue = textViewCommentValue;
        this.textViewListEmptySubtitle = textViewListEmptySubtitle;
        this.textViewListEmptyTitle = textViewListEmptyTitle;
    }

    /**
     * Returns the root typed as a SwipeRefreshLayout rather than a plain View.
     */
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_cart and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's own root rather than the parent; the root is then added by hand below.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static CartFragmentBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // A labelled block: each failed lookup breaks out to the throw after it, and reaching the
        // end returns the binding. The code after the block therefore runs only when a view is
        // missing.
        missingId: {
            // findViewById searches rootView and its descendants and returns the first match for
            // the id.
            id = R.id.cart_progress_bar;
            // The generic return is cast to the declared type, so a view of another type with this
            // id throws a ClassCastException rather than breaking out.
            ProgressBar cartProgressBar = rootView.findViewById(id);
            if (cartProgressBar == null) {
                break missingId;
            }
            id = R.id.constraintLayout_additional_info;
            ViewGroup constraintLayoutAdditionalInfo = rootView.findViewById(id);
            if (constraintLayoutAdditionalInfo == null) {
                break missingId;
            }
            id = R.id.constraintLayout_addresses;
            ViewGroup constraintLayoutAddresses = rootView.findViewById(id);
            if (constraintLayoutAddresses == null) {
                break missingId;
            }
            id = R.id.constraintLayout_cart_delivery;
            ViewGroup constraintLayoutCartDelivery = rootView.findViewById(id);
            if (constraintLayoutCartDelivery == null) {
                break missingId;
            }
            id = R.id.constraintLayout_empty_cart;
            ViewGroup constraintLayoutEmptyCart = rootView.findViewById(id);
            if (constraintLayoutEmptyCart == null) {
                break missingId;
            }
            id = R.id.constraintLayout_orders;
            ViewGroup constraintLayoutOrders = rootView.findViewById(id);
            if (constraintLayoutOrders == null) {
                break missingId;
            }
            id = R.id.constraintLayout_orders_disabled;
            ViewGroup constraintLayoutOrdersDisabled = rootView.findViewById(id);
            if (constraintLayoutOrdersDisabled == null) {
                break missingId;
            }
            id = R.id.container_address;
            ViewGroup containerAddress = rootView.findViewById(id);
            if (containerAddress == null) {
                break missingId;
            }
            id = R.id.container_comment;
            ViewGroup containerComment = rootView.findViewById(id);
            if (containerComment == null) {
                break missingId;
            }
            id = R.id.container_phone;
            ViewGroup containerPhone = rootView.findViewById(id);
            if (containerPhone == null) {
                break missingId;
            }
            id = R.id.container_promo;
            ViewGroup containerPromo = rootView.findViewById(id);
            if (containerPromo == null) {
                break missingId;
            }
            id = R.id.container_timing;
            ViewGroup containerTiming = rootView.findViewById(id);
            if (containerTiming == null) {
                break missingId;
            }
            id = R.id.divider_address;
            View dividerAddress = rootView.findViewById(id);
            if (dividerAddress == null) {
                break missingId;
            }
            id = R.id.divider_timing;
            View dividerTiming = rootView.findViewById(id);
            if (dividerTiming == null) {
                break missingId;
            }
            id = R.id.empty_cart;
            ViewGroup emptyCart = rootView.findViewById(id);
            if (emptyCart == null) {
                break missingId;
            }
            id = R.id.imageViewDeliveryTimeArrow;
            ImageView imageViewDeliveryTimeArrow = rootView.findViewById(id);
            if (imageViewDeliveryTimeArrow == null) {
                break missingId;
            }
            id = R.id.imageView_list_empty_icon;
            ImageView imageViewListEmptyIcon = rootView.findViewById(id);
            if (imageViewListEmptyIcon == null) {
                break missingId;
            }
            // The include is found by the id of its include tag.
            id = R.id.include_payment_type;
            View includePaymentTypeView = rootView.findViewById(id);
            if (includePaymentTypeView == null) {
                break missingId;
            }
            // Its root is bound by CartSummaryBinding.bind before the remaining lookups run, so
            // those lookups continue only once that call returns.
            CartSummaryBinding includePaymentType = CartSummaryBinding.bind(includePaymentTypeView);
            id = R.id.recycler_view_cart_orders;
            RecyclerView recyclerViewCartOrders = rootView.findViewById(id);
            if (recyclerViewCartOrders == null) {
                break missingId;
            }
            id = R.id.recycler_view_cart_orders_disabled;
            RecyclerView recyclerViewCartOrdersDisabled = rootView.findViewById(id);
            if (recyclerViewCartOrdersDisabled == null) {
                break missingId;
            }
            id = R.id.textView21;
            TextView textView21 = rootView.findViewById(id);
            if (textView21 == null) {
                break missingId;
            }
            id = R.id.textView25;
            TextView textView25 = rootView.findViewById(id);
            if (textView25 == null) {
                break missingId;
            }
            id = R.id.textView_address_additional;
            TextView textViewAddressAdditional = rootView.findViewById(id);
            if (textViewAddressAdditional == null) {
                break missingId;
            }
            id = R.id.textView_cart_address;
            TextView textViewCartAddress = rootView.findViewById(id);
            if (textViewCartAddress == null) {
                break missingId;
            }
            id = R.id.textView_cart_delivery_sum;
            TextView textViewCartDeliverySum = rootView.findViewById(id);
            if (textViewCartDeliverySum == null) {
                break missingId;
            }
            id = R.id.textView_cart_orders_disabled_title;
            TextView textViewCartOrdersDisabledTitle = rootView.findViewById(id);
            if (textViewCartOrdersDisabledTitle == null) {
                break missingId;
            }
            id = R.id.textView_cart_orders_title;
            TextView textViewCartOrdersTitle = rootView.findViewById(id);
            if (textViewCartOrdersTitle == null) {
                break missingId;
            }
            id = R.id.textView_cart_phone;
            TextView textViewCartPhone = rootView.findViewById(id);
            if (textViewCartPhone == null) {
                break missingId;
            }
            id = R.id.textView_cart_phone_not_set;
            TextView textViewCartPhoneNotSet = rootView.findViewById(id);
            if (textViewCartPhoneNotSet == null) {
                break missingId;
            }
            id = R.id.textView_cart_phone_title;
            TextView textViewCartPhoneTitle = rootView.findViewById(id);
            if (textViewCartPhoneTitle == null) {
                break missingId;
            }
            id = R.id.textView_cart_timing;
            TextView textViewCartTiming = rootView.findViewById(id);
            if (textViewCartTiming == null) {
                break missingId;
            }
            id = R.id.textView_comment_value;
            TextView textViewCommentValue = rootView.findViewById(id);
            if (textViewCommentValue == null) {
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
            // The root is cast to SwipeRefreshLayout twice, once for root and once for
            // swipeLayout. A layout whose root is of another type throws a ClassCastException
            // here, after every lookup has passed.
            return new CartFragmentBinding((SwipeRefreshLayout) rootView, cartProgressBar, constraintLayoutAdditionalInfo, constraintLayoutAddresses, constraintLayoutCartDelivery, constraintLayoutEmptyCart, constraintLayoutOrders, constraintLayoutOrdersDisabled, containerAddress, containerComment, containerPhone, containerPromo, containerTiming, dividerAddress, dividerTiming, emptyCart, imageViewDeliveryTimeArrow, imageViewListEmptyIcon, includePaymentType, recyclerViewCartOrders, recyclerViewCartOrdersDisabled, (SwipeRefreshLayout) rootView, textView21, textView25, textViewAddressAdditional, textViewCartAddress, textViewCartDeliverySum, textViewCartOrdersDisabledTitle, textViewCartOrdersTitle, textViewCartPhone, textViewCartPhoneNotSet, textViewCartPhoneTitle, textViewCartTiming, textViewCommentValue, textViewListEmptySubtitle, textViewListEmptyTitle);
        }
        // getResourceName gives the full name in the form package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so a caller catching binding failures must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
