/*
 * Selection action for one language row. It launches the profile update without waiting for the
 * result. If this row is not already the adapter's selected view, it checks this row, unchecks the
 * previous one, records it as selected and marks its model disabled.
 */
package com.dev.pimmer.ui.languages

import androidx.lifecycle.viewModelScope
import app.databinding.PaymentTypeItemBinding
import app.ui.language.LanguageAdapter
import com.dev.pimmer.models.LanguageModel
import kotlinx.coroutines.launch

class LanguageViewHolderBindSelect(
    private val binding: PaymentTypeItemBinding,
    private val holder: LanguageAdapter.LanguageViewHolder,
    private val language: LanguageModel
) : () -> Unit {
    override fun invoke() {
        with (holder.adapter) {
            listener.fragment.viewModel.apply {
                // The update runs asynchronously, so the check changes below happen before it
                // finishes, even if it fails.
                viewModelScope.launch {
                    setNewLanguage(language)
                }
            }
            // Tapping the already selected row skips the UI changes but still sends the update.
            if (selectedView != binding.paymentTypeView) {

                // check the clicked view
                binding.paymentTypeView.isChecked = true

                // if selected item exists
                selectedView?.isChecked = false

                // add new selected view
                selectedView = binding.paymentTypeView

                // disable models
                (currentList[holder.adapterPosition] as LanguageModel).isEnabled = false
            }
        }
    }
}
