/*
 * Search event that opens the favourites list in the catalog items screen; INSTANCE is a shared
 * instance.
 */
package app.catalog.search.nav;

public final class NavigateToFavorites extends SearchEvent {
    public static final NavigateToFavorites INSTANCE = new NavigateToFavorites();

    public NavigateToFavorites() {
        super(null);
    }
}
