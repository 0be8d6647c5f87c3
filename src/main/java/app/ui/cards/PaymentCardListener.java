package app.ui.cards;

/**
 * Empty type with no methods. UserCardsAdapter still requires an instance.
 */
public interface PaymentCardListener {
}
