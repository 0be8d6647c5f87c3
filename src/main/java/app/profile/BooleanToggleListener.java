/*
 * Sends each change of the switch it is attached to as a profile update that carries only the new
 * checked state, through the fragment's view model.
 */
package app.profile;

import android.widget.CompoundButton;

import com.dev.pimmer.models.UserRequest;
import com.dev.pimmer.ui.profileSettings.ProfileSettingsFragment;

public final class BooleanToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfileSettingsFragment fragment;

    public BooleanToggleListener(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    /**
     * This fires on every change, including ones set from code, so each one becomes a separate
     * update request.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the sixth argument, the news subscription, is set.
        ProfileSettingsFragment.getViewModel(this.fragment).updateTrigger.setValue(new UserRequest(null, null, null, null, null, Boolean.valueOf(isChecked), null));
    }
}
