/*
 * Event telling the store page to push the current store into its adapter and then reset the view
 * model.
 */
package app.store.main;

public final class StoreUpdatedEvent extends StoreEvent {
    public static final StoreUpdatedEvent INSTANCE = new StoreUpdatedEvent();

    public StoreUpdatedEvent() {
        super(null);
    }
}
