package com.dev.pimmer.ui.dialogs.alert

import ui.payment.alert.PimAlertDialog

/**
 * Function class for right button listening in alert dialog.
 *
 * @property dialog An alert dialog.
 */
internal class PimAlertDialogRightLambda(val dialog: PimAlertDialog) : (()-> Unit){

    /**
     * With no right listener set, this does nothing; a listener receives the dialog itself.
     */
    override fun invoke() {
        dialog.rightListener?.onDialogReady(dialog)
    }
}
