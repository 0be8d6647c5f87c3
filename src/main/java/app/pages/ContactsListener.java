package app.pages;

/**
 * Callback type passed to ContactsAdapter. It declares no methods.
 */
public interface ContactsListener {
}
