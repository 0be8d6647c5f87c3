package app.ui.cards;

/**
 * Asked by UserCardsAdapter's remove button to confirm removing a card.
 */
public interface PaymentCardListener {
    void showRemoveCardAlert(String cardId);
}
