/*
 * Final confirmation action for deleting the account. It fires the view model's delete trigger,
 * which starts the deletion through its switchMap, then closes the dialog.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import com.dev.pimmer.ui.profileSettings.ProfileSettingsFragment;

import androidx.fragment.app.DialogFragment;

import ui.payment.alert.AlertDialogListener;

public final class DeleteAccountConfirmListener implements AlertDialogListener {
    public final ProfileSettingsFragment fragment;

    public DeleteAccountConfirmListener(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    @Override
    public void onDialogReady(DialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The value is null because the delete transform never reads it.
        ProfileSettingsFragment.getViewModel(this.fragment).deleteTrigger.setValue(null);
        dialog.dismiss();
    }
}
