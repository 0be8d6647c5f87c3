/*
 * Confirms an address deletion from an alert dialog. On confirm it posts the address id to the
 * view model's addressIdTrigger, which starts the delete request, and then dismisses the dialog.
 */
package app.ui.addresses.list;

import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.ui.addressesList.AddressesFragment;

import androidx.fragment.app.DialogFragment;

import ui.payment.alert.AlertDialogListener;

public final class DeleteAddressListener implements AlertDialogListener {
    public final FragmentHolder holder;
    public final DeliveryAddress address;


    public DeleteAddressListener(FragmentHolder holder, DeliveryAddress address) {
        this.holder = holder;
        this.address = address;
    }

    @Override // ui.payment.alert.AlertDialogListener
    public void onDialogReady(DialogFragment dialog) {
        // LiveData setValue requires the main thread; the id alone identifies which address to
        // delete.
        AddressesFragment.getViewModel(holder.fragment).addressIdTrigger.setValue(address.getAddressId());
        dialog.dismiss();
    }
}
