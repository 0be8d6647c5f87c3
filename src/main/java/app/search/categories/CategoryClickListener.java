package app.search.categories;

/**
 * Listener type the categories adapter requires in its constructor; it declares no methods.
 */
public interface CategoryClickListener {

}
