/*
 * An order details event that carries one error string. Equality, hashing and the text form use
 * only that field.
 */
package app.ui.orderdetails;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends OrderDetailsEvent {
    public final String error;

    public ShowError(String error) {
        // The base class ignores the marker argument.
        super(null);
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowError) {
                ShowError showError = (ShowError) obj;
                if (Intrinsics.areEqual(this.error, showError.error)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.error;
        // A null error hashes to 0, which keeps hashing in line with null-safe equality.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("ShowError(error=").append(this.error).append(")").toString();
    }
}
