/*
 * Stateless catalog event that makes the collector open the favorites item list.
 */
package app.catalog;

public final class FavoritesClick extends CatalogEvent {
    public static final FavoritesClick INSTANCE = new FavoritesClick();

    public FavoritesClick() {
        super(null);
    }
}
