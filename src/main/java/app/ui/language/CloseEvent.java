/*
 * An immutable event value carrying a language string. It is compared and hashed by that string
 * alone, so two events for the same language are equal, and toString prints it as Close(lang=...).
 */
package app.ui.language;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CloseEvent {
    public final String lang;

    public CloseEvent(@NotNull String lang) {
        this.lang = lang;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Close(lang=");
        builder.append(this.lang);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String value = this.lang;
        // The null branch yields 0, which matches equals, where two null langs also count as
        // equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof CloseEvent) {
                CloseEvent event = (CloseEvent) other;
                if (Intrinsics.areEqual(this.lang, event.lang)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
