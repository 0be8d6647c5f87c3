/*
 * Event that asks the catalog items screen to show the sign-in prompt; INSTANCE is a shared
 * instance.
 */
package app.catalog.items.nav;

public final class ShowSignInPromptEvent extends CatalogEvent {
    public static final ShowSignInPromptEvent INSTANCE = new ShowSignInPromptEvent();

    public ShowSignInPromptEvent() {
        super(null);
    }
}
