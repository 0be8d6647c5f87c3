package com.dev.pimmer.ui.fenraVia

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.api.observe
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.RecyclerFragmentBinding
import app.fenraVia.DeliveryViewModel
import app.fenraVia.FenraViaFragmentArgs
import app.fenraVia.FragmentRef
import app.fenraVia.PickupOptionsAdapter
import com.dev.pimmer.R
import com.dev.pimmer.models.PickupOption
import com.dev.pimmer.models.ToolbarState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Pickup-point screen: lists the store's pickup options, shows the store address and its place on
 * the map. The chosen option goes to the cart under the DELIVERY_ADDRESS key.
 */
class FenraViaFragment : BaseFragment(R.layout.fragment_fenra_via) {

    private lateinit var viewModel: DeliveryViewModel
    private lateinit var pickupAdapter: PickupOptionsAdapter
    private var binding: RecyclerFragmentBinding? = null

    private val navArgs: FenraViaFragmentArgs by navArgs()

    override fun onBeforeSetup() {
        viewModel = ViewModelProvider(this, BaseViewModelFactory()).get(DeliveryViewModel::class.java)
    }

    override fun onSetupView(view: View) {
        val binding = RecyclerFragmentBinding.bind(view)
        this.binding = binding
        // The option the cart has now is the checked one.
        pickupAdapter = PickupOptionsAdapter(FragmentRef(this), navArgs.shippingAddressId)
        binding.recyclerView.adapter = pickupAdapter

        getToolbar2().setToolbar(
            "FENRA_VIA_TOOLBAR",
            ToolbarState(title = getString(R.string.pim_delivery_to_institution))
        )
    }

    override fun onAfterSetup() {
        observe(viewModel.messageEvent) { address ->
            binding?.emptyView?.text = address
        }
        observe(viewModel.pickupOptions) { options ->
            pickupAdapter.submitList(options)
        }
        observe(viewModel.location) { latLng ->
            showLocation(latLng)
        }
        loadStoreSettings(viewModel)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun showLocation(latLng: LatLng) {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync { map ->
            map.addMarker(MarkerOptions().position(latLng))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
    }

    /**
     * Hands the chosen option to the cart and goes back to it. From the cart the cart is the
     * previous entry; from the delivery screen it lies one entry further back.
     */
    fun selectPickupOption(option: PickupOption) {
        val navController = findNavController()
        val cartEntry = if (navArgs.fromCart) {
            navController.previousBackStackEntry
        } else {
            navController.getBackStackEntry(R.id.cartFragment)
        }
        cartEntry?.savedStateHandle?.set("DELIVERY_ADDRESS", Pair(true, option))
        navController.popBackStack(R.id.cartFragment, false)
    }
}
