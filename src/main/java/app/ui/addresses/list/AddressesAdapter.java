/*
 * Renders the address list as RecyclerView rows and wires each row's controls to actions. Items
 * arrive through ListAdapter and are diffed with AddressDiffCallback. onCreateViewHolder inflates
 * an AddressItemBinding, and onBindViewHolder fills it from the DeliveryAddress at that position.
 * The editMode flag picks one of two row layouts at bind time: drag and delete in edit mode, radio
 * selection otherwise. Click handlers are debounced and receive the view holder plus the address.
 */
package app.ui.addresses.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.ui.addressesList.DeleteAddressAction;
import com.dev.pimmer.ui.addressesList.SelectAddressAction;
import com.dev.pimmer.ui.addressesList.EditAddressAction;
import com.dev.pimmer.ui.addressesList.NoOpAction;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.api.AppExtensionsKt;
import app.databinding.AddressItemBinding;
import com.bumptech.glide.Glide;

import kotlin.text.StringsKt;

import androidx.recyclerview.widget.ListAdapter;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class AddressesAdapter extends ListAdapter<DeliveryAddress, RecyclerView.ViewHolder> {
    public final FragmentHolder listener;
    /**
     * Read only in onBindViewHolder, so rows already on screen keep their old layout until they
     * are rebound.
     */
    public boolean editMode;
    public Job job;
    public CoroutineScope scope;

    public AddressesAdapter(FragmentHolder listener) {
        super(new AddressDiffCallback());
        this.listener = listener;
        // The scope is built on a new standalone Job, with no dispatcher given.
        kotlinx.coroutines.CompletableJob context = JobKt.Job(null);
        scope = CoroutineScopeKt.CoroutineScope(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressItemBinding inflate = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AddressViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
        DeliveryAddress deliveryAddress = (DeliveryAddress) getItem(position);
        AddressItemBinding addressItemBinding = addressViewHolder.binding;
        // The apartment is appended only when it is non-empty: house "12" with apartment "3" gives
        // "12, 3", and with apartment "" just "12".
        String address = (deliveryAddress.getApartment().length() > 0 ? 1 : 0) != 0 ? deliveryAddress.getHouse() + ", " + deliveryAddress.getApartment() : deliveryAddress.getHouse();
        TextView textView = addressItemBinding.textViewAddress;
        TextView textView2 = addressItemBinding.textViewAddress;
        String string = textView2.getContext().getString(R.string.pim_addresses_item_address_line, deliveryAddress.getCountryName(), deliveryAddress.getCityName(), deliveryAddress.getStreet(), address);
        // Trim the line and drop trailing commas left by empty parts
        int i = 1;
        // Each of the five passes trims and then drops one trailing comma, so at most five are
        // removed. For example, "Main St, , " becomes "Main St, " after pass one and "Main St"
        // after pass two.
        while (i <= 5) {
            string = StringsKt.trim(string).toString();
            if (StringsKt.endsWith(string, ",", false)) {
                string = StringsKt.dropLast(string, 1);
            }
            i++;
        }
        textView.setText(string);
        TextView textView3 = addressItemBinding.textViewType;
        textView3.setText(deliveryAddress.getAddressName());
        RadioButton radioButton = addressItemBinding.radioButtonEnabled;
        radioButton.setChecked(deliveryAddress.getMain());
        // An address whose geo point lacks ", " is treated as unplaced: its radio is disabled, and
        // the address line is replaced by the set-geo-point prompt in red.
        if (!StringsKt.contains(deliveryAddress.getGeoPoint(), ", ", false)) {
            RadioButton radioButton2 = addressItemBinding.radioButtonEnabled;
            radioButton2.setEnabled(false);
            TextView textView4 = addressItemBinding.textViewAddress;
            TextView textView5 = addressItemBinding.textViewAddress;
            textView4.setText(textView5.getContext().getString(R.string.pim_delivery_set_geo_point));
            addressViewHolder.binding.textViewAddress.setTextAppearance(R.style.MediumRedText);
            ImageView imageView = addressItemBinding.imageViewDrag;
            imageView.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the style and enabled state because a recycled holder may still
            // carry the red, disabled look from another address.
            addressViewHolder.binding.textViewAddress.setTextAppearance(R.style.MediumBlackText);
            addressItemBinding.radioButtonEnabled.setEnabled(true);
        }
        // Edit mode swaps the radio for a delete button and shows the drag icon. Returning here
        // skips the selection listeners below.
        if (this.editMode) {
            Glide.with(addressItemBinding.imageViewDrag).load(R.drawable.ic_address_drag).fitCenter().into(addressItemBinding.imageViewDrag);
            MaterialRadioButton materialRadioButton = addressItemBinding.radioButtonEnabled;
            AppExtensionsKt.hide(materialRadioButton);
            ImageView imageView2 = addressItemBinding.imageViewDelete;
            AppExtensionsKt.show(imageView2);
            ImageView imageView3 = addressItemBinding.imageViewDelete;
            AppExtensionsKt.setDebouncedClickListener(imageView3, new DeleteAddressAction(addressViewHolder, deliveryAddress));
            AppExtensionsKt.setDebouncedClickListener(addressItemBinding.container, new EditAddressAction(addressViewHolder, deliveryAddress));
            return;
        }
        // Normal mode reverses the edit-mode visibility, since a recycled row may have been bound
        // in edit mode.
        ImageView imageView4 = addressItemBinding.imageViewDelete;
        AppExtensionsKt.hide(imageView4);
        MaterialRadioButton materialRadioButton2 = addressItemBinding.radioButtonEnabled;
        AppExtensionsKt.show(materialRadioButton2);
        Glide.with(addressItemBinding.imageViewDrag).load(R.drawable.ic_arrow_forward_small).fitCenter().into(addressItemBinding.imageViewDrag);
        // The main address gets a no-op listener on its delete button.
        if (deliveryAddress.getMain()) {
            int adapterPosition = addressViewHolder.getAdapterPosition();
            RadioButton radioButton3 = addressViewHolder.binding.radioButtonEnabled;
            ImageView imageView5 = addressItemBinding.imageViewDelete;
            AppExtensionsKt.setDebouncedClickListener(imageView5, NoOpAction.INSTANCE);
        }
        MaterialRadioButton materialRadioButton3 = addressItemBinding.radioButtonEnabled;
        // Tapping the radio selects the address, and tapping the row opens it for editing in both
        // modes.
        AppExtensionsKt.setDebouncedClickListener(materialRadioButton3, new SelectAddressAction(addressViewHolder, deliveryAddress));
        View container = addressItemBinding.container;
        AppExtensionsKt.setDebouncedClickListener(container, new EditAddressAction(addressViewHolder, deliveryAddress));
    }

    /**
     * Holds the inflated row binding; its root view is the item view that RecyclerView recycles.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public final AddressItemBinding binding;
        public final AddressesAdapter adapter = AddressesAdapter.this;

        public AddressViewHolder(AddressItemBinding addressItemBinding) {

            super(addressItemBinding.rootLayout);
            this.binding = addressItemBinding;
        }
    }
}
