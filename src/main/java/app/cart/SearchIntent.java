/*
 * The base type of the values carried by the view model's intent channel.
 */
package app.cart;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SearchIntent {
    public SearchIntent(DefaultConstructorMarker marker) {
    }
}
