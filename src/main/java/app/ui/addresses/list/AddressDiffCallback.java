/*
 * Diffs address lists for the adapter: rows are paired by address id, then compared whole to
 * decide whether to rebind.
 */
package app.ui.addresses.list;

import com.dev.pimmer.models.DeliveryAddress;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class AddressDiffCallback extends DiffUtil.ItemCallback<DeliveryAddress> {


    public AddressDiffCallback() {
        super();
    }

    @Override
    public boolean areItemsTheSame(DeliveryAddress deliveryAddress, DeliveryAddress deliveryAddress2) {
        // Same id means same row, so an edited address updates in place instead of being removed
        // and reinserted.
        return Intrinsics.areEqual(deliveryAddress.getAddressId(), deliveryAddress2.getAddressId());
    }

    @Override
    public boolean areContentsTheSame(DeliveryAddress deliveryAddress, DeliveryAddress deliveryAddress2) {
        return Intrinsics.areEqual(deliveryAddress, deliveryAddress2);
    }
}
