/*
 * Holds a reference to the language screen's fragment and is handed to LanguageAdapter as its
 * listener.
 */
package app.ui.language;

import com.dev.pimmer.ui.languages.LanguageFragment;

public final class LanguageListener {
    public final LanguageFragment fragment;

    public LanguageListener(LanguageFragment fragment) {
        this.fragment = fragment;
    }
}
