/*
 * A cart UI event that carries the web page address for linking a card, which CartEventCollector
 * opens in a web view screen. Two instances are equal, and hash alike, exactly when their url
 * strings are equal.
 */
package app.cart.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddCardWebView extends CartUiEvent {
    public final String url;

    public AddCardWebView(String url) {
        super((DefaultConstructorMarker) null);
        // A null url is rejected here, so later readers can rely on it being set.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AddCardWebView) && Intrinsics.areEqual(this.url, ((AddCardWebView) obj).url);
        }
        return true;
    }

    public int hashCode() {
        String str = this.url;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "AddCardWebView(url=" + this.url + ")";
    }
}
