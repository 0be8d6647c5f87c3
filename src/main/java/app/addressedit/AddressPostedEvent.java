/*
 * A stateless event signalling that an address was posted; INSTANCE is the shared copy.
 */
package app.addressedit;

public final class AddressPostedEvent
extends EditAddressEvent {
    public static final AddressPostedEvent INSTANCE = new AddressPostedEvent();

    public AddressPostedEvent() {
        super(null);
    }
}
