/*
 * Shows the user's saved payment cards in a RecyclerView. The ListAdapter diffs submitted lists
 * with PaymentCardDiffCallback; onCreateViewHolder inflates item_payment_card and wraps it in a
 * PaymentCardViewHolder, and onBindViewHolder fills that holder with the card at the given
 * position. Each holder shows the card's PAN and gives its remove button a debounced click handler
 * built from the holder and the card; the holder's public adapter field gives that handler a route
 * to the adapter's listener.
 */
package app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPaymentCardBinding;
import app.api.AppExtensionsKt;

import com.dev.pimmer.R;
import com.dev.pimmer.models.PaymentCard;
import com.dev.pimmer.ui.cards.BindCardLambda;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class UserCardsAdapter extends ListAdapter<PaymentCard, RecyclerView.ViewHolder> {
    /**
     * Receives card actions; set once in the constructor after a null check, so it is never null.
     */
    public final PaymentCardListener listener;

    // region Inner ViewHolder class
    public final class PaymentCardViewHolder extends RecyclerView.ViewHolder {
        public final ItemPaymentCardBinding binding;
        public final UserCardsAdapter adapter = UserCardsAdapter.this;

        public PaymentCardViewHolder(ItemPaymentCardBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Runs again whenever a holder is reused, so a new BindCardLambda is created for whichever
         * card the row now shows.
         */
        void bind(@NonNull PaymentCard paymentCard) {
            Intrinsics.checkNotNullParameter(paymentCard, "paymentCard");
            TextView cardName = binding.cardName;
            Intrinsics.checkNotNullExpressionValue(cardName, "cardName");
            cardName.setText(paymentCard.getPan());
            ImageView removeButton = binding.removeButton;
            Intrinsics.checkNotNullExpressionValue(removeButton, "removeButton");
            AppExtensionsKt.setDebouncedClickListener(
                    removeButton,
                    new BindCardLambda(
                            this,
                            paymentCard
                    )
            );
        }
    }
    // endregion

    // region Constructor
    public UserCardsAdapter(@NonNull PaymentCardListener listener) {
        super(new PaymentCardDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
    // endregion

    // region Overridden methods
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_card, parent, false);
        // id of the view that is checked next, reported when it is missing
        int id = R.id.card_name;
        // Views are located by hand; each lookup must succeed, or the method falls through to the
        // error below.
        TextView cardName = (TextView) view.findViewById(id);
        if (cardName != null) {
            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) view;
            id = R.id.remove_button;
            ImageView removeButton = (ImageView) view.findViewById(id);
            if (removeButton != null) {
                ItemPaymentCardBinding binding = new ItemPaymentCardBinding(rootLayout, cardName, removeButton);
                Intrinsics.checkNotNullExpressionValue(binding, "ItemPaymentCardBinding.i\u2026.context), parent, false)");
                return new PaymentCardViewHolder(binding);
            }
        }
        // Names the first view found missing: if card_name exists but remove_button does not, id
        // already holds remove_button's id, so that name appears in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This cast holds because onCreateViewHolder returns a PaymentCardViewHolder for every
        // viewType.
        PaymentCardViewHolder cardHolder = (PaymentCardViewHolder) holder;
        PaymentCard paymentType = (PaymentCard) getItem(position);
        Intrinsics.checkNotNullExpressionValue(paymentType, "paymentType");
        cardHolder.bind(paymentType);
    }
    // endregion
}
