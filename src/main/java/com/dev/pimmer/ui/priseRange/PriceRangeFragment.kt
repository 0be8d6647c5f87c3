/*
 * Lets the user enter a minimum and maximum price and stores them as a filter through
 * PriceRangeViewModel. onBeforeSetup must create the view model before onSetupView copies the
 * navigation arguments into it and requests the saved filter state. onAfterSetup then observes
 * three streams: stored prices fill the fields, an item count relabels the results button, and a
 * save trigger closes the screen. The flags saveOnExit and popToResults are set before a save is
 * requested, and the trigger observer reads them to decide whether and how far to pop.
 */
package com.dev.pimmer.ui.priseRange

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.views.CustomToolbar
import app.api.observe
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.PriceRangeBinding
import app.pricerange.MaxPriceClickListener
import app.pricerange.MaxPriceFocusListener
import app.pricerange.MinPriceClickListener
import app.pricerange.MinPriceFocusListener
import app.pricerange.ApplyPriceClickListener
import app.pricerange.PriceRangeEnterKeyListener
import app.pricerange.PriceRangeFragmentArgs
import app.pricerange.PriceRangeViewModel
import kotlin.text.isBlank

class PriceRangeFragment : BaseFragment(R.layout.fragment_price_range) {
    private val navArgs by navArgs<PriceRangeFragmentArgs>()
    lateinit var viewModel: PriceRangeViewModel
    private var binding: PriceRangeBinding? = null
    /**
     * When false, a save trigger leaves this screen open.
     */
    @JvmField var saveOnExit = true
    /**
     * When true, a save pops two entries and sets "UPDATE" on the entry that ends up shown.
     */
    @JvmField var popToResults = false

    /**
     * Focuses the field, asks for the soft keyboard with SHOW_IMPLICIT, and attaches an enter-key
     * listener to that field.
     */
    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        editText.setOnKeyListener(PriceRangeEnterKeyListener(this, editText))
    }

    /**
     * Does nothing once binding is null; otherwise, for example, min "" and max "500" send (0,
     * 500) to the view model.
     */
    fun saveFilterStateByPrice() {
        binding?.let { binding ->

            val minValue = binding.minET.text.toString()
            val maxValue = binding.maxET.text.toString()
            // A blank field maps to DEFAULT_PRICE, so 0 means "no bound". Non-digits or values
            // beyond Int range, such as "3000000000", also map to DEFAULT_PRICE.
            val minInt = if (minValue.isBlank()) DEFAULT_PRICE else minValue.toIntOrNull() ?: DEFAULT_PRICE
            val maxInt = if (maxValue.isBlank()) DEFAULT_PRICE else maxValue.toIntOrNull() ?: DEFAULT_PRICE

            viewModel.reSaveFilterStateByPrice(minInt, maxInt)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates from the fragment's own layoutInflater, not attached to container; binding
        // stays set until onDestroy.
        binding = PriceRangeBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, every binding?. use in the fragment is skipped.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // A missing store or settings leaves both currency labels null.
            currencyFrom.text = PimStoreActivity.storeTemp?.settings?.currency
            currencyTo.text = PimStoreActivity.storeTemp?.settings?.currency

            // Each listener gets both the binding and the fragment, so it can reach the fields and
            // the fragment's methods.
            minLL.setOnClickListener(MinPriceClickListener(this, this@PriceRangeFragment))
            maxLL.setOnClickListener(MaxPriceClickListener(this, this@PriceRangeFragment))
            showResults.setOnClickListener(ApplyPriceClickListener(this@PriceRangeFragment))

            minET.setOnFocusChangeListener(MinPriceFocusListener(this, this@PriceRangeFragment))
            maxET.setOnFocusChangeListener(MaxPriceFocusListener(this, this@PriceRangeFragment))
        }
    }

    /**
     * Reads the lateinit viewModel, so onBeforeSetup must run first or this throws
     * UninitializedPropertyAccessException.
     */
    override fun onSetupView(view: View) {
        viewModel.apply {
            submitting = navArgs.isCatalog
            categoryId = navArgs.categoryId
            textQuery = navArgs.query

            // Runs after the three fields are set so the request uses them; its result arrives
            // through filterStateResult.
            getFilterState()
        }

        getToolbar2().setToolbar(
            "EDIT_ADDRESS_TOOLBAR",
            ToolbarState(
                    firstIcon = R.drawable.ic_baseline_check_black_24,
                    listener = object : CustomToolbar.ToolbarListener {
                        override fun onTitleClicked(text: String) {}
                        override fun onBackPressed() {}
                        // Toolbar confirm means save and go back one screen, not jump to the
                        // results screen.
                        override fun onConfirmClicked() {
                            popToResults = false
                            saveOnExit = true
                            saveFilterStateByPrice()
                        }
                        override fun onSearchQueryChanged(text: String) {}
                        override fun onContactClicked(infoId: String) {}
                        override fun onRightButtonClicked() {}
                        override fun onFirstIconClicked() {}
                        override fun onSecondIconClicked() {}

                    },
                    title = getString(R.string.pim_price_range),
            )
        )
    }

    override fun onBeforeSetup() {
        // Scoped to this fragment, so the view model lasts as long as the fragment does.
        viewModel = ViewModelProvider(this, BaseViewModelFactory()).get(PriceRangeViewModel::class.java)
    }

    override fun onAfterSetup() {
        viewModel.run {
            observe(triggerRangeButtonActivation) {
                if (saveOnExit) {
                    // The first pop exposes the previous screen, and "UPDATE" goes on the entry
                    // behind it, which the second pop below then shows.
                    if (this@PriceRangeFragment.popToResults) {
                        Log.i("BaseFragment", "onSaveFilterState pop to results")
                        findNavController().let {
                            it.popBackStack()
                            it.previousBackStackEntry?.savedStateHandle?.set("UPDATE", true)
                        }
                    } else {
                        Log.i("BaseFragment", "onSaveFilterState just save")
                    }
                    // Runs on both branches, so a plain save pops once and a results save pops
                    // twice in total.
                    findNavController().popBackStack()
                }
            }

            observe(filterStateResult) { data ->
                binding?.run {
                    // A stored 0 leaves the field empty, the reverse of the blank-to-0 rule when
                    // saving; priceFrom 0 and priceTo 500 fill only the max field.
                    if (data.priceFrom != DEFAULT_PRICE) {
                        minET.setText(data.priceFrom.toString())
                    }

                    if (data.priceTo != DEFAULT_PRICE) {
                        maxET.setText(data.priceTo.toString())
                    }
                }
            }

            observe(itemCountLiveData) { itemCount ->
                binding?.showResults?.text = getString(R.string.pim_show_results, itemCount.toString())
            }
        }
    }

    companion object {
        /**
         * Means no bound on that side, both when saving and when filling the fields.
         */
        const val DEFAULT_PRICE = 0
    }
}
