package com.dev.pimmer.ui.product

import app.databinding.FragmentProductBinding
import com.dev.pimmer.R

/**
 * Tap on the description's expand control: a collapsed description opens to its full length and
 * the control reads "collapse"; tapping again folds it back to one line with the earlier label.
 */
class DescriptionExpandLambda(private val fragment: ProductFragment, private val binding: FragmentProductBinding) : () -> Unit {
    private var expandLabel: CharSequence? = null

    override fun invoke() {
        val description = binding.textViewProductDescription
        val control = binding.textViewProductExpandDescription
        // Once the reader has opened it, later layout checks keep the description open.
        fragment.viewModel.isFirstLoad = false
        if (description.maxLines == 1) {
            expandLabel = control.text
            description.maxLines = Int.MAX_VALUE
            control.text = fragment.resources.getText(R.string.pim_product_description_collapse)
        } else {
            description.maxLines = 1
            expandLabel?.let { control.text = it }
        }
    }
}
