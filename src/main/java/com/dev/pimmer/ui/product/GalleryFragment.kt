package com.dev.pimmer.ui.product

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import app.base.page.BaseFragment
import app.databinding.PhotoBinding
import app.product.detail.GalleryFragmentArgs
import com.bumptech.glide.Glide
import com.dev.pimmer.R
import com.github.chrisbanes.photoview.PhotoView

/**
 * Shows one product picture full screen in a zoomable PhotoView; opened from the product page's
 * media pager with the picture's url.
 */
class GalleryFragment : BaseFragment(R.layout.fragment_gallery) {

    private val args by navArgs<GalleryFragmentArgs>()

    /**
     * Non-null only while the view exists.
     */
    private var binding: PhotoBinding? = null

    override fun onSetupView(view: View) {
        // The layout root must be a ConstraintLayout holding the PhotoView.
        val photo = view.findViewById<PhotoView>(R.id.photo)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.photo)}")
        binding = PhotoBinding(view as ConstraintLayout, photo)

        Glide.with(photo)
            .load(args.url)
            .error(R.drawable.bg_no_img_product_media)
            .into(photo)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
