/*
 * Stateless catalog event that makes the collector open the sign-in prompt dialog.
 */
package app.catalog;

public final class SigninPromptClick extends CatalogEvent {
    public static final SigninPromptClick INSTANCE = new SigninPromptClick();

    public SigninPromptClick() {
        super(null);
    }
}
