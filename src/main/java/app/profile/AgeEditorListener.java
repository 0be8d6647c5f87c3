/*
 * Handles the keyboard action on the age field. When the user confirms with Done, it reads the
 * typed text, turns it into an int and passes it to the fragment's view model through updateAge,
 * then drops focus from the field. The binding gives access to the field and the fragment supplies
 * the view model, which must already be set when the action arrives.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.dev.pimmer.ui.profileSettings.ProfileSettingsFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import kotlin.text.StringsKt;

import app.databinding.EditProfileBinding;

public final class AgeEditorListener implements TextView.OnEditorActionListener {
    public final EditProfileBinding binding;
    public final ProfileSettingsFragment fragment;

    public AgeEditorListener(EditProfileBinding editProfileBinding, ProfileSettingsFragment profileSettingsFragment) {
        this.binding = editProfileBinding;
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            ProfileSettingsFragment fragment = this.fragment;
            TextInputLayout textInputLayout = this.binding.textInputLayoutAge;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutAge");
            EditText editText = textInputLayout.getEditText();
            // With no EditText in the layout this yields the text "null", which fails the parse
            // below and so ends up as age 0.
            String valueOf = String.valueOf(editText != null ? editText.getText() : null);
            Objects.requireNonNull(fragment);
            // Input that is not a number is saved as age 0
            Number number = StringsKt.toIntOrNull(valueOf);
            // toIntOrNull gives null for empty text, letters or values outside the int range. For
            // example, "42" gives 42 and "-3" gives -3, while "" and "3000000000" both fall to the
            // else branch.
            if (number != null) {
                int age = number.intValue();
                ProfileSettingsViewModel profileSettingsViewModel = fragment.viewModel;
                // A view model not yet assigned to the fragment is reported as an uninitialized
                // property; the throw after it is never reached.
                if (profileSettingsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                profileSettingsViewModel.updateAge(age);
            } else {
                ProfileSettingsViewModel profileSettingsViewModel = fragment.viewModel;
                if (profileSettingsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                profileSettingsViewModel.updateAge(0);
            }
            // Focus is cleared only after the age has been sent, whichever branch ran.
            TextInputLayout textInputLayout2 = this.binding.textInputLayoutAge;
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "textInputLayoutAge");
            EditText editText2 = textInputLayout2.getEditText();
            if (editText2 != null) {
                editText2.clearFocus();
            }
        }
        // Returning false leaves the action unconsumed, so the TextView still runs its own default
        // handling for it.
        return false;
    }
}
