/*
 * Stateless catalog event that makes the navigation collector open the cart.
 */
package app.catalog;

public final class CartClick extends CatalogEvent {
    public static final CartClick INSTANCE = new CartClick();

    public CartClick() {
        super(null);
    }
}
