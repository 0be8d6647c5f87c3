/*
 * Common base for every event sent on the view model's event channel. Subclasses pass null for the
 * unused marker.
 */
package app.ui.orderdetails;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OrderDetailsEvent {
    public OrderDetailsEvent(DefaultConstructorMarker marker) {
    }
}
