/*
 * A cart event carrying an error message, which the collector shows in a dialog before
 * re-rendering the current cart. Equality and hashing follow the message string alone, so two
 * events with the same text compare equal.
 */
package app.cart.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends CartUiEvent {
    public final String error;

    public ShowError(String error) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowError) && Intrinsics.areEqual(this.error, ((ShowError) obj).error);
        }
        return true;
    }

    public int hashCode() {
        String str = this.error;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "ShowError(error=" + this.error + ")";
    }
}
