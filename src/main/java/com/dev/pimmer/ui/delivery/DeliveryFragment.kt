package com.dev.pimmer.ui.delivery

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.api.observe
import app.api.setDebouncedClickListener
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.FragmentDeliveryBinding
import app.ui.deliveryaddress.AddressListener
import app.ui.deliveryaddress.DeliveryAddressAdapter
import app.ui.deliveryaddress.DeliveryFragmentArgs
import app.ui.deliveryaddress.DeliveryViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.models.ToolbarState
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.launch

/**
 * Delivery screen opened from the cart: lists the user's saved addresses, offers pickup when the
 * store allows it, and can add a new address. The chosen address goes back to the cart under the
 * DELIVERY_ADDRESS key; pickup goes on to the pickup-point screen.
 */
class DeliveryFragment : BaseFragment(R.layout.fragment_delivery) {

    private lateinit var viewModel: DeliveryViewModel
    private lateinit var addressAdapter: DeliveryAddressAdapter
    private var binding: FragmentDeliveryBinding? = null

    private val navArgs: DeliveryFragmentArgs by navArgs()

    override fun onBeforeSetup() {
        viewModel = ViewModelProvider(this, BaseViewModelFactory()).get(DeliveryViewModel::class.java)
    }

    override fun onSetupView(view: View) {
        val binding = FragmentDeliveryBinding.bind(view)
        this.binding = binding
        // The row of the cart's current address is the checked one.
        addressAdapter = DeliveryAddressAdapter(AddressListener(this), navArgs.shippingAddressId)
        binding.recyclerViewAddresses.adapter = addressAdapter

        binding.add.setDebouncedClickListener {
            findNavController().navigate(R.id.action_deliveryFragment_to_editAddressFragment)
        }
        binding.toInstitution.setDebouncedClickListener {
            findNavController().navigate(
                R.id.action_deliveryFragment_to_fenraViaFragment,
                bundleOf("shippingAddressId" to navArgs.shippingAddressId, "fromCart" to false)
            )
        }

        getToolbar2().setToolbar(
            "DELIVERY_TOOLBAR",
            ToolbarState(title = getString(R.string.pim_delivery_to_address))
        )

        // The pickup row is shown only when the store offers pickup.
        viewLifecycleOwner.lifecycleScope.launch { loadStoreSettings(viewModel) }
        // The list is loaded each time the view is made, so an address added meanwhile shows up.
        viewModel.refreshTrigger.value = null
    }

    override fun onAfterSetup() {
        observe(viewModel.isLoading) { pickup ->
            binding?.toInstitution?.isVisible = pickup
        }
        observe(viewModel.addresses) {
            when (it.status) {
                Status.SUCCESS -> {
                    val addresses = it.data ?: emptyList()
                    addressAdapter.submitList(addresses)
                    binding?.textViewNoAddress?.isVisible = addresses.isEmpty()
                    hideProgressBar()
                }
                Status.ERROR -> hideProgressBar()
                Status.LOADING -> showProgressAndInvalidate()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Hands the chosen address to the cart and goes back to it.
     */
    fun onAddressSelected(address: DeliveryAddress) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "DELIVERY_ADDRESS",
            Pair(true, address)
        )
        findNavController().popBackStack()
    }
}
