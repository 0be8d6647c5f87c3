/*
 * Shows delivery addresses in a RecyclerView, one row per DeliveryAddress, and checks the row
 * whose id matches the id given at construction. onCreateViewHolder inflates an AddressItemBinding
 * for each row. onBindViewHolder fills it in order: radio tint, a cleaned address line, the type
 * label, the checked state, and debounced click handlers on both the radio and the row container.
 * A row whose geo point lacks ", " is shown instead as a disabled radio with a red prompt in place
 * of the address. ListAdapter drives list diffing through AddressDiffCallback.
 */
package app.ui.deliveryaddress;

import kotlin.text.StringsKt;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.ui.delivery.AddressClickLambda1;
import com.dev.pimmer.ui.delivery.AddressClickLambda2;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.databinding.AddressItemBinding;
import app.ui.addresses.list.AddressDiffCallback;
import app.api.AppExtensionsKt;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryAddressAdapter extends ListAdapter {
    /**
     * Compared with each row's address id by null-safe equality; it is final, so the checked row
     * cannot change without a new adapter.
     */
    public final String selectedAddressId;
    public final AddressListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // ListAdapter is used as a raw type, so the holder and the item arrive untyped and are
        // cast; onCreateViewHolder only ever returns AddressViewHolder.
        DeliveryAddressAdapter.AddressViewHolder holder = (DeliveryAddressAdapter.AddressViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        DeliveryAddress address = (DeliveryAddress) getItem(position);
        Intrinsics.checkNotNullExpressionValue(address, "address");
        Intrinsics.checkNotNullParameter(address, "address");
        AddressItemBinding binding = holder.binding;
        // Radio button tint: disabled state first, enabled state second
        int[][] states = new int[][]{{-16842910}, {16842910}};
        // colors[i] pairs with states[i], and ColorStateList uses the first state row that
        // matches, so reordering one array without the other would swap the two tints.
        int[] colors = new int[]{0, 0};
        MaterialRadioButton radioButton = binding.enabledRadio;
        Intrinsics.checkNotNullExpressionValue(radioButton, "radioButtonEnabled");
        colors[0] = radioButton.getContext().getColor(R.color.pim_radio_button_disablded);
        radioButton = binding.enabledRadio;
        Intrinsics.checkNotNullExpressionValue(radioButton, "radioButtonEnabled");
        colors[1] = radioButton.getContext().getColor(R.color.pim_radio_button_enabled);
        ColorStateList tintList = new ColorStateList(states, colors);
        radioButton = binding.enabledRadio;
        Intrinsics.checkNotNullExpressionValue(radioButton, "radioButtonEnabled");
        radioButton.setButtonTintList(tintList);
        // Reset to the black style on every bind because a recycled holder may still carry the red
        // style set in the no-geo-point branch below.
        holder.binding.addressView.setTextAppearance(R.style.MediumBlackText);
        TextView addressView = binding.addressView;
        Intrinsics.checkNotNullExpressionValue(addressView, "textViewAddress");
        String addressLine = addressView.getContext().getString(R.string.pim_addresses_item_address_line, new Object[]{address.getCountryName(), address.getCityName(), address.getStreet(), address.getHouse()});
        Intrinsics.checkNotNullExpressionValue(addressLine, "textViewAddress.context.\u2026s.house\n                )");
        Intrinsics.checkNotNullParameter(addressLine, "s");

        // Clean up blanks and separators left by empty address parts
        for (int pass = 1; pass <= 5; ++pass) {
            // Each pass trims and then drops at most one trailing comma, so up to five trailing
            // separators go; e.g. "A, B, , " trims to "A, B, ," and becomes "A, B, ", then pass
            // two gives "A, B". Commas in the middle stay.
            addressLine = StringsKt.trim((CharSequence) addressLine).toString();
            if (StringsKt.endsWith(addressLine, ",", false)) {
                addressLine = StringsKt.dropLast(addressLine, 1);
            }
        }

        addressView.setText(addressLine);
        // Only a geo point containing a comma followed by a space counts as set; otherwise the row
        // cannot be picked.
        if (!StringsKt.contains(address.getGeoPoint(), ", ", false)) {
            radioButton = binding.enabledRadio;
            Intrinsics.checkNotNullExpressionValue(radioButton, "radioButtonEnabled");
            radioButton.setEnabled(false);
            addressView = binding.addressView;
            Intrinsics.checkNotNullExpressionValue(addressView, "textViewAddress");
            addressView.setText(addressView.getContext().getString(R.string.pim_delivery_set_geo_point));
            holder.binding.addressView.setTextAppearance(R.style.MediumRedText);
            ImageView dragIcon = binding.dragIcon;
            Intrinsics.checkNotNullExpressionValue(dragIcon, "imageViewDrag");
            // The other branch uses View.INVISIBLE, which keeps the icon's
            // space in the layout.
            dragIcon.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the enabled state and the icon visibility, so a reused row does
            // not keep the other branch's state; the address text and black style set above
            // remain.
            radioButton = binding.enabledRadio;
            Intrinsics.checkNotNullExpressionValue(radioButton, "radioButtonEnabled");
            radioButton.setEnabled(true);
            ImageView dragIcon = binding.dragIcon;
            Intrinsics.checkNotNullExpressionValue(dragIcon, "imageViewDrag");
            dragIcon.setVisibility(View.INVISIBLE);
        }

        TextView typeView = binding.typeView;
        Intrinsics.checkNotNullExpressionValue(typeView, "textViewType");
        typeView.setText(address.getAddressName());
        radioButton = binding.enabledRadio;
        Intrinsics.checkNotNullExpressionValue(radioButton, "radioButtonEnabled");
        // With null-safe equality, a null selected id checks no row unless that row's own id is
        // also null.
        radioButton.setChecked(Intrinsics.areEqual(this.selectedAddressId, address.getAddressId()));
        radioButton = binding.enabledRadio;
        Intrinsics.checkNotNullExpressionValue(radioButton, "radioButtonEnabled");
        // The radio and the whole row each get their own debounced handler, built from this holder
        // and its current address.
        AppExtensionsKt.setDebouncedClickListener(radioButton, new AddressClickLambda1(holder, address));
        ConstraintLayout contentLayout = binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(contentLayout, "container");
        AppExtensionsKt.setDebouncedClickListener(contentLayout, new AddressClickLambda2(holder, address));
    }

    public DeliveryAddressAdapter(AddressListener listener, String selectedAddressId) {
        super(new AddressDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.selectedAddressId = selectedAddressId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // still passed so the layout params resolve against it.
        AddressItemBinding binding = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemAddressBinding.infla\u2026.context), parent, false)");
        return new DeliveryAddressAdapter.AddressViewHolder(binding);
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public final AddressItemBinding binding;
        /**
         * Lets code that holds only the view holder reach the enclosing adapter and its fields.
         */
        public final DeliveryAddressAdapter adapter = DeliveryAddressAdapter.this;

        public AddressViewHolder(AddressItemBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
