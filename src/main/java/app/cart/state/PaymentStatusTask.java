package app.cart.state;

import com.dev.pimmer.ui.cart.CartViewModel$getPaymentStatus$1;

import java.util.TimerTask;

/**
 * Requests the payment status again with the next attempt number.
 */
public final class PaymentStatusTask extends TimerTask {
    public final CartViewModel$getPaymentStatus$1 owner;

    public PaymentStatusTask(CartViewModel$getPaymentStatus$1 owner) {
        this.owner = owner;
    }

    /**
     * Each run requests attempt + 1, so the count grows by one per scheduled retry; for example,
     * attempt 2 requests 3.
     */
    @Override
    public void run() {
        CartViewModel$getPaymentStatus$1 owner = this.owner;
        owner.viewModel.getPaymentStatus(owner.attempt + 1);
    }
}
