/*
 * Handles a tap on a category row as a callable object. When the adapter is expanded, it keeps the
 * highlighted row's binding and position on the adapter, moves the highlight to the tapped row,
 * and then reports the tapped catalog to the adapter's listener. Tapping the highlighted row again
 * clears that stored state and reports null instead.
 */
package com.dev.pimmer.components.search_category_component

import app.databinding.SectionBinding
import app.search.categories.SearchCategoriesAdapter
import com.dev.pimmer.R
import com.dev.pimmer.models.CatalogModel

/** The adapter that bound this holder. */
private val SearchCategoriesAdapter.SearchCategoriesViewHolder.adapter: SearchCategoriesAdapter
    get() = bindingAdapter as SearchCategoriesAdapter

/**
 * Implements () -> Unit, so it can be passed wherever a no-argument click action is expected. The
 * constructor binding is used only on the deselect path, while holder supplies the adapter, its
 * own binding and its position.
 */
class SearchCategoriesBindLambda(
    private val binding: SectionBinding,
    private val holder: SearchCategoriesAdapter.SearchCategoriesViewHolder,
    private val catalogModel: CatalogModel
) : () -> Unit {
    override fun invoke() {
        // The let block yields the listener to notify. In the expanded case it first updates the
        // adapter's stored binding and position as a side effect.
        val listener = holder.adapter.let {
            if (it.expanded) {
                // No row is highlighted yet, so this holder's binding is adopted and painted as
                // selected.
                if (it.binding == null) {
                    it.binding = holder.binding
                    it.binding?.textViewName?.setTextColor(
                        it.binding?.textViewName?.context?.getColor(R.color.pim_white_shade) ?: 0
                    )
                    it.binding?.listContainer?.setBackgroundResource(R.drawable.bg_outlined_black_rounded_rect_filled)
                } else {
                    // Example: with selectedPosition 3, a tap at position 3 takes the clearing
                    // path, while a tap at position 5 repaints row 3 as plain and highlights row
                    // 5.
                    val selectPosition = it.selectedPosition
                    val adapterPosition = holder.adapterPosition
                    // Tapping the already selected category clears the selection
                    if (selectPosition != null && selectPosition == adapterPosition) {
                        binding.textViewName.setTextColor(binding.textViewName.context.getColor(R.color.pim_black_shade))
                        binding.listContainer.setBackgroundResource(R.drawable.bg_outlined_black_rounded_rect)
                        holder.adapter.binding = null
                        holder.adapter.selectedPosition = null
                        // The return below skips the final call, so the listener gets only null
                        // for this tap.
                        holder.adapter.listener.onCatalogClicked(null)
                        return
                    } else {
                        // Repaints the previously stored row as unselected before it is replaced.
                        holder.adapter.binding?.textViewName?.setTextColor(
                            holder.adapter.binding?.textViewName?.context?.getColor(R.color.pim_black_shade) ?: 0
                        )
                        holder.adapter.binding?.listContainer?.setBackgroundResource(R.drawable.bg_outlined_black_rounded_rect)

                        holder.adapter.binding = holder.binding
                        holder.adapter.binding?.textViewName?.setTextColor(
                            holder.adapter.binding?.textViewName?.context?.getColor(R.color.pim_white_shade)
                                ?: 0
                        )
                        holder.adapter.binding?.listContainer?.setBackgroundResource(R.drawable.bg_outlined_black_rounded_rect_filled)
                    }
                }

                // Both the first-selection path and the switch path end here. Recording the
                // position lets a later tap on the same row be recognised as a deselect.
                holder.adapter.selectedPosition = holder.adapterPosition
                holder.adapter.listener
            } else holder.adapter.listener
        }

        // Reached on every path except deselect. In the collapsed state, no highlight state is
        // touched.
        listener.onCatalogClicked(catalogModel)

    }
}
