package com.dev.pimmer.ui.dialogs.alert

import ui.payment.alert.PimAlertDialog

/**
 * Function class for left button listening in alert dialog.
 *
 * @property dialog An alert dialog.
 */
internal class PimAlertDialogLeftLambda(val dialog: PimAlertDialog) : (()-> Unit){

    /**
     * With no left listener set, this does nothing; a listener receives the dialog itself.
     */
    override fun invoke() {
        dialog.leftListener?.onDialogReady(dialog)
    }
}
