/*
 * Copies the name field's text into the edit-address view model when that field loses focus. The
 * view model stores it in saved state under "name", so it survives process recreation. The view
 * model is obtained from the fragment on each focus change.
 */
package app.addressedit;

import android.view.View;

import com.dev.pimmer.ui.addressEdit.EditAddressFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.EditAddressBinding;
import app.api.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NameFocusListener implements View.OnFocusChangeListener {
    public final EditAddressBinding binding;
    public final EditAddressFragment fragment;

    public NameFocusListener(EditAddressBinding editAddressBinding, EditAddressFragment editAddressFragment) {
        this.binding = editAddressBinding;
        this.fragment = editAddressFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus is ignored; the text is committed only when focus leaves the field.
        if (!hasFocus) {
            EditAddressViewModel editAddressViewModel = EditAddressFragment.getViewModel(this.fragment);
            TextInputLayout textInputLayout = this.binding.textInputLayoutName;
            // A null layout in the binding throws NullPointerException before anything is written.
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutName");
            editAddressViewModel.setName(AppExtensionsKt.getInputText(textInputLayout));
        }
    }
}
