/*
 * Diff rule for payment types: items with equal ids are the same row, and Objects.equals over the
 * whole model decides whether that row must be rebound.
 */
package app.ui.cart.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dev.pimmer.models.PaymentTypeModel;

import java.util.Objects;

public final class PaymentTypeDiffCallback extends DiffUtil.ItemCallback<PaymentTypeModel> {
    @Override
    public boolean areItemsTheSame(PaymentTypeModel oldItem, PaymentTypeModel newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(PaymentTypeModel oldItem, PaymentTypeModel newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
