/*
 * Immutable wrapper for one error message, used as the element type of UserCardsViewModel's error
 * channel. Equality and hash depend only on the message text, so two ShowError objects with the
 * same text are equal; toString prints ShowError(error=text).
 */
package app.ui.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError {
    public final String error;

    public ShowError(@NonNull String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowError(error=");
        sb.append(error);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String error = this.error;
        // The constructor rejects null, so this always yields error.hashCode().
        return error != null ? error.hashCode() : 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ShowError) {
                ShowError otherError = (ShowError) other;
                if (Intrinsics.areEqual(this.error, otherError.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
