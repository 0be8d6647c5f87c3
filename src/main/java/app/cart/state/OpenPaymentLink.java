/*
 * A cart event carrying a payment page link, which the collector hands to the host interface when
 * one is set. Two instances are equal, and hash the same, when their link strings match.
 */
package app.cart.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OpenPaymentLink extends CartUiEvent {
    public final String link;

    public OpenPaymentLink(String link) {
        super((DefaultConstructorMarker) null);
        // Null links are rejected on construction.
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenPaymentLink) && Intrinsics.areEqual(this.link, ((OpenPaymentLink) obj).link);
        }
        return true;
    }

    public int hashCode() {
        String str = this.link;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "OpenPaymentLink(link=" + this.link + ")";
    }
}
