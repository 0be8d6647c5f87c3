package app.profile;

import app.databinding.EditProfileBinding;

import com.dev.pimmer.models.UserRequest;
import com.dev.pimmer.ui.profileSettings.ProfileSettingsFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * All fields are final and set only here, so a holder always keeps what it was built with. A
 * confirmed date (UTC milliseconds) is sent as the birthday and shown in the form.
 */
public final class ProfileSettingsCallbackHolder implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final EditProfileBinding binding;
    public final ProfileSettingsFragment fragment;
    public final MaterialDatePicker<Long> picker;

    public ProfileSettingsCallbackHolder(EditProfileBinding binding, ProfileSettingsFragment fragment, MaterialDatePicker<Long> picker) {
        this.binding = binding;
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public void onPositiveButtonClick(Long selection) {
        String birthday = LocalDate.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC).toString();
        ProfileSettingsViewModel viewModel = ProfileSettingsFragment.getViewModel(this.fragment);
        viewModel.updateTrigger.setValue(new UserRequest(birthday, null, null, null, null, null, null));
        this.binding.textInputLayoutBirthday.getEditText().setText(viewModel.formatBirthday(birthday));
    }
}
