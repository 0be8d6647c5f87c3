package app.search.categories;

import com.dev.pimmer.models.CatalogModel;

/**
 * Listener type the categories adapter requires in its constructor; told of the category tapped,
 * or null when the selection is cleared.
 */
public interface CategoryClickListener {
    void onCatalogClicked(CatalogModel catalogModel);
}
