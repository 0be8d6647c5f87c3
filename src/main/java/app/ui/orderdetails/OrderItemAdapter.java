/*
 * Shows the items of an order in a RecyclerView list. onCreateViewHolder inflates the item_order
 * layout and builds its binding, failing with the missing view's name if a required child is
 * absent. onBindViewHolder fills the name, option description, amount and price details, loads the
 * thumbnail with Glide and wires the row click. Row identity and change checks come from
 * OrderItemDiffCallback, and image scaling follows the preview template given at construction.
 */
package app.ui.orderdetails;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.dev.pimmer.R;
import com.dev.pimmer.models.PostOrderResponseOrderItem;
import com.dev.pimmer.models.SettingsViewPreviewTemplate;
import com.dev.pimmer.ui.orderDetails.OrderDetailBindLambda;

import java.util.Arrays;

import app.api.AppExtensionsKt;
import app.databinding.ItemOrderBinding;
import app.recyclerview.StringUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class OrderItemAdapter extends ListAdapter {

    /**
     * Holds the binding created in onCreateViewHolder so that binding a row needs no view lookups.
     */
    public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemOrderBinding binding;
        public final OrderItemAdapter adapter = OrderItemAdapter.this;

        public OrderItemViewHolder(ItemOrderBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public final OrderDetailsFragmentHolder listener;
    /**
     * Chooses the thumbnail scaling by ordinal: 0 gives centerInside, 1 gives centerCrop, and any
     * other value keeps Glide's default.
     */
    public final SettingsViewPreviewTemplate viewPreviewTemplate;

    public OrderItemAdapter(OrderDetailsFragmentHolder listener, SettingsViewPreviewTemplate viewPreviewTemplate) {
        super(new OrderItemDiffCallback());
        this.listener = listener;
        this.viewPreviewTemplate = viewPreviewTemplate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderItemViewHolder viewHolder = (OrderItemViewHolder) holder;
        // The submitted list must contain only PostOrderResponseOrderItem values, or this cast
        // fails.
        PostOrderResponseOrderItem item = (PostOrderResponseOrderItem) getItem(position);
        ItemOrderBinding binding = viewHolder.binding;
        TextView textView = binding.textViewOrderItemCartOptionDescription;
        textView.setText(item.getCartOptionsDescription());
        // A description that is empty or only whitespace hides the view. The VISIBLE branch is
        // still needed, because a recycled holder may keep GONE from an earlier item.
        if (StringsKt.isBlank(item.getCartOptionsDescription())) {
            TextView textView2 = binding.textViewOrderItemCartOptionDescription;
            // GONE, so the hidden description takes no space.
            textView2.setVisibility(View.GONE);
        } else {
            TextView textView3 = binding.textViewOrderItemCartOptionDescription;
            textView3.setVisibility(View.VISIBLE);
        }
        TextView textView4 = binding.textViewOrderItemName;
        textView4.setText(item.getName());
        TextView textView5 = binding.textViewOrderDetailAmount;
        TextView textView6 = binding.textViewOrderDetailAmount;
        String amountFormat = textView6.getContext().getString(R.string.pim_order_detail_order_amount);
        // The quantity is boxed as a Double, so the format string must accept a floating-point
        // value. Copying the array to its own length leaves it unchanged.
        String amountText = String.format(amountFormat, Arrays.copyOf(new Object[]{Double.valueOf(item.getQuantity())}, 1));
        textView5.setText(amountText);
        TextView textView7 = binding.textViewOrderItemDetails;
        TextView textView8 = binding.textViewOrderItemDetails;
        String detailsFormat = textView8.getContext().getString(R.string.pim_order_detail_order_item_detail);
        // The four arguments go in this order: the quantity (narrowed to float and formatted by
        // StringUtils), the price, the sum and the unit. The detail format string must use them in
        // that order or by position.
        String detailsText = String.format(detailsFormat,
                Arrays.copyOf(new Object[]{StringUtils.formatFloat(Float.valueOf((float) item.getQuantity())),
                item.getPriceFormated(), item.getSumFormated(), item.getUnit()}, 4));
        textView7.setText(detailsText);
        // Builds the Glide request for this row's thumbnail. Scaling, an error drawable and
        // caching are applied before loading into the image view.
        BaseRequestOptions requestOptions = Glide.with(binding.imageViewOrder).load(item.getThumbnailUrl());
        int ordinal = OrderItemAdapter.this.viewPreviewTemplate.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                requestOptions.centerCrop();
            }
        } else {
            requestOptions.centerInside();
        }
        ((RequestBuilder) ((RequestBuilder) requestOptions.error(R.drawable.bg_no_img_product_media)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.imageViewOrder);
        RelativeLayout relativeLayout = binding.container;
        // Row clicks go to OrderDetailBindLambda with this holder and item, through a debounced
        // listener on the container.
        AppExtensionsKt.setDebouncedClickListener(relativeLayout, new OrderDetailBindLambda(viewHolder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        RelativeLayout container = (RelativeLayout) view;
        // Id of the view being looked up, reported if it is missing
        int id = R.id.imageView_order;
        ImageView imageViewOrder = (ImageView) view.findViewById(id);
        // Each lookup sets id first, so if a view is missing, id holds that view's id when control
        // falls through to the exception. For example, if textView_order_item_details is absent,
        // the message ends with that id's resource name.
        if (imageViewOrder != null) {
            id = R.id.textView_order_detail_amount;
            TextView textViewOrderDetailAmount = (TextView) view.findViewById(id);
            if (textViewOrderDetailAmount != null) {
                id = R.id.textView_order_item_cart_option_description;
                TextView textViewOrderItemCartOptionDescription = (TextView) view.findViewById(id);
                if (textViewOrderItemCartOptionDescription != null) {
                    id = R.id.textView_order_item_details;
                    TextView textViewOrderItemDetails = (TextView) view.findViewById(id);
                    if (textViewOrderItemDetails != null) {
                        id = R.id.textView_order_item_name;
                        TextView textViewOrderItemName = (TextView) view.findViewById(id);
                        if (textViewOrderItemName != null) {
                            ItemOrderBinding binding = new ItemOrderBinding((RelativeLayout) view, container, imageViewOrder,
                                    textViewOrderDetailAmount, textViewOrderItemCartOptionDescription,
                                    textViewOrderItemDetails, textViewOrderItemName);
                            return new OrderItemViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
