/*
 * Shows a paginated notification list, optionally scoped to a store id from the navigation
 * arguments. The fragment gets its view model in onBeforeSetup, then configures the list and
 * toolbar in onSetupView. It starts the first load once in setupViewModel and, in onAfterSetup,
 * observes one stream that feeds pages into the list and one that drives the progress bar. Refresh
 * maps to reset, while load-more and a LOGIN_DONE result both map to finishUpdate.
 */
package com.dev.pimmer.ui.notifications

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.api.observe
import androidx.lifecycle.ViewModelProvider
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.PaginationListBinding
import app.ui.notifications.NotificationsAdapter
import app.ui.notifications.NotificationsFragmentArgs
import app.ui.notifications.NotificationsViewModel
import app.ui.notifications.NotificationsViewModelHolder
import app.ui.notifications.OpenOrderCollector
import com.dev.pimmer.R
import com.dev.pimmer.core.ActivityBackType
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.views.pagination.PaginationView
import com.veldalin.nambabox.catalog.utils.Status

class NotificationsFragment :
    BaseFragment(R.layout.fragment_pagination_list),
    PaginationView.PaginationListener {

    /**
     * Assigned in onBeforeSetup; every later callback reads it, so that hook must run first.
     */
    lateinit var viewModel: NotificationsViewModel
    private val navArgs: NotificationsFragmentArgs by navArgs()

    private var _binding: PaginationListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Survives view recreation, so only the first setupViewModel call starts a load and later
     * calls just log.
     */
    private var loginChecked: Boolean = false

    override fun onBeforeSetup() {
        viewModel = ViewModelProvider(this, BaseViewModelFactory()).get(NotificationsViewModel::class.java)
    }

    override fun onAfterSetup() {
        // Observe for pagination view
        viewModel.run {
            observe(outerNotifications) { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        val data = response.data as OuterModel?
                        data?.let {
                            // Null data changes nothing. A total of 0 ends loading, and items that
                            // are present are converted against lastItemTime and submitted. An
                            // empty page with a non-zero total ends loading and passes whether
                            // nothing is cached yet.
                            if (it.total != 0) {
                                if (data.items.isNotEmpty()) {
                                    viewModel.submitItems (
                                        paginationView = binding.paginationView,
                                        newItems = data.getListToAdapter(viewModel.lastItemTime)
                                    )
                                } else binding.paginationView.finishLoading(viewModel.cachedItems.isEmpty())
                            } else binding.paginationView.finishLoading()
                        }
                    }
                    Status.ERROR -> {
                        binding.paginationView.finishLoading()
                    }
                    Status.LOADING -> {
                        binding.paginationView.updateEmptyView()
                    }
                }
            }

            // Progress observe
            observe(notifications) { responseStatus ->
                when (responseStatus.status) {
                    // This stream only toggles the progress bar, and both outcomes hide it.
                    Status.ERROR -> {
                        hideProgressBar()
                    }
                    Status.SUCCESS -> {
                        hideProgressBar()
                    }
                    Status.LOADING -> {
                        showProgressAndInvalidate()
                    }
                }
            }

            // Flow feedback
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Collection pauses while the view is below STARTED and ends with the view
                // lifecycle, so events are not handled while the view is stopped.
                events.collect(OpenOrderCollector(this@NotificationsFragment))
            }

            // LiveData feedback
            val loginState = findNavController().currentBackStackEntry?.savedStateHandle
            // Another destination can set LOGIN_DONE on this entry's saved state, and observing
            // with viewLifecycleOwner drops the observer when the view is destroyed.
            loginState?.getLiveData<Boolean>("LOGIN_DONE")?.observe(viewLifecycleOwner) { result ->
                Log.i("NotificationsFragment", "currentBackStackEntry: got result ${result}")
                // The stored value is cleared, so a new view of this screen does not reload again
                loginState?.set("LOGIN_DONE", false)
                // Only true reloads; false, including the value written just above, is ignored.
                if (result) {
                    finishUpdate()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaginationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSetupView(view: View) {
        binding.paginationView.run {
            showEmptyState(
                R.string.pim_notifications_list_empty_list_title,
                R.string.pim_notifications_list_empty_list_subtitle,
                R.drawable.ic_empty_error_list
            )
            this.listener = this@NotificationsFragment
            adapter = NotificationsAdapter(NotificationsViewModelHolder(viewModel))
            // For example, "no_store" becomes a null query, while any other id, or null, is used
            // as it stands.
            viewModel.lastQuery = navArgs.storeId.takeIf { it != "no_store" }
        }

        // Create new toolbar default model
        val storeSubTitle = if (navArgs.storeId == null || navArgs.storeId == "no_store") {
            getString(R.string.pim_profile_notifications)
        } else getString(R.string.pim_info_notifications)
        getToolbar2().setToolbar("NOTIFICATION_TOOLBAR", ToolbarState(
            title = storeSubTitle
        ))
    }

    override fun getSpan(): Int {
        return viewModel.pageSize
    }

    override fun onRefresh() {
        viewModel.reset()
    }

    override fun onLoadMore() {
        // Load-more uses the same finishUpdate call as the first load and the login result.
        viewModel.finishUpdate()
    }

    override fun onRetry() {
    }

    override fun setupViewModel(view: View) {
        super.setupViewModel(view)

        // Auth flow
        if (!loginChecked) {
            loginChecked = true
            Log.i("NotificationsFragment", "onAfterViewCreated: login state for notifications ${PimStoreActivity.isLoggedIn}")
            viewModel.finishUpdate()
        } else {
            Log.i("NotificationsFragment", "onAfterViewCreated: Page exists, no needs to rebuild")
        }
    }

    override fun getBackType(): ActivityBackType {
        Log.i("NotificationsFragment", "backPressed: navArgs.storeId = ${navArgs.storeId}")
        // Only "no_store" finishes the activity; a null or real store id pops the back stack.
        return if (navArgs.storeId == "no_store") ActivityBackType.finish else ActivityBackType.popBackStack
    }
}
