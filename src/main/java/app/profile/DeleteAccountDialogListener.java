package app.profile;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.profileSettings.ProfileSettingsFragment;
import com.dev.pimmer.ui.profileSettings.ProfileSettingsFragment$initializeView$$inlined$apply$lambda$2;

import m.m.a.q_2;

import ui.payment.alert.AlertDialogListener;
import ui.payment.alert.PimAlertDialog;

/**
 * First step of account deletion: opens the final warning, and deletion runs only from that second
 * dialog's OK button.
 */
public final class DeleteAccountDialogListener implements AlertDialogListener {
    public final ProfileSettingsFragment$initializeView$$inlined$apply$lambda$2 fragmentRef;

    public DeleteAccountDialogListener(ProfileSettingsFragment$initializeView$$inlined$apply$lambda$2 fragment_initializeView_inlined_apply_lambda_2) {
        this.fragmentRef = fragment_initializeView_inlined_apply_lambda_2;
    }

    @Override
    public void onDialogReady(q_2 dialog) {
        q.j.b.h.e(dialog, "dialog");
        ProfileSettingsFragment fragment = this.fragmentRef.fragment;
        // Second confirmation before the account is actually deleted
        new PimAlertDialog(false, fragment.getString(R.string.pim_delete_account_title), fragment.getString(R.string.pim_delete_account_final_warning), fragment.getString(R.string.pim_cancel), new CancelDialogListener(), fragment.getString(R.string.pim_ok), new DeleteAccountConfirmListener(fragment), 1)
                .show(fragment.getChildFragmentManager(), ((q.j.b.d) q.j.b.j.a(PimAlertDialog.class)).b());
        // The first dialog is closed only after show() has been called for the second one on the
        // fragment's child manager.
        dialog.dismiss();
    }
}
