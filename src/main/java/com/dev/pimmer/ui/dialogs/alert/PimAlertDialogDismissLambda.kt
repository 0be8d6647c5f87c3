package com.dev.pimmer.ui.dialogs.alert

import ui.payment.alert.PimAlertDialog

/**
 * Function class for dismissing alert dialog.
 *
 * @property dialog An alert dialog.
 */
internal class PimAlertDialogDismissLambda(val dialog: PimAlertDialog) : (()-> Unit){

    /**
     * Lets the dialog be handed over as a plain () -> Unit callback that closes it.
     */
    override fun invoke() {
        dialog.dismiss()
    }
}
