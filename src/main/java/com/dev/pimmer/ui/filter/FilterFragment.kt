/*
 * Shows a sort-and-price filter screen whose rows and buttons each get a click listener built from
 * the binding and this fragment. Navigation arguments are copied into a FilterViewModel, and
 * FilterStateLoader fills that view model on its coroutine scope. The screen then mirrors the view
 * model's filter result and total in the radio buttons, price subtitle and button label. The
 * binding exists only while the view does, so UI updates reach it nullably.
 */
package com.dev.pimmer.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.viewModelScope
import app.api.hide
import app.api.observe
import app.api.show
import androidx.lifecycle.ViewModelProvider
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.FormBinding
import app.ui.filter.ApplyFilterClickListener
import app.ui.filter.FilterFragmentArgs
import app.ui.filter.FilterViewModel
import app.ui.filter.PriceRangeNavClickListener
import app.ui.filter.SortDiscountClickListener
import app.ui.filter.SortNewClickListener
import app.ui.filter.SortPopularityClickListener
import app.ui.filter.SortPriceAscClickListener
import app.ui.filter.SortPriceDescClickListener
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.views.CustomToolbar
import kotlinx.coroutines.launch

class FilterFragment : BaseFragment(R.layout.fragment_filter) {

    /**
     * Assigned in onBeforeSetup; onSetupView and onAfterSetup read it, so they need that call to
     * have run first or a lateinit access exception is thrown.
     */
    lateinit var viewModel: FilterViewModel

    /**
     * Cleared when the view is destroyed, so later observer or delayed callbacks see null instead
     * of a dead view.
     */
    var binding: FormBinding? = null

    private val navArgsLazy: FilterFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        firstLaunch: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_filter, null, false)
        this.binding = FormBinding.bind(view)
        return view
    }

    fun getArgs() = navArgsLazy

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { b ->
            b.layoutThird.setOnClickListener(SortPriceAscClickListener(b, this))
            b.layoutFourth.setOnClickListener(SortPriceDescClickListener(b, this))
            b.layoutFifth.setOnClickListener(SortNewClickListener(b, this))
            b.layoutSecond.setOnClickListener(SortPopularityClickListener(b, this))
            b.layoutFirst.setOnClickListener(SortDiscountClickListener(b, this))
            b.rootLayout.setOnClickListener(PriceRangeNavClickListener(this))
            b.button.setOnClickListener(ApplyFilterClickListener(this))
        }
    }

    override fun onBeforeSetup() {
        this.viewModel =
            ViewModelProvider(this, BaseViewModelFactory()).get(FilterViewModel::class.java)
    }

    override fun onSetupView(view: View) {
        // The arguments go into the view model before the loader starts, so load() sees them under
        // the view model's names.
        viewModel.lastSortKey = getArgs().query
        viewModel.totalInput.value = getArgs().initialTotal
        val initialized = getArgs().isCatalog
        val sortKey = getArgs().categoryId
        viewModel.initialized = initialized
        viewModel.sortKey = sortKey
        // Runs on viewModelScope, so the load is tied to the view model rather than the view.
        viewModel.viewModelScope.launch {
            FilterStateLoader(viewModel).load()
        }
        getToolbar2().setToolbar(
            "", ToolbarState(
                rightButtonText = getString(R.string.pim_reset),
                listener = object : CustomToolbar.ToolbarListener {
                    override fun onBackPressed() {
                    }

                    override fun onTitleClicked(text: String) {
                    }

                    override fun onContactClicked(infoId: String) {
                    }

                    override fun onSearchQueryChanged(text: String) {
                    }

                    override fun onConfirmClicked() {
                    }

                    // Only this toolbar callback acts. It selects popular, saves it, then waits
                    // 500 ms; the isAdded check skips navigation if the fragment was removed
                    // meanwhile.
                    override fun onFirstIconClicked() {
                        checkRadioButton(binding!!.radioSecond)
                        viewModel.saveSortOrder("popular")
                        // Brief pause before closing the screen
                        this@FilterFragment.view?.postDelayed({
                            if (this@FilterFragment.isAdded) returnWithUpdate()
                        }, 500L)
                    }

                    override fun onSecondIconClicked() {
                    }

                    override fun onRightButtonClicked() {
                    }
                },
                title = " "
            )
        )
    }

    /**
     * Holds the single selected radio button; exclusivity is kept by hand in checkRadioButton.
     */
    var checkedRadioButton: RadioButton? = null

    /**
     * Unchecks the previous choice first; passing the already checked button leaves it checked.
     */
    fun checkRadioButton(radioButton: RadioButton) {
        checkedRadioButton?.isChecked = false
        radioButton.isChecked = true
        checkedRadioButton = radioButton

    }

    // Tells the previous screen to reload, then closes this one
    fun returnWithUpdate() {
        // Written before popping, because after popBackStack the previous entry becomes current
        // and previousBackStackEntry would point elsewhere.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("UPDATE", true)
        findNavController().popBackStack()
    }

    override fun onAfterSetup() {
        observe(viewModel.filterResult) { data ->
            data.radioButtonKey?.let { selectSortRadio(it) } ?: run {
                this@FilterFragment.selectSortRadio("popular")
            }
            val pr1 = data.priceFrom
            val pr2 = data.priceTo

            // Only both bounds zero counts as no price filter, so 0 to 500 still prints a range.
            // With 100 and 500, both numbers fill the template, and the store currency follows
            // after a space, or nothing if settings are absent.
            if (pr1 == 0 && pr2 == 0) {
                this@FilterFragment.binding?.subtitle?.text =
                    this@FilterFragment.getString(R.string.pim_price_range)
                this@FilterFragment.binding?.title?.show()
            } else {
                val currency = PimStoreActivity.storeTemp?.settings?.currency ?: ""
                val range = this@FilterFragment.getString(
                    R.string.pim_price_range_template_rub,
                    pr1.toString(),
                    pr2.toString()
                )
                this@FilterFragment.binding?.subtitle?.text = "$range $currency"
                this@FilterFragment.binding?.title?.hide()
            }
        }

        // Each new total relabels the apply button, e.g. 42 is passed as "42" to the show-results
        // string.
        observe(viewModel.total) { total ->
            this@FilterFragment.binding?.button?.text =
                this@FilterFragment.getString(R.string.pim_show_results, total.toString())
        }
    }

    private fun selectSortRadio(sortKey: String) {
        binding?.let {
            // An unknown key returns without changing the current selection.
            val radioButton = when (sortKey) {
                "popular" -> it.radioSecond
                "price_asc" -> it.radioThird
                "price_desc" -> it.radioFourth
                "sale" -> it.radioFirst
                "new" -> it.radioFifth
                else -> return
            }
            checkRadioButton(radioButton)
        }
    }
}
