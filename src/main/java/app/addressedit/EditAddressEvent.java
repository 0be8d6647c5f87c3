/*
 * Base type for one-off events that the edit-address view model sends to its screen.
 */
package app.addressedit;

public abstract class EditAddressEvent {
    public EditAddressEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
