/*
 * Handles a thumbnail tap in three steps. It clears the outline from the frame tapped before, then
 * outlines the tapped frame. It then selects the tapped media in the view model and publishes a
 * new media list in which only that media is activated.
 */
package com.dev.pimmer.ui.product.adapters

import com.dev.pimmer.R
import app.databinding.ImageFrameBinding
import com.dev.pimmer.models.MediaWrapper
import app.product.adapters.ThumbnailAdapter

class ThumbnailSelectLambda(private val binding: ImageFrameBinding, private val holder: ThumbnailAdapter.ThumbnailViewHolder, private val media: MediaWrapper) : () -> Unit {
    override fun invoke () {

        //region Removing old background
        val container = holder.adapter.container
        // Nothing is stored on the first tap, so there is no old outline to clear.
        if (container != null){
            val color = container.resources?.getColor(android.R.color.transparent, null)
            if (color != null){
                holder.adapter.container?.setBackgroundColor(color)
            }
        }
        //endregion

        //region Setting new background from current position
        holder.adapter.container = binding.container
        binding.container.background = binding.container.resources.getDrawable(R.drawable.bg_outlined_black_rounded_rect_thumbnail, null)
        //endregion

        //region creating new list of media, changing selection's status of each media

        val listener = holder.adapter.listener
        // The guard skips the write when the id already matches, so observers of selectedVariant
        // are not notified again with the same id.
        if (listener.viewModel.selectedVariant.value != media.id){
            listener.viewModel.selectedVariant.value = media.id
        }

        listener.viewModel.run {
            selectMedia(media.id)
            productDetails.value?.apply {
                if (this.media != null){
                    // Each item is copied with a new isActivated flag. For example, media ids A, B
                    // and C with B tapped give false, true, false.
                    val newList = arrayListOf<MediaWrapper>()
                    this.media.forEach { m ->
                        newList.add(m.copy(isActivated = this@ThumbnailSelectLambda.media.id == m.id))
                    }
                    mediaList.value = newList
                }
            }
        }
        //endregion
    }
}
