/*
 * Handles one-off events from the edit-address view model's event flow. When the event is the
 * address-posted one, it logs it and navigates the parent fragment's NavController one step up.
 */
package app.addressedit;

import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.ui.addressEdit.EditAddressFragment;

public final class AddressPostedCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final EditAddressFragment parent;

    public AddressPostedCollector(EditAddressFragment onBindLiveData) {
        this.parent = onBindLiveData;
    }

    @Override
    public Object emit(Object event, kotlin.coroutines.Continuation continuation) {
        // Other EditAddressEvent subtypes are ignored, and an object that is not an
        // EditAddressEvent fails the cast with ClassCastException.
        if ((EditAddressEvent) event instanceof AddressPostedEvent) {
            Log.i("EditAddressFragment", "EditAddressViewModel.EditAddressEvent.AddressPosted");
            NavHostFragment.findNavController(this.parent).navigateUp();
        }
        // Returns Unit straight away, so this collector never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
