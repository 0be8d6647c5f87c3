/*
 * Copies the street field's text into the edit-address view model when that field loses focus. The
 * view model stores it in saved state under "street", so it survives process recreation. The view
 * model is looked up from the fragment each time focus changes.
 */
package app.addressedit;

import android.view.View;

import com.dev.pimmer.ui.addressEdit.EditAddressFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.EditAddressBinding;
import app.api.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StreetFocusListener implements View.OnFocusChangeListener {
    public final EditAddressBinding binding;
    public final EditAddressFragment fragment;

    public StreetFocusListener(EditAddressBinding editAddressBinding, EditAddressFragment editAddressFragment) {
        this.binding = editAddressBinding;
        this.fragment = editAddressFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Focus gain does nothing; only leaving the field saves its current text.
        if (!hasFocus) {
            EditAddressViewModel editAddressViewModel = EditAddressFragment.getViewModel(this.fragment);
            TextInputLayout textInputLayout = this.binding.textInputLayoutStreet;
            // A null layout in the binding throws NullPointerException here, before the view model
            // is updated.
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutStreet");
            editAddressViewModel.setStreet(AppExtensionsKt.getInputText(textInputLayout));
        }
    }
}
