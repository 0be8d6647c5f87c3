/*
 * Shows catalog search hints in a recycler view and passes the toolbar's search text to
 * CatalogSearchHintViewModel. The view model is fetched first, onSetupView builds the adapter and
 * toolbar listener, and onAfterSetup observes the view model's lists and events. Both list
 * observers write into the lateinit adapter, so it must exist before they fire. Each list
 * submission replaces the last, so the screen shows whichever of start hints or search results
 * arrived most recently.
 */
package com.dev.pimmer.ui.catalogSearchHints

import kotlinx.coroutines.flow.emitAll
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.catalog.search.nav.CatalogSearchHintViewModel
import app.catalog.search.nav.SearchEventCollector
import app.catalog.search.nav.SearchHintsAdapter
import app.catalog.search.nav.SearchViewModelRef
import app.databinding.EmptyListBinding
import app.network2.Resource
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.views.CustomToolbar
import com.veldalin.nambabox.catalog.utils.Status

class CatalogSearchHintsFragment : BaseFragment(R.layout.fragment_list) {

    /**
     * Nullable so the view can be released in onDestroyView; it is non-null only between
     * onCreateView and onDestroyView.
     */
    private var binding: EmptyListBinding? = null
    private lateinit var viewModel: CatalogSearchHintViewModel
    private lateinit var searchResultsAdapter: SearchHintsAdapter

    override fun onBeforeSetup() {
        // The provider is scoped to this fragment, so the same view model instance outlives
        // configuration changes.
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory()).get(CatalogSearchHintViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmptyListBinding.bind(inflater.inflate(R.layout.fragment_list, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onSetupView(view: View) {
        val vmRef = SearchViewModelRef(viewModel)
        searchResultsAdapter = SearchHintsAdapter(vmRef)
        // binding!! throws if onCreateView has not run first.
        binding!!.recyclerView.adapter = searchResultsAdapter
        viewModel.getStartHints()
        getToolbar2().setToolbar(
            "",
            ToolbarState(
                listener = object : CustomToolbar.ToolbarListener {
                    override fun onSearchQueryChanged(text: String) {
                        searchResultsAdapter.currentQuery = text
                        // Rebinds every visible row, since setting currentQuery alone does not
                        // refresh rows already on screen.
                        searchResultsAdapter.notifyDataSetChanged()
                        // An emptied field shows the saved queries again; there is nothing to hint.
                        if (text.isBlank()) viewModel.hintsLiveData.value?.let { searchResultsAdapter.submitList(it) }
                        // Set last, so the adapter already holds the new query when the view model
                        // reacts.
                        viewModel.query.value = text
                    }

                    override fun onBackPressed() {
                        findNavController().navigateUp()
                    }

                    override fun onTitleClicked(text: String) {
                        viewModel.openByHint(text)
                    }

                    override fun onRightButtonClicked() {}
                    override fun onFirstIconClicked() {}
                    override fun onSecondIconClicked() {}
                    override fun onContactClicked(value: String) {}
                    override fun onConfirmClicked() {}
                },
                searchHint = getString(R.string.pim_common_search),
                isSearchSet = true,
            )
        )
    }

    override fun onAfterSetup() {
        viewModel.searchResults.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                Log.i("SearchDebug", "observe(viewModel.hints): ${it.data}")
                val hints = it.data
                // A null or empty result leaves the previous list on screen, so a query with no
                // matches keeps showing the last hints.
                if (!hints.isNullOrEmpty()) {
                    searchResultsAdapter.submitList(hints)
                }
            }
        }

        viewModel.hintsList.observe(viewLifecycleOwner) {
            Log.i("SearchDebug", "observe(viewModel.startHints): $it")
            // Submitted without a check, so an empty list here clears the adapter, unlike search
            // results.
            searchResultsAdapter.submitList(it)
        }
        // Handle view model events while the view is at least started
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // emitAll suspends while forwarding each event of viewModel.events to the collector.
            // launchWhenStarted pauses it below STARTED, and the view lifecycle scope cancels it
            // when the view is destroyed.
            SearchEventCollector(this@CatalogSearchHintsFragment).emitAll(viewModel.events)
        }
    }
}
