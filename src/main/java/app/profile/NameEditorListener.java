/*
 * Handles the keyboard action on the name field. On Done it sends the typed text as the new name
 * through the fragment's view model update trigger, then clears focus from the field. The view
 * model must be set on the fragment by then; otherwise an uninitialized property error is thrown,
 * nothing is sent and focus stays.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.dev.pimmer.models.UserRequest;
import com.dev.pimmer.ui.profileSettings.ProfileSettingsFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.EditProfileBinding;

public final class NameEditorListener implements TextView.OnEditorActionListener {
    public final EditProfileBinding binding;
    public final ProfileSettingsFragment fragment;

    public NameEditorListener(EditProfileBinding editProfileBinding, ProfileSettingsFragment profileSettingsFragment) {
        this.binding = editProfileBinding;
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            ProfileSettingsFragment profileSettingsFragment = this.fragment;
            TextInputLayout textInputLayout = this.binding.textInputLayoutName;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutName");
            EditText editText = textInputLayout.getEditText();
            // The text is sent as typed, with no trimming or check, so an empty field sends an
            // empty name.
            String valueOf = String.valueOf(editText != null ? editText.getText() : null);
            ProfileSettingsViewModel profileSettingsViewModel = profileSettingsFragment.viewModel;
            if (profileSettingsViewModel != null) {
                // Only the third argument, the typed name, is set.
                profileSettingsViewModel.updateTrigger.setValue(new UserRequest(null, null, valueOf, null, null, null, null));
                // Focus is cleared only once the request has been handed to the trigger.
                TextInputLayout textInputLayout2 = this.binding.textInputLayoutName;
                Intrinsics.checkNotNullExpressionValue(textInputLayout2, "textInputLayoutName");
                EditText editText2 = textInputLayout2.getEditText();
                if (editText2 != null) {
                    editText2.clearFocus();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        // Returning false leaves the action unconsumed, so the TextView still runs its own default
        // handling for it.
        return false;
    }
}
