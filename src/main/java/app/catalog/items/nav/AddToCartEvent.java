/*
 * Event that tells the catalog items screen to open the cart; INSTANCE is a shared instance.
 */
package app.catalog.items.nav;

public final class AddToCartEvent extends CatalogEvent {
    public static final AddToCartEvent INSTANCE = new AddToCartEvent();

    public AddToCartEvent() {
        super(null);
    }
}
