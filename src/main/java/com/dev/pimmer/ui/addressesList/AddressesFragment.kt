/*
 * Shows a list of delivery addresses, with a button that opens the editor for a new address and a
 * toolbar confirm action that switches edit mode. onCreateView binds the layout and builds the
 * toolbar state, and onBeforeSetup creates the view model; both must be done before onSetupView,
 * which wires the adapter, button and touch helper and asks for the first load. onAfterSetup
 * observes the view model: the address list result refills the adapter, while the address-id and
 * selection results trigger reloads. The isEditMode flag is shared by the toolbar listener,
 * toggleEditMode and the adapter.
 */
package com.dev.pimmer.ui.addressesList

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dev.pimmer.R
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.views.CustomToolbar
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.ButtonListBinding
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status
import app.api.observe
import app.api.setDebouncedClickListener
import app.ui.addresses.list.AddressesAdapter
import app.ui.addresses.list.AddressesViewModel
import app.ui.addresses.list.FragmentHolder
import java.io.Serializable

class AddressesFragment : BaseFragment(R.layout.fragment_addresses) {
    private lateinit var addressesAdapter: AddressesAdapter
    private lateinit var viewModel: AddressesViewModel
    /**
     * True while the list is in edit mode; toggleEditMode copies it into the adapter and sets the
     * toolbar's first icon to match.
     */
    private var isEditMode = false
    private var binding: ButtonListBinding? = null
    /**
     * Placeholder state with an empty title; onCreateView replaces it with one holding the
     * localized title, and toggleEditMode later changes its first icon in place.
     */
    private var toolbarState =
        ToolbarState(title = "",
            firstIcon = R.drawable.ic_baseline_edit_24,
            listener = object : CustomToolbar.ToolbarListener {
                override fun onBackPressed() {}
                override fun onTitleClicked(text: String) {}
                override fun onSearchQueryChanged(text: String) {}
                override fun onFirstIconClicked() {}
                override fun onSecondIconClicked() {}
                override fun onConfirmClicked() {
                    // Passes the current mode, which toggleEditMode then flips; confirm is the
                    // only toolbar callback here that does anything.
                    toggleEditMode(isEditMode)
                }

                override fun onRightButtonClicked() {}
                override fun onContactClicked(infoId: String) {}
            })

    override fun onSetupView(view: View) {
        addressesAdapter = AddressesAdapter(FragmentHolder(this)).apply {
            // Must be set before the adapter is attached to the RecyclerView, because
            // RecyclerView.Adapter rejects this change once it has observers.
            setHasStableIds(true)
        }
        binding!!.buttonBlack.setDebouncedClickListener {
            // Opens the editor for a new address: isEdit is false and the address is null.
            val bundle = bundleOf("isEdit" to false)
            // Stores the null address with the Bundle method that matches DeliveryAddress's type;
            // if it is neither Parcelable nor Serializable, no address key is added.
            if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                bundle.putParcelable("address", null)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                bundle.putSerializable("address", null)
            }
            findNavController().navigate(
                R.id.action_addressesFragment_to_editAddressFragment, bundle
            )
        }
        binding!!.recyclerViewAddresses.apply {
            adapter = addressesAdapter
            setHasFixedSize(true)
            // Drag or swipe gestures on the list are handled by the touch helper that the view
            // model owns.
            viewModel.itemTouchHelper.attachToRecyclerView(this)
        }
        // First load; its result arrives through addressesResult, observed in onAfterSetup.
        viewModel.reloadAddresses()
        setHasOptionsMenu(true)
        getToolbar2().setToolbar("ADDRESS_TOOLBAR", toolbarState)
    }


    override fun onBeforeSetup() {
        // Scoped to this fragment, so the same view model and its loaded data are reused while the
        // fragment lives.
        viewModel = ViewModelProvider(this, BaseViewModelFactory())[AddressesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_addresses, container, false).also {
            binding = ButtonListBinding.bind(it)
            // Rebuilt here because getString needs an attached context, which the field
            // initializer cannot count on.
            toolbarState =
                ToolbarState(title = getString(R.string.pim_addresses),
                    firstIcon = R.drawable.ic_baseline_edit_24,
                    listener = object : CustomToolbar.ToolbarListener {
                        override fun onBackPressed() {}
                        override fun onTitleClicked(text: String) {}
                        override fun onSearchQueryChanged(text: String) {}
                        override fun onFirstIconClicked() {}
                        override fun onSecondIconClicked() {}
                        override fun onConfirmClicked() {
                            toggleEditMode(isEditMode)
                        }

                        override fun onRightButtonClicked() {}
                        override fun onContactClicked(infoId: String) {}
                    })
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view is not held; any later binding!! access throws.
        binding = null
        super.onDestroyView()
    }

    override fun onAfterSetup() {
        // Reloads only when data is present and its result flag is true; null data or a false
        // result leaves the list as it is.
        viewModel.addressIdResult.observe(viewLifecycleOwner) {
            val resource = it.data
            if (resource != null) {
                if (resource.result) {
                    viewModel.reloadAddresses()
                }
            }
        }
        // Observed only to keep sortedResult active for the view's lifetime, so a new order is
        // saved; its values are ignored.
        viewModel.sortedResult.observe(viewLifecycleOwner, EmptyObserver)
        observe(viewModel.selectedAddressResult) {
            // Any new selection reloads the list, whatever value is emitted.
            viewModel.reloadAddresses()
        }
        observe(viewModel.addressesResult) {
            when (it.status) {
                Status.LOADING -> showProgressAndInvalidate()
                Status.SUCCESS -> {
                    val addressList = it.data
                    if (addressList != null) {
                        // An empty list shows the empty-state group and, by passing true, forces
                        // edit mode off and restores the edit icon.
                        if (addressList.isEmpty()) {
                            binding!!.groupEmptyList.visibility = View.VISIBLE
                            toggleEditMode(true)
                        }
                        with(addressesAdapter) {
                            // Clearing first makes the adapter show the new list in full rather
                            // than diffing it against the old one.
                            submitList(null)
                            submitList(it.data)
                        }
                        hideProgressBar()
                    }
                    hideProgressBar()
                }
                Status.ERROR -> {
                    showSnackbar(R.string.pim_common_internal_server_error)
                    hideProgressBar()
                }
            }
        }
    }

    /**
     * The parameter is the mode being left: true switches edit mode off, false switches it on if
     * allowed. Example: confirming while editing passes true, so the field becomes false and the
     * edit icon returns.
     */
    private fun toggleEditMode(isEditMode: Boolean) {
        // Edit mode cannot be entered before the list is loaded or while it is empty; leaving it always works
        if (!isEditMode && (viewModel.addressesResult.value == null || (viewModel.addressesResult.value?.data != null && viewModel.addressesResult.value!!.data!!.isEmpty()))) return
        if (isEditMode) {
            this.isEditMode = false
            toolbarState.firstIcon = R.drawable.ic_baseline_edit_24
        } else {
            this.isEditMode = true
            toolbarState.firstIcon = R.drawable.ic_baseline_check_black_24
        }
        addressesAdapter.editMode = this.isEditMode
        // Rebinds every visible row so each one picks up the new editMode.
        addressesAdapter.notifyDataSetChanged()
        // Republishes the toolbar so the changed first icon is shown.
        getToolbar2().setToolbar("ADDRESS_TOOLBAR", toolbarState)
    }

    /**
     * Gives outside code this fragment's view model; throws if called before onBeforeSetup has set
     * it.
     */
    companion object {
        @JvmStatic
        fun getViewModel(fragment: AddressesFragment): AddressesViewModel = fragment.viewModel
    }
}
