/*
 * Event asking the collector to open the sign-in prompt, kept as one shared instance.
 */
package app.catalog.subcategories;

public final class SigninPromptEvent extends CatalogEvent {
    public static final SigninPromptEvent instance = new SigninPromptEvent();

    public SigninPromptEvent() {
        super(null);
    }
}
