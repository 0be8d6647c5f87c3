/*
 * Handles a tap in the payment confirmation dialog by putting the fragment's value on the system
 * clipboard as plain text labelled "text", then switching the bottom button to a copied state.
 */
package app.orderdetails.payment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.databinding.PaymentDialogBinding
import com.dev.pimmer.R
import com.dev.pimmer.ui.orderDetails.dialogs.PaymentConfirmationDialogFragment

class PaymentCopyClickListener(
    private val binding: PaymentDialogBinding,
    private val fragment: PaymentConfirmationDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.activity
            ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("text", fragment.value))
        // The copied state reuses the dialog's bottom button, giving it the done text, a light
        // grey background and the disabled-state title colour.
        binding.buttonDialogBottom.apply {
            text = fragment.getString(R.string.pim_copy_done)
            background = context.getDrawable(R.drawable.button_bg_lightgrey)
            setTextColor(resources.getColor(R.color.pim_button_title_color_disabled_state, null))
        }
    }
}
