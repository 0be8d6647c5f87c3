/*
 * The country list screen is driven by a countries stream from the view model: its loading,
 * success and error states control the progress bar, the adapter contents and a no-internet
 * snackbar. viewModel is assigned in onBeforeSetup and read by onSetupView and onAfterSetup, so it
 * must be set first. onSetupView builds the adapter, toolbar and list binding. onAfterSetup
 * subscribes to the stream. A country passed in the navigation arguments forwards the user
 * straight to the cities screen, at most once per fragment instance.
 */
package com.dev.pimmer.ui.countries

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dev.pimmer.R
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.ToolbarState
import app.api.observe
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.EmptyListBinding
import app.countries.CountriesAdapter
import app.countries.CountriesFragmentArgs
import app.countries.CountriesListener
import app.countries.CountriesToolbarListener
import app.countries.CountriesViewModel
import com.veldalin.nambabox.catalog.utils.Status.ERROR
import com.veldalin.nambabox.catalog.utils.Status.LOADING
import com.veldalin.nambabox.catalog.utils.Status.SUCCESS

class CountriesFragment : BaseFragment(R.layout.fragment_list) {

    //props
    lateinit var viewModel: CountriesViewModel
    private lateinit var countriesAdapter: CountriesAdapter

    //optional
    private var binding: EmptyListBinding? = null

    //flag
    private var argsHandled: Boolean = false

    private val navArgs by navArgs<CountriesFragmentArgs>()

    /**
     * Holds a default state until onSetupView replaces it with the countries toolbar
     * configuration.
     */
    @JvmField var toolbarState = ToolbarState()

    override fun setupViewModel(view: View) {
        super.setupViewModel(view)
        if (!argsHandled){
            argsHandled = true
            Log.i("BaseFragment", "onAfterViewCreated: args country ${navArgs.country}")
            // Only a non-null country triggers navigation. It opens cities in non-edit mode, with
            // the same destination and arguments that a row click uses.
            navArgs.country?.let {
                findNavController().navigate(
                    R.id.action_countriesFragment_to_citiesFragment,
                    bundleOf("country" to it, "isEdit" to false))
            }
        }
    }

    override fun onBeforeSetup() {
        viewModel = ViewModelProviders.of(
            this, BaseViewModelFactory()
        ).get(CountriesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is cleared in onDestroyView, so every later binding!! access assumes the
        // view currently exists.
        binding = EmptyListBinding.bind(inflater.inflate(R.layout.fragment_list, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null
    }

    override fun onSetupView(view: View) {
        val listener =
            CountriesListener(this)
        //adapter
        countriesAdapter = CountriesAdapter(listener)

        val toolbarIcon1 = R.drawable.ic_menu_decline
        val toolbarIcon2 = R.drawable.ic_search_black
        val title = getString(R.string.pim_countries_list_title)
        val countriesToolbarListener = CountriesToolbarListener(
            this
        )
        toolbarState = ToolbarState(
            firstIcon = toolbarIcon1, secondIcon = toolbarIcon2,
            title = title, listener = countriesToolbarListener,
            isSearchSet = false
        )

        getToolbar2().setToolbar("COUNTRIES_TOOLBAR", toolbarState)
        binding!!.recyclerViewList.adapter = countriesAdapter


        // Clears any back-navigation event left on the view model, so a stale value does not
        // remain when the view is set up again.
        viewModel.navigateBackEvent.value = null
    }


    override fun onAfterSetup() {
        observe(viewModel.countries) { resource ->
            when (resource.status) {
                SUCCESS -> {
                    val data: OuterModel<CountryModel>? = resource.data
                    data?.let {
                        //save RV's scroll state to restore it after the items are updated
                        val position = binding!!.recyclerViewList.layoutManager?.onSaveInstanceState()
                        countriesAdapter.setItems(data.items as ArrayList<CountryModel>)
                        //restore RV's scroll state
                        binding!!.recyclerViewList.layoutManager?.apply {
                            onRestoreInstanceState(position)
                        }
                    }



                    // A success with null data still hides the progress bar and leaves the
                    // previously shown items in place.
                    hideProgressBar()
                }
                ERROR -> {
                    // Only error code 101 shows the no-internet snackbar. Any other error just
                    // hides the progress bar.
                    if (resource.code == 101)
                        showSnackbar(R.string.pim_common_no_internet)

                    hideProgressBar()
                }
                LOADING -> {
                    showProgressAndInvalidate()
                }
            }
        }
    }
}
