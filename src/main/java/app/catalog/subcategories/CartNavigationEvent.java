/*
 * Event asking the collector to navigate to the cart, kept as one shared instance.
 */
package app.catalog.subcategories;

public final class CartNavigationEvent extends CatalogEvent {
    public static final CartNavigationEvent instance = new CartNavigationEvent();

    public CartNavigationEvent() {
        super(null);
    }
}
