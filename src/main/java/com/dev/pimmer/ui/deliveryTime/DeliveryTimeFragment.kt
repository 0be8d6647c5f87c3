/*
 * Shows a store's delivery time slots as one flat list in which each date with slots gets a header
 * row followed by its slots. The view model is fetched first, then the adapter and toolbar are
 * built, and finally observers are attached. deliveryTimes results are flattened into timeItems,
 * whose observer submits the list to the adapter. Picking a slot or the first toolbar icon reports
 * back to the previous screen through its saved state under DELIVERY_TIME.
 */
package com.dev.pimmer.ui.deliveryTime

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.api.observe
import androidx.lifecycle.ViewModelProvider
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.EmptyListBinding
import app.ui.deliverytime.DeliveryTimeFragmentArgs
import app.ui.deliverytime.DeliveryTimeListener
import app.ui.deliverytime.DeliveryTimeViewModel
import app.ui.deliverytime.TimeAdapter
import com.dev.pimmer.R
import com.dev.pimmer.models.DeliveryTimeModel
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.views.CustomToolbar
import com.veldalin.nambabox.catalog.utils.Status

class DeliveryTimeFragment : BaseFragment(R.layout.fragment_list) {

    /**
     * Assigned in onBeforeSetup; onSetupView and onAfterSetup read it, so they must run after.
     */
    private lateinit var viewModel: DeliveryTimeViewModel
    private lateinit var timeAdapter: TimeAdapter

    private val navArgs: DeliveryTimeFragmentArgs by navArgs()

    override fun onBeforeSetup() {
        viewModel =
            ViewModelProvider(this, BaseViewModelFactory()).get(DeliveryTimeViewModel::class.java)
    }

    override fun onSetupView(view: View) {
        val args = navArgs.deliveryTimeId
        // The deliveryTimeId navigation argument goes to the adapter with a listener holding this
        // fragment, which item clicks use to reach the nav controller.
        timeAdapter = TimeAdapter(args, DeliveryTimeListener(this))
        EmptyListBinding.bind(view).recyclerView.apply {
            adapter = timeAdapter
            setHasFixedSize(true)
        }
        viewModel.refreshTrigger.value = null

        getToolbar2().setToolbar(
            "DELIVERY_TIME_TOOLBAR",
            ToolbarState(
                rightButtonText = getString(R.string.pim_reset),
                title = getString(R.string.pim_delivery_time_title),
                listener = object : CustomToolbar.ToolbarListener {
                    override fun onFirstIconClicked() {
                        // Stores Pair(true, null) for the previous back stack entry before
                        // popping, using the same key that ItemClickLambda sets with a slot id;
                        // with no previous entry nothing is stored.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "DELIVERY_TIME",
                            Pair(true, null)
                        )
                        findNavController().popBackStack()
                    }

                    // The remaining toolbar callbacks do nothing here.
                    override fun onBackPressed() {}
                    override fun onRightButtonClicked() {}
                    override fun onSecondIconClicked() {}
                    override fun onSearchQueryChanged(query: String) {}
                    override fun onTitleClicked(value: String) {}
                    override fun onContactClicked(value: String) {}
                    override fun onConfirmClicked() {}
                }
            )
        )
    }

    override fun onAfterSetup() {
        observe(viewModel.timeItems) {
            timeAdapter.submitList(it)
        }
        observe(viewModel.deliveryTimes) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data != null) {
                        // For example, dates D1 with slots a, b and D2 with none give [header D1,
                        // a, b], each slot retitled D1; D2 is skipped.
                        val list =
                            mutableListOf<DeliveryTimeModel.DeliveryTimeModelItem.Item>()
                        it.data.forEach { schedule ->
                            if (schedule.items.isNotEmpty()) {
                                // date header row, followed by that day's time slots
                                list.add(
                                    DeliveryTimeModel.DeliveryTimeModelItem.Item(
                                        deliveryTime = schedule.dateDelivery,
                                        title = schedule.dateDelivery,
                                        isHeader = true
                                    )
                                )
                                schedule.items.forEach { item ->
                                    list.add(item.copy(title = schedule.dateDelivery))
                                }
                            }
                        }
                        // Publishing a read-only copy fires the timeItems observer above.
                        viewModel.timeItems.value = list.toList()
                    }

                    // Success hides progress even when data is null.
                    hideProgressBar()
                }
                Status.ERROR -> hideProgressBar()
                Status.LOADING -> showProgressAndInvalidate()
            }
        }
    }
}
