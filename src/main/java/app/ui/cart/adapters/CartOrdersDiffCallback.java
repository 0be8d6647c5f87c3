/*
 * Tells ListAdapter how to diff cart rows: an equal product id means the same row, and full equals
 * decides whether that row needs rebinding.
 */
package app.ui.cart.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dev.pimmer.models.ProductResponse;

import java.util.Objects;

public final class CartOrdersDiffCallback extends DiffUtil.ItemCallback<ProductResponse> {

    @Override
    public boolean areItemsTheSame(ProductResponse oldItem, ProductResponse newItem) {
        // Objects.equals treats two null ids as the same item.
        return Objects.equals(oldItem.getProductId(), newItem.getProductId());
    }

    @Override
    public boolean areContentsTheSame(ProductResponse oldItem, ProductResponse newItem) {
        return Objects.equals(oldItem, newItem);
    }

}
