/*
 * Stateless catalog event that makes the collector open the search results screen.
 */
package app.catalog;

public final class SearchClick extends CatalogEvent {
    public static final SearchClick INSTANCE = new SearchClick();

    public SearchClick() {
        super(null);
    }
}
