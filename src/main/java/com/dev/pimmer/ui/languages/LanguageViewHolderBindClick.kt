/*
 * A no-argument function that triggers the row container's own click handler.
 */
package com.dev.pimmer.ui.languages

import app.databinding.PaymentTypeItemBinding

class LanguageViewHolderBindClick(
    private val binding: PaymentTypeItemBinding
) : () -> Unit {
    override fun invoke() {
        binding.container.callOnClick()
    }
}
