/*
 * Shows cart products in a RecyclerView list, with updates diffed by CartOrdersDiffCallback.
 * onCreateViewHolder inflates the row layout and looks up each child view by hand, then either
 * builds the binding or throws naming the first view it could not find. onBindViewHolder fills
 * that binding from the ProductResponse at the position and attaches debounced click handlers
 * (CartOrdersBindLambda1 to 3), each built from the holder and the item. The adapter-wide disabled
 * flag, fixed at construction, decides per row whether the comment gets a handler and is shown or
 * is swapped for a gap, and whether the sum is visible.
 */
package app.ui.cart.adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dev.pimmer.R;
import com.dev.pimmer.models.ProductResponse;
import com.dev.pimmer.ui.cart.adapters.CartOrdersBindLambda1;
import com.dev.pimmer.ui.cart.adapters.CartOrdersBindLambda2;
import com.dev.pimmer.ui.cart.adapters.CartOrdersBindLambda3;
import com.dev.pimmer.ui.views.ConstraintLayoutWithDisableSupport;

import app.databinding.ItemCartOrderBinding;

import app.api.AppExtensionsKt;

import kotlin.text.StringsKt;


public final class CartOrdersAdapter extends ListAdapter<ProductResponse, CartOrdersAdapter.CartOrdersViewHolder> {

    /**
     * Receiver for row actions, set once at construction; this class never reads it directly.
     */
    public final CartOrderListener listener;
    /**
     * When true, every bound row gets the disabled look and no comment click handler; being final,
     * switching modes needs a new adapter.
     */
    public final boolean disabled;

    public CartOrdersAdapter(CartOrderListener listener, boolean disabled) {
        // Rows are matched by product id and compared with equals, so submitList rebinds only rows
        // whose content changed.
        super(new CartOrdersDiffCallback());
        this.listener = listener;
        this.disabled = disabled;
    }

    public final class CartOrdersViewHolder extends RecyclerView.ViewHolder {
        public final ItemCartOrderBinding binding;
        /**
         * Outer-instance reference on the holder, so code given only the holder can reach this
         * adapter's fields.
         */
        public final CartOrdersAdapter adapter = CartOrdersAdapter.this;

        public CartOrdersViewHolder(ItemCartOrderBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public CartOrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_order, parent, false);
        // Binds the inflated layout; fails with the id of the first missing view.
        int missingId = R.id.comment;
        TextView comment = (TextView) view.findViewById(missingId);
        if (comment != null) {
            missingId = R.id.comment_gap;
            View commentGap = view.findViewById(missingId);
            if (commentGap != null) {
                // The root itself is cast and fills both the root and container slots; a root of
                // another type throws ClassCastException instead of the missing-view error.
                ConstraintLayoutWithDisableSupport container = (ConstraintLayoutWithDisableSupport) view;
                missingId = R.id.delete;
                ImageView delete = (ImageView) view.findViewById(missingId);
                if (delete != null) {
                    missingId = R.id.descriptionHolder;
                    // The description holder and the description gap are only checked for presence
                    // and are not passed to the binding.
                    if ((RelativeLayout) view.findViewById(missingId) != null) {
                        missingId = R.id.imageView_cart_order;
                        ImageView imageViewCartOrder = (ImageView) view.findViewById(missingId);
                        if (imageViewCartOrder != null) {
                            missingId = R.id.product_warning;
                            ImageView productWarning = (ImageView) view.findViewById(missingId);
                            if (productWarning != null) {
                                missingId = R.id.textView_cart_order_calculations;
                                TextView calculations = (TextView) view.findViewById(missingId);
                                if (calculations != null) {
                                    missingId = R.id.textView_cart_order_description;
                                    TextView description = (TextView) view.findViewById(missingId);
                                    if (description != null) {
                                        missingId = R.id.textView_cart_order_description_gap;
                                        if (view.findViewById(missingId) != null) {
                                            missingId = R.id.textView_cart_order_name;
                                            TextView name = (TextView) view.findViewById(missingId);
                                            if (name != null) {
                                                missingId = R.id.textView_cart_order_sum;
                                                TextView sum = (TextView) view.findViewById(missingId);
                                                if (sum != null) {
                                                    missingId = R.id.textView_goods_old_price;
                                                    TextView oldPrice = (TextView) view.findViewById(missingId);
                                                    if (oldPrice != null) {
                                                        // Argument order must match the binding constructor;
                                                        // container is passed twice, as root and as
                                                        // container.
                                                        ItemCartOrderBinding binding = new ItemCartOrderBinding(container,
                                                                comment, commentGap, container, delete,
                                                                imageViewCartOrder, productWarning, calculations,
                                                                description, name, sum, oldPrice);
                                                        return new CartOrdersViewHolder(binding);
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
        // Reached only when a lookup returned null; for example, if delete is absent, missingId is
        // R.id.delete and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(CartOrdersViewHolder holder, int position) {

        ProductResponse order = getItem(position);
        ItemCartOrderBinding binding = holder.binding;

        // The warning follows the error here, but in disabled mode it is shown below whatever the
        // error is.
        if (order.getError() != null) {
            AppExtensionsKt.show(binding.productWarning);
        } else {
            AppExtensionsKt.hide(binding.productWarning);
        }

        // A non-blank comment gives "label: text"; a blank one leaves just the label, and
        // visibility is set later by the disabled check.
        if (!StringsKt.isBlank(order.getComment())) {
            binding.comment.setText(
                    binding.comment.getResources().getString(R.string.pim_cart_commentary) + ": " + order.getComment());
            AppExtensionsKt.show(binding.comment);
        } else {
            binding.comment.setText(binding.comment.getResources().getString(R.string.pim_cart_commentary));
        }

        // Visibility is set in both branches because recycled rows keep the state of the previous
        // item.
        if (!StringsKt.isBlank(order.getCartOptionsDescription())) {
            binding.textViewCartOrderDescription.setText(order.getCartOptionsDescription());
            AppExtensionsKt.show(binding.textViewCartOrderDescription);
        } else {
            AppExtensionsKt.hide(binding.textViewCartOrderDescription);
        }

        // Quantity, formatted price and unit fill the calculation template; a quantity of 3 is
        // passed as the string "3". The description view serves only as a source of resources.
        binding.textViewCartOrderCalculations.setText(
                binding.textViewCartOrderDescription.getResources().getString(
                        R.string.pim_cart_order_calculation,
                        String.valueOf(order.getQuantity()), order.getPriceFormated(), order.getUnit()));

        binding.textViewCartOrderName.setText(order.getName());
        binding.textViewCartOrderSum.setText(order.getSumFormated());

        // Centre-crops the thumbnail, shows the placeholder until it loads, and caches both the
        // source data and the transformed image on disk.
        Glide
                .with(binding.imageViewCartOrder)
                .load(order.getThumbnailUrl())
                .centerCrop()
                .placeholder(R.drawable.bg_no_img_product_media)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageViewCartOrder);

        // Set in both modes and replaced on every bind, so a recycled row never keeps a handler
        // for its previous item.
        AppExtensionsKt.setDebouncedClickListener(binding.container,
                new CartOrdersBindLambda1(holder, order));

        // Each branch sets comment, gap and sum visibility explicitly so recycled rows do not
        // carry over the other mode's state.
        if (!disabled) {

            AppExtensionsKt.setDebouncedClickListener(binding.comment,
                new CartOrdersBindLambda2(holder, order));

            AppExtensionsKt.show(binding.comment);
            AppExtensionsKt.hide(binding.commentGap);
            AppExtensionsKt.show(binding.textViewCartOrderSum);

        } else {

            // Here disabled is always true, so the container is switched into its disabled state
            // and the warning is shown regardless of any error.
            binding.container.setDisabled(disabled);
            AppExtensionsKt.show(binding.productWarning);
            AppExtensionsKt.hide(binding.comment);
            AppExtensionsKt.show(binding.commentGap);
            AppExtensionsKt.hide(binding.textViewCartOrderSum);

        }

        // Delete is wired and shown in both modes.
        AppExtensionsKt.setDebouncedClickListener(binding.delete,
                new CartOrdersBindLambda3(holder, order));

        AppExtensionsKt.show(binding.delete);

        TextView oldPrice = binding.textViewGoodsOldPrice;
        oldPrice.setText(order.getOldPriceFormated());
        // OR keeps other paint flags and makes repeated binds idempotent; the old price is struck
        // through on every row.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
