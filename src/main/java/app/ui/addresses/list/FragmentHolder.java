/*
 * Wraps the addresses fragment; DeleteAddressListener uses it to reach the fragment's view model.
 */
package app.ui.addresses.list;

import com.dev.pimmer.ui.addressesList.AddressesFragment;

public final class FragmentHolder {
        public final  AddressesFragment fragment;
        public FragmentHolder(AddressesFragment fragment) {
            this.fragment = fragment;
        }
    }
