/*
 * Lists the cities of the country passed in the navigation arguments, with a toolbar that can
 * switch to search. The BaseFragment hooks split the setup: onBeforeSetup creates the view model,
 * onSetupView attaches the adapter, stores the country id and sets the toolbar, and onAfterSetup
 * starts observing data and events. City results arrive as Resource values in viewModel.cities,
 * while one-off events come through eventFlow and go to CityEventCollector. viewModel is lateinit,
 * so every hook that reads it must run after onBeforeSetup.
 */
package com.dev.pimmer.ui.citiesList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.cities.CitiesAdapter
import app.cities.CitiesFragmentArgs
import app.cities.CitiesListener
import app.cities.CityEventCollector
import app.cities.CitiesViewModel
import app.databinding.EmptyListBinding
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.views.CustomToolbar
import kotlinx.coroutines.InternalCoroutinesApi
import com.veldalin.nambabox.catalog.utils.Status

class CitiesFragment : BaseFragment(R.layout.fragment_list) {

    lateinit var viewModel: CitiesViewModel

    private val navArgs by navArgs<CitiesFragmentArgs>()

    /**
     * Exposes the private navigation arguments to collaborators outside the fragment.
     */
    fun getArgs(): CitiesFragmentArgs = navArgs

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is gone; the success branch needs it to be non-null.
     */
    private var binding: EmptyListBinding? = null

    private lateinit var cityAdapter: CitiesAdapter

    override fun onBeforeSetup() {
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory()).get(CitiesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EmptyListBinding.bind(inflater.inflate(R.layout.fragment_list, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSetupView(view: View) {
        cityAdapter = CitiesAdapter(
                CitiesListener(
                        this@CitiesFragment
                )
        )

        // A second binding of the same view, so it reaches the same RecyclerView as the stored
        // binding.
        EmptyListBinding.bind(view).recyclerViewList.adapter = cityAdapter

        // searchCities reads this value and emits null instead of querying when it is missing.
        viewModel.countryId.value = navArgs.country.countryId

        // The back title shows the chosen country's name.
        toolbarState.backTitle = navArgs.country.countryName
        getToolbar2().setToolbar("CITIES_TOOLBAR", toolbarState)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun onAfterSetup() {
        viewModel.cities.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response.status) {
                Status.LOADING -> {
                    showProgressAndInvalidate()
                }
                Status.SUCCESS -> {
                    // The layout manager's state is saved before the list is replaced and restored
                    // after, so the scroll position survives each new result.
                    response.data?.items.let {
                        val state = binding!!
                                .recyclerViewList
                                .layoutManager
                                ?.onSaveInstanceState()
                        cityAdapter.submitList(it)
                        binding!!
                                .recyclerViewList
                                .layoutManager
                                ?.onRestoreInstanceState(state)
                    }
                    hideProgressBar()
                }
                // An error only hides the progress indicator and shows no message.
                Status.ERROR -> {
                    hideProgressBar()
                }
            }
        }

        // Collection pauses while the view is below STARTED, so events are handled only when the
        // fragment is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect(CityEventCollector(this@CitiesFragment))
        }
    }

    /**
     * One mutable state object, shared by setup and the search click, and reapplied each time
     * under the same tag.
     */
    private val toolbarState: ToolbarState = ToolbarState(
            firstIcon = R.drawable.ic_menu_decline,
            secondIcon = R.drawable.ic_search_black,
            listener = object : CustomToolbar.ToolbarListener {
                override fun onTitleClicked(text: String) {}

                override fun onContactClicked(infoId: String) {}

                override fun onFirstIconClicked() {}

                override fun onSecondIconClicked() {
                    toolbarState.apply {
                        // Turns on search mode in the shared state, which is then pushed to the
                        // toolbar again.
                        isSearchSet = true
                        searchHint = getString(R.string.pim_find_city)
                    }
                    getToolbar2().setToolbar(
                            "CITIES_TOOLBAR",
                            toolbarState
                    )
                }

                override fun onRightButtonClicked() {}

                override fun onConfirmClicked() {
                    // Returns to editAddressFragment and keeps it on the stack, since inclusive is
                    // false.
                    findNavController().popBackStack(R.id.editAddressFragment, false)
                }

                override fun onBackPressed() {}

                override fun onSearchQueryChanged(text: String) {
                    // Every change in the search text goes into the view model's query.
                    viewModel.searchQuery.value = text
                }
            }
    )
}
