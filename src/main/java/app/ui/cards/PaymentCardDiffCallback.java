package app.ui.cards;

import androidx.annotation.NonNull;

import com.dev.pimmer.models.PaymentCard;

import m.r.a.b0;

import q.j.b.h;

/**
 * Card identity rests only on the card id. Whole PaymentCard models go to the content check, so a
 * change to any other field counts as changed content.
 */
public final class PaymentCardDiffCallback extends b0 {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldObject, @NonNull Object newObject) {
        PaymentCard oldItem = (PaymentCard) oldObject;
        PaymentCard newItem = (PaymentCard) newObject;
        h.e(oldItem, "oldItem");
        h.e(newItem, "newItem");
        return h.a(oldItem.getCardId(), newItem.getCardId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldObject, @NonNull Object newObject) {
        PaymentCard oldItem = (PaymentCard) oldObject;
        PaymentCard newItem = (PaymentCard) newObject;
        h.e(oldItem, "oldItem");
        h.e(newItem, "newItem");
        return h.a(oldItem, newItem);
    }
}
