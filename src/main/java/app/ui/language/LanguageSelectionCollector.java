/*
 * Receives each user value from a flow and marks every language in a fixed list whose code equals
 * the user's language as enabled. It then posts that list to LanguageViewModel.languageList.
 */
package app.ui.language;

import com.dev.pimmer.models.LanguageModel;
import com.dev.pimmer.models.UserModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LanguageSelectionCollector implements FlowCollector {
    public final List languages;
    public final LanguageViewModel parent;

    // Marks the user's current language as enabled and publishes the list
    @Nullable
    @Override
    public Object emit(Object user, @NotNull Continuation continuation) {
        String activeLang = ((UserModel) user).getLang();

        // Only matches are changed, so a language enabled by an earlier emission stays enabled.
        // The same list object is modified and republished each time.
        for (LanguageModel it : (List<LanguageModel>) languages) {
            if (Intrinsics.areEqual(it.getLang(), activeLang)) {
                it.setEnabled(true);
            }
        }

        // setValue must run on the main thread, so the flow has to be collected there.
        this.parent.languageList.setValue(languages);
        return Unit.INSTANCE;
    }

    public LanguageSelectionCollector(List languages, LanguageViewModel parent) {
        this.languages = languages;
        this.parent = parent;
    }
}
