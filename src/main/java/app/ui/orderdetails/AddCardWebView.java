/*
 * An order details event that carries one url string. Two instances compare equal when their urls
 * are equal, which is checked with a null-safe comparison, and the hash code and text form are
 * built from the same single field.
 */
package app.ui.orderdetails;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardWebView extends OrderDetailsEvent {
    public final String url;

    public AddCardWebView(String url) {
        // The base constructor ignores its marker argument, so passing null is enough.
        super(null);
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddCardWebView) {
                AddCardWebView addCardWebView = (AddCardWebView) obj;
                if (Intrinsics.areEqual(this.url, addCardWebView.url)) {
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
        String str = this.url;
        // A null url hashes to 0, which matches equals, since areEqual treats two nulls as equal.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("AddCardWebView(url=").append(this.url).append(")").toString();
    }
}
