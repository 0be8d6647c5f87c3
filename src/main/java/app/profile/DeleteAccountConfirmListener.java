package app.profile;

import com.dev.pimmer.ui.profileSettings.ProfileSettingsFragment;

import m.m.a.q_2;

import ui.payment.alert.AlertDialogListener;

public final class DeleteAccountConfirmListener implements AlertDialogListener {
    public final ProfileSettingsFragment fragment;

    public DeleteAccountConfirmListener(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    @Override
    public void onDialogReady(q_2 dialog) {
        q.j.b.h.e(dialog, "dialog");
        // Only the emission matters, so null is sent. DeleteAccountTransformer does not hand the
        // value to its block.
        ProfileSettingsFragment.getViewModel(this.fragment).deleteTrigger.setValue(null);
        dialog.dismiss();
    }
}
