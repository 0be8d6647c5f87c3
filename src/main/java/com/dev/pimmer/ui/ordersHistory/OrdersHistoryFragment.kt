/*
 * Shows the order history as a paginated list. onSetupView wires the PaginationView with its
 * adapter, empty state and toolbar. setupViewModel asks for the first page once per fragment
 * instance, and onLoadMore and onRefresh ask for further pages or a reset. Page results arrive
 * through the orders LiveData observed in onAfterSetup, which also collects open-order requests
 * and reacts to an UPDATE result on this back stack entry. The hasStore argument sets initialLoad,
 * the toolbar's back behaviour and the back type. viewModel is lateinit, so onBeforeSetup must run
 * before anything reads it.
 */
package com.dev.pimmer.ui.ordersHistory

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.PaginationListBinding
import app.ui.history.adapter.OpenOrderCollector
import app.ui.history.adapter.OrderHistoryAdapter
import app.ui.history.adapter.OrdersHistoryArgs
import app.ui.history.adapter.OrdersHistoryHolder
import app.ui.history.adapter.OrdersHistoryViewModel
import com.dev.pimmer.R
import com.dev.pimmer.core.ActivityBackType
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.views.pagination.PaginationView
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.InternalCoroutinesApi

class OrdersHistoryFragment : BaseFragment(R.layout.fragment_pagination_list), PaginationView.PaginationListener {

    private val navArgs: OrdersHistoryArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on being
     * called inside that window.
     */
    private var binding: PaginationListBinding? = null
    // Set once the first page has been requested, so a recreated view does not reload it
    private var isDataLoaded = false
    lateinit var viewModel: OrdersHistoryViewModel

    override fun onBeforeSetup() {
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory()).get(OrdersHistoryViewModel::class.java)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun onAfterSetup() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed,
        // matching the lifetime of binding.
        viewModel.orders.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    val model = it.data
                    if (model != null) {
                        // A total of zero ends loading with the empty state; a page with no items
                        // but a nonzero total ends loading too, with the empty state only when
                        // nothing is shown.
                        if (model.total == 0) {
                            binding!!.paginationView.finishLoading()
                        } else if (model.items.isNotEmpty()) {
                            viewModel.submitItems(binding!!.paginationView, model.items)
                        } else binding!!.paginationView.finishLoading(viewModel.cachedItems.isEmpty())
                    }
                }
                Status.ERROR -> {
                    // An error ends loading the same way as a zero total.
                    binding!!.paginationView.finishLoading()
                }
                Status.LOADING -> {
                    // While a page loads, only the empty view is updated; items already shown
                    // stay.
                    binding!!.paginationView.updateEmptyView()
                }
            }
        }

        // launchWhenStarted suspends collection while the view is below STARTED, so open-order
        // events are not acted on while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.openOrderFlow.collect(OpenOrderCollector(this@OrdersHistoryFragment))
        }

        // Any value stored under UPDATE by a later screen refreshes the adapter and resets the
        // view model; removing the key afterwards keeps the same result from being handled again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("UPDATE")?.observe(viewLifecycleOwner) { result ->
            Log.i("BaseFragment", "currentBackStackEntry: UPDATE got result delivery set $result")
            binding!!.paginationView.adapter?.refresh()
            viewModel.reset()
            findNavController(this@OrdersHistoryFragment).currentBackStackEntry?.savedStateHandle?.remove<Boolean>("UPDATE")
        }
    }

    override fun getSpan(): Int {
        return viewModel.pageSize
    }

    override fun setupViewModel(view: View) {
        super.setupViewModel(view)
        if (!isDataLoaded) {
            isDataLoaded = true
            // This is the same call onLoadMore makes, so the first page is requested like any
            // later page.
            viewModel.finishUpdate()
        } else{
            Log.i("BaseFragment", "onAfterViewCreated: Page exists, no needs to rebuild");
        }
    }

    override fun onRefresh() {
        // Unlike the UPDATE handler, this resets only the view model and does not call refresh on
        // the adapter.
        viewModel.reset()
    }

    override fun onLoadMore() {
        viewModel.finishUpdate()
    }

    override fun onRetry() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, so onSetupView and the observers can
        // read it.
        val inflator = PaginationListBinding.inflate(inflater, container, false).also { binding = it }
        return inflator.rootLayout
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onSetupView(view: View) {
        // loadOrders reads initialLoad to decide whether to filter the request by the current
        // store's id.
        viewModel.initialLoad = getArgs().hasStore
        binding!!.paginationView.listener = this
        binding!!.paginationView.adapter = OrderHistoryAdapter(OrdersHistoryHolder(viewModel))

        binding!!.paginationView.showEmptyState(
            R.string.pim_order_list_empty_list_title,
            R.string.pim_order_list_empty_list_subtitle,
            R.drawable.ic_empty_error_list
        )

        getToolbar2().setToolbar(
            "ORDERS_HISTORY_TOOLBAR",
            ToolbarState(
                title = getString(R.string.pim_order_list_title),
                backFinish = !getArgs().hasStore
            )
        )
        setHasOptionsMenu(true)
    }

    fun getArgs(): OrdersHistoryArgs {
        return navArgs
    }

    override fun getBackType(): ActivityBackType {
        // For example, hasStore false gives finish, and hasStore true gives popBackStack.
        return getArgs().let {
            if (!it.hasStore) ActivityBackType.finish
            else ActivityBackType.popBackStack
        }
    }
}
