/*
 * First step of a two-step account deletion. Confirming this dialog opens a second PimAlertDialog
 * with a final warning. In that dialog, OK fires the deletion and cancel only closes it.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.profileSettings.ProfileSettingsFragment;

import androidx.fragment.app.DialogFragment;

import ui.payment.alert.AlertDialogListener;
import ui.payment.alert.PimAlertDialog;

public final class DeleteAccountDialogListener implements AlertDialogListener {
    public final ProfileSettingsFragment fragmentRef;

    public DeleteAccountDialogListener(ProfileSettingsFragment fragment_initializeView_inlined_apply_lambda_2) {
        this.fragmentRef = fragment_initializeView_inlined_apply_lambda_2;
    }

    @Override
    public void onDialogReady(DialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        ProfileSettingsFragment fragment = this.fragmentRef;
        // Second confirmation before the account is actually deleted
        new PimAlertDialog(false, fragment.getString(R.string.pim_delete_account_title), fragment.getString(R.string.pim_delete_account_final_warning), fragment.getString(R.string.pim_cancel), new CancelDialogListener(), fragment.getString(R.string.pim_ok), new DeleteAccountConfirmListener(fragment), 1)
                .show(fragment.getChildFragmentManager(), PimAlertDialog.class.getSimpleName());
        // The first dialog is dismissed only after the second has been shown on the fragment's
        // child fragment manager, tagged with the PimAlertDialog class name.
        dialog.dismiss();
    }
}
