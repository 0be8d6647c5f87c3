/*
 * Copies the building number field's text into the edit-address view model when that field loses
 * focus. The view model keeps it in saved state under "house", so it survives process recreation.
 * The view model is fetched from the fragment each time focus changes.
 */
package app.addressedit;

import android.view.View;

import com.dev.pimmer.ui.addressEdit.EditAddressFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.EditAddressBinding;
import app.api.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BuildingNoFocusListener implements View.OnFocusChangeListener {
    public final EditAddressBinding binding;
    public final EditAddressFragment fragment;

    public BuildingNoFocusListener(EditAddressBinding editAddressBinding, EditAddressFragment editAddressFragment) {
        this.binding = editAddressBinding;
        this.fragment = editAddressFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Focus gain is ignored; only leaving the field commits its current text.
        if (!hasFocus) {
            EditAddressViewModel editAddressViewModel = EditAddressFragment.getViewModel(this.fragment);
            TextInputLayout textInputLayout = this.binding.textInputLayoutBuildingNo;
            // A null layout in the binding throws NullPointerException here, before any write.
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutBuildingNo");
            editAddressViewModel.setHouse(AppExtensionsKt.getInputText(textInputLayout));
        }
    }
}
