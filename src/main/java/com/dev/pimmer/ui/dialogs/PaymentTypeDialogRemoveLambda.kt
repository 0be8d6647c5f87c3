/*
 * Dismisses the dialog held by the given PaymentTypeDialogHolder when invoked as a no-argument
 * callback.
 */
package com.dev.pimmer.ui.dialogs

import ui.payment.PaymentTypeDialogHolder

class PaymentTypeDialogRemoveLambda(private val dialogHolder: PaymentTypeDialogHolder) : Function0<Unit> {
    override fun invoke() {
        dialogHolder.dialog.dismiss()
    }
}
