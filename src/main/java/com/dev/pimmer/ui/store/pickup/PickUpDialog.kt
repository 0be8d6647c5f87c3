/*
 * Bottom sheet shown after pickup is chosen: it requests a PICKUP cart update for the delivery id
 * in its navigation args and shows a fixed caption with a progress bar. The view model is created
 * in onCreateDialog, which runs before onViewCreated, so both the event collection and updateCart
 * find it set. Shipping addresses emitted by the view model are handed to PickUpBannerCollector,
 * which is bound to this dialog.
 */
package com.dev.pimmer.ui.store.pickup

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.api.hide
import androidx.lifecycle.viewModelScope
import app.api.setDebouncedClickListener
import app.api.show
import androidx.lifecycle.ViewModelProvider
import app.base.page.BaseViewModelFactory
import app.databinding.PickUpBinding
import app.ui.pickup.PickUpBannerCollector
import app.ui.pickup.PickUpDialogArgs
import app.ui.pickup.PickUpViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.models.ShippingType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch

class PickUpDialog : BottomSheetDialogFragment() {

    lateinit var viewModel: PickUpViewModel

    private val navArgs by navArgs<PickUpDialogArgs>()
    var binding: PickUpBinding? = null

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Scoped to this fragment; the update launched in updateCart runs in this view model's
        // viewModelScope and is cancelled when the view model is cleared.
        viewModel = ViewModelProvider(this, BaseViewModelFactory()).get(PickUpViewModel::class.java)

        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.disableShapeAnimations()
            // Opens fully expanded instead of at peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PickUpBinding.inflate(inflater, null, false)
        this.binding = binding
        return binding.root
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //  collect events
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.events.collect(PickUpBannerCollector(this@PickUpDialog)) }

        // Runs while the collector above may still be waiting for STARTED; events has no replay,
        // so an address emitted before collection begins would not reach the banner.
        updateCart()

        with(binding!!) {
            progressBar.show()

            buttonDialogPromoShow.setDebouncedClickListener() { }
            // The action button has no use on this sheet, so it gets an empty listener and is
            // hidden.
            buttonDialogPromoShow.hide()

            textViewDialogPromoDescription.text = getString(R.string.pim_pick_up_banner_caption)
            textViewDialogPromoTitle.text = " "
        }
    }

    /**
     * Update cart after selecting at PickUp
     * */
    private fun updateCart() {

        // The deliveryId from the navigation args becomes the shipping address id, paired with the
        // PICKUP type string.
        val request = CartRequest(shippingAddressId = navArgs.deliveryId, shippingType = ShippingType.PICKUP.type)

        viewModel.viewModelScope.launch { viewModel.updateCart(request) }
    }
}
