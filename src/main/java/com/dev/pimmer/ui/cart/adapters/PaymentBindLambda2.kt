/*
 * Handles a tap on a payment type row: it reports the outcome to the dialog listener, dismisses
 * the dialog, then moves the adapter's single checked view and selected position to this row.
 */
package com.dev.pimmer.ui.cart.adapters

import app.ui.cart.adapters.PaymentTypeAdapter
import app.databinding.PaymentTypeItemBinding
import com.dev.pimmer.models.PaymentTypeModel
import com.dev.pimmer.ui.views.PIMPaymentType

class PaymentBindLambda2(private val binding: PaymentTypeItemBinding, private val type: PIMPaymentType, private val viewHolder : PaymentTypeAdapter.PaymentViewHolder, private val model: PaymentTypeModel) : () -> Unit {
	override fun invoke() {
		val listener = viewHolder.adapter.listener
		// The model with this id cancels instead of selecting; either way the dialog is dismissed
		// next.
		if (model.id == "cardWoopkassa") {
			listener.dialog.listener?.onCancel()
		} else {
			listener.dialog.listener?.onPaymentTypeSelected(model)
		}
		listener.dialog.dismiss()

		val adapter = viewHolder.adapter
		val newBinding = binding.paymentTypeView

		// Skipped when this row is already checked or is the AddCard entry, so AddCard never
		// becomes the checked row.
		if (adapter.selectedView != newBinding && type != PIMPaymentType.AddCard) {
			newBinding.setChecked(true)
			adapter.selectedView?.setChecked(false)
			adapter.selectedView = newBinding
			adapter.currentList[adapter.selectedPosition].isSelected = false
			adapter.selectedPosition = viewHolder.adapterPosition
		}
	}
}
