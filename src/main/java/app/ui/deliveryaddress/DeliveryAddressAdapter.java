package app.ui.deliveryaddress;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.ui.delivery.DeliveryAddressAdapter$AddressViewHolder$bind$$inlined$with$lambda$1;
import com.dev.pimmer.ui.delivery.DeliveryAddressAdapter$AddressViewHolder$bind$$inlined$with$lambda$2;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.databinding.AddressItemBinding;
import app.ui.addresses.list.AddressDiffCallback;
import app.util.extensions.AppExtensionsKt;

import m.r.a.d1;

import q.j.b.h;

/**
 * List adapter for delivery address rows. selectedAddressId picks the checked row and cannot
 * change for the adapter's lifetime.
 */
public final class DeliveryAddressAdapter extends d1 {
    public final String selectedAddressId;
    public final AddressListener listener;

    /**
     * Every bind resets the style, enabled state, icon visibility and listeners, because a
     * recycled holder still carries the previous row's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.b0 viewHolder, int position) {
        DeliveryAddressAdapter.AddressViewHolder holder = (DeliveryAddressAdapter.AddressViewHolder) viewHolder;
        h.e(holder, "holder");
        DeliveryAddress address = (DeliveryAddress) this.a_3.f.get(position);
        h.d(address, "address");
        h.e(address, "address");
        AddressItemBinding binding = holder.binding;
        // Radio button tint: disabled state first, enabled state second
        int[][] states = new int[][]{{-16842910}, {16842910}};
        int[] colors = new int[]{0, 0};
        MaterialRadioButton radioButton = binding.enabledRadio;
        h.d(radioButton, "radioButtonEnabled");
        colors[0] = radioButton.getContext().getColor(R.color.pim_radio_button_disablded);
        radioButton = binding.enabledRadio;
        h.d(radioButton, "radioButtonEnabled");
        colors[1] = radioButton.getContext().getColor(R.color.pim_radio_button_enabled);
        // colors[i] pairs with states[i], so both arrays must keep the same order.
        ColorStateList tintList = new ColorStateList(states, colors);
        radioButton = binding.enabledRadio;
        h.d(radioButton, "radioButtonEnabled");
        radioButton.setButtonTintList(tintList);
        // Reset to the black style on every bind, or the red style set below would stay on a
        // recycled row.
        holder.binding.addressView.setTextAppearance(R.style.MediumBlackText);
        TextView addressView = binding.addressView;
        h.d(addressView, "textViewAddress");
        String addressLine = addressView.getContext().getString(R.string.pim_addresses_item_address_line, new Object[]{address.getCountryName(), address.getCityName(), address.getStreet(), address.getHouse()});
        h.d(addressLine, "textViewAddress.context.\u2026s.house\n                )");
        h.e(addressLine, "s");

        // Clean up blanks and separators left by empty address parts
        for (int pass = 1; pass <= 5; ++pass) {
            addressLine = q.o.d.N(addressLine).toString();
            if (q.o.d.f(addressLine, ",", false, 2)) {
                addressLine = q.o.d.e(addressLine, 1);
            }
        }

        addressView.setText(addressLine);
        // Addresses that fail this geo point check can't be chosen: the radio is disabled and a
        // red prompt replaces the address text.
        if (!q.o.d.c(address.getGeoPoint(), ", ", false, 2)) {
            radioButton = binding.enabledRadio;
            h.d(radioButton, "radioButtonEnabled");
            radioButton.setEnabled(false);
            addressView = binding.addressView;
            h.d(addressView, "textViewAddress");
            addressView.setText(addressView.getContext().getString(R.string.pim_delivery_set_geo_point));
            holder.binding.addressView.setTextAppearance(R.style.MediumRedText);
            ImageView dragIcon = binding.dragIcon;
            h.d(dragIcon, "imageViewDrag");
            // 0 is View.VISIBLE. The other branch uses 4, View.INVISIBLE, which keeps the icon's
            // space in the layout.
            dragIcon.setVisibility(0);
        } else {
            radioButton = binding.enabledRadio;
            h.d(radioButton, "radioButtonEnabled");
            radioButton.setEnabled(true);
            ImageView dragIcon = binding.dragIcon;
            h.d(dragIcon, "imageViewDrag");
            dragIcon.setVisibility(4);
        }

        TextView typeView = binding.typeView;
        h.d(typeView, "textViewType");
        typeView.setText(address.getAddressName());
        radioButton = binding.enabledRadio;
        h.d(radioButton, "radioButtonEnabled");
        // Checked only when the address id equals the id given at construction.
        radioButton.setChecked(h.a(this.selectedAddressId, address.getAddressId()));
        radioButton = binding.enabledRadio;
        h.d(radioButton, "radioButtonEnabled");
        // Listeners are set again on every bind so a click carries the address now bound, not one
        // from a recycled row.
        AppExtensionsKt.setDebouncedClickListener$default(radioButton, 0L, new DeliveryAddressAdapter$AddressViewHolder$bind$$inlined$with$lambda$1(holder, address), 1);
        ConstraintLayout contentLayout = binding.contentLayout;
        h.d(contentLayout, "container");
        AppExtensionsKt.setDebouncedClickListener$default(contentLayout, 0L, new DeliveryAddressAdapter$AddressViewHolder$bind$$inlined$with$lambda$2(holder, address), 1);
    }

    /**
     * AddressDiffCallback decides how list updates are compared.
     */
    public DeliveryAddressAdapter(AddressListener listener, String selectedAddressId) {
        super(new AddressDiffCallback());
        h.e(listener, "listener");
        this.listener = listener;
        this.selectedAddressId = selectedAddressId;
    }

    @Override
    public RecyclerView.b0 onCreateViewHolder(ViewGroup parent, int viewType) {
        h.e(parent, "parent");
        AddressItemBinding binding = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        h.d(binding, "ItemAddressBinding.infla\u2026.context), parent, false)");
        // There is only one row type, so viewType is ignored.
        return new DeliveryAddressAdapter.AddressViewHolder(binding);
    }

    /**
     * Keeps the binding so bind can reach the row views. rootLayout is the item view.
     */
    public final class AddressViewHolder extends RecyclerView.b0 {
        public final AddressItemBinding binding;

        public AddressViewHolder(AddressItemBinding binding) {
            super(binding.rootLayout);
            h.e(binding, "binding");
            this.binding = binding;
        }
    }
}
