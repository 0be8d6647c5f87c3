/*
 * Base type for the one-off store page events sent through the view model's event channel.
 */
package app.store.main;

public abstract class StoreEvent {
    public StoreEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
