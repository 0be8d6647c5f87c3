package app.cart.state;

import java.util.TimerTask;

/**
 * Requests the payment status again with the next attempt number.
 */
public final class PaymentStatusTask extends TimerTask {
    public final CartViewModel viewModel;
    public final int attempt;

    public PaymentStatusTask(CartViewModel viewModel, int attempt) {
        this.viewModel = viewModel;
        this.attempt = attempt;
    }

    /**
     * Each run requests attempt + 1, so the count grows by one per scheduled retry; for example,
     * attempt 2 requests 3.
     */
    @Override
    public void run() {
        viewModel.getPaymentStatus(attempt + 1);
    }
}
