/*
 * A no-argument callback that calls confirm on the payment dialog's listener with the model id and
 * a PaymentTypeDialogRemoveLambda wrapping the adapter listener; skipped while that dialog
 * listener is null.
 */
package com.dev.pimmer.ui.cart.adapters

import app.ui.cart.adapters.PaymentTypeAdapter
import com.dev.pimmer.models.PaymentTypeModel
import com.dev.pimmer.ui.dialogs.PaymentTypeDialogRemoveLambda

class PaymentBindLambda1(private val holder: PaymentTypeAdapter.PaymentViewHolder, private val model: PaymentTypeModel) : () -> Unit {
	override fun invoke() {
		val listener = holder.adapter.listener
		listener.dialog.listener?.confirm(model.id, PaymentTypeDialogRemoveLambda(listener))
	}
}
