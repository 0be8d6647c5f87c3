/*
 * Tells the card list's ListAdapter how to diff PaymentCard items: two entries are the same card
 * when their card ids are equal, and their row needs no rebind only when the whole PaymentCard
 * objects are equal. Arguments arrive as Object and are cast, so any other item type throws
 * ClassCastException.
 */
package app.ui.cards;

import androidx.annotation.NonNull;

import com.dev.pimmer.models.PaymentCard;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldObject, @NonNull Object newObject) {
        PaymentCard oldItem = (PaymentCard) oldObject;
        PaymentCard newItem = (PaymentCard) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getCardId(), newItem.getCardId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldObject, @NonNull Object newObject) {
        PaymentCard oldItem = (PaymentCard) oldObject;
        PaymentCard newItem = (PaymentCard) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
