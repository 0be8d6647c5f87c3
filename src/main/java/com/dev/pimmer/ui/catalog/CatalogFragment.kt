/*
 * Shows the store catalog as one paginated list of category blocks and products, with a toolbar
 * whose icons depend on the store's sale setting and the cart count. Setup runs in this order:
 * view models are fetched, the list adapter and buttons are wired, then store settings are
 * requested once per fragment instance. The settings observer rebuilds the toolbar and starts
 * loading. Category and product results are pushed into the pagination view through submitItems.
 * An empty product result resets paging and fires categoriesTrigger, and navigation requests from
 * viewModel.actionFlow are handed to CatalogNavigationCollector.
 */
package com.dev.pimmer.ui.catalog

import kotlinx.coroutines.flow.emitAll
import android.graphics.Bitmap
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
import app.recyclerview.ToolbarIcons
import app.network2.Resource
import app.databinding.FragmentCatalogBinding
import ui.store.MainViewModel
import app.catalog.CatalogNavigationCollector
import app.catalog.CatalogViewModel
import app.catalog.NavigationActions
import app.api.observe
import app.api.setDebouncedClickListener
import app.api.show
import com.dev.pimmer.R
import com.dev.pimmer.core.ActivityBackType
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.GapType
import com.dev.pimmer.models.MainPageGap
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.OuterProductModel
import com.dev.pimmer.models.RecommendedProduct
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.MainPageAdapter
import com.dev.pimmer.ui.views.CustomToolbar
import com.dev.pimmer.ui.views.pagination.PaginationView
import com.veldalin.nambabox.catalog.utils.Status

class CatalogFragment :
    BaseFragment(R.layout.fragment_catalog),
    PaginationView.PaginationListener {
    /**
     * viewModel is scoped to this fragment, while mainViewModel is scoped to the activity, so its
     * cartCount is the one any fragment of this activity gets from the same provider.
     */
    private lateinit var viewModel: CatalogViewModel

    private lateinit var mainViewModel: MainViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentCatalogBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept on the fragment instance, not the view, so a view recreated after returning from the
     * back stack does not request settings again.
     */
    private var pageBuilt = false

    override fun getBackType(): ActivityBackType = ActivityBackType.store

    /**
     * PaginationView asks for its span through this override and gets the view model's pageSize.
     */
    override fun getSpan(): Int = viewModel.pageSize
    override fun onRefresh() {
        viewModel.reset()
    }

    /**
     * finishUpdate is also what the settings observer calls once settings arrive.
     */
    override fun onLoadMore() {
        viewModel.finishUpdate()
    }

    /**
     * Both lateinit fields are read by getSpan, the observers and setToolbar, and any access
     * before they are assigned here throws UninitializedPropertyAccessException.
     */
    override fun onBeforeSetup() {
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory()).get(CatalogViewModel::class.java)
        mainViewModel =
            ViewModelProviders.of(requireActivity(), BaseViewModelFactory()).get(MainViewModel::class.java)
    }

    override fun onRetry() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentCatalogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view's hierarchy is not held while the fragment
        // stays on the back stack.
        _binding = null
        super.onDestroyView()
    }

    /**
     * setToolbar(false, true) gives the default cart and search icons until settings arrive:
     * disabledSale false with isEmpty true takes the second branch of setToolbar.
     */
    override fun onSetupView(view: View) {
        views()
        setHasOptionsMenu(true)
        setToolbar(false, true)
    }

    /**
     * The view model outlives the view, so later view creations reuse the settings it already
     * holds.
     */
    override fun setupViewModel(view: View) {
        super.setupViewModel(view)
        if (!pageBuilt) {
            pageBuilt = true
            viewModel.getStoreSettings()
        } else {
            Log.i("BaseFragment", "onAfterViewCreated: Page exists, no needs to rebuild")
        }
    }

    override fun onAfterSetup() {
        // The icon is only swapped while the stored CATALOG_TOOLBAR state has a cart icon first.
        // For example, count 3 over cartIconNoDot gives cartIconWithDot. When sale is disabled the
        // first slot is null or the search icon, so it is left alone.
        observe(mainViewModel.cartCount) { count ->
            val currentIcon = (getToolbar2().stateList["CATALOG_TOOLBAR"] as ToolbarState?)?.firstIcon
            when (currentIcon) {
                ToolbarIcons.cartIconNoDot, ToolbarIcons.cartIconWithDot -> {
                    val icon = if (count > 0) ToolbarIcons.cartIconWithDot else ToolbarIcons.cartIconNoDot
                    getToolbar2().binding.icRightFirst.setImageResource(icon)
                }
            }
        }
        // Settings rebuild the toolbar in its empty variant, then start loading.
        observe(viewModel.settingsLiveData) { settings ->
            setToolbar(settings.disabledSale, true)
            viewModel.finishUpdate()
        }

        // LOADING sets the empty toolbar and finishes the pagination spinner. An empty SUCCESS
        // while not loading marks hasCategories. A non-empty SUCCESS appends items and switches
        // the toolbar to its non-empty variant.
        observe(viewModel.categoriesLiveData) { state ->
            when (state.status) {
                Status.LOADING -> {
                    updateEmptyState(true)
                }
                Status.SUCCESS -> {
                    (state.data as OuterProductModel?)?.let { model ->
                        if (model.items.isEmpty() && !viewModel.isLoading) {
                            updateEmptyState(true)
                            viewModel.hasCategories = true
                        } else if (model.items.isNotEmpty()) {
                            // The first page starts with a horizontal gap
                            if (viewModel.currentOffset - viewModel.pageSize == 0) {
                                // With pageSize 20, the first page leaves currentOffset at 20, so
                                // 20 - 20 = 0 and the gap is prepended. At offset 40 the result is
                                // 20 and items are appended as they are.
                                viewModel.submitItems(
                                    binding.paginationView,
                                    mutableListOf<Any>(
                                        MainPageGap("12345678-1234-1234-1234-123456789012", GapType.HORIZONTAL),
                                    ) + model.items,
                                )
                            } else {
                                viewModel.submitItems(binding.paginationView, model.items)
                            }
                            updateEmptyState(false)
                        }
                    }
                }
                Status.ERROR -> {
                    // Errors only ask the pagination view to refresh its empty view; paging state
                    // is untouched.
                    binding.paginationView.updateEmptyView()
                }
            }
        }

        // Products are the first source. When they come back empty, the offset, cache, loading
        // flag and hasCategories are cleared before categoriesTrigger is fired, so paging restarts
        // from 0.
        observe(viewModel.productsLiveData) { state ->
            when (state.status) {
                Status.LOADING -> {
                    updateEmptyState(true)
                }
                Status.SUCCESS -> {
                    (state.data as OuterModel<*>?)?.let { model ->
                        if (model.items.isEmpty() && !viewModel.isLoading) {
                            viewModel.currentOffset = 0
                            viewModel.cachedItems = arrayListOf()
                            viewModel.isLoading = false
                            viewModel.hasCategories = false
                            viewModel.categoriesTrigger.setValue(null)
                        } else if (model.items.isNotEmpty()) {
                            // getListToAdapter supplies the adapter-ready list; raw items are used
                            // only for the emptiness checks.
                            viewModel.submitItems(binding.paginationView, model.getListToAdapter())
                            updateEmptyState(false)
                        }
                    }
                }
                Status.ERROR -> {
                    binding.paginationView.updateEmptyView()
                }
            }
        }
        // A null page or any page other than 0 shows the favorites button and the divider. Page 0
        // hides only the button and leaves the divider as it was.
        observe(viewModel.pageNumber) { pageNumber ->
            if (pageNumber == null || pageNumber != 0) {
                binding.buttonCatalogFavorite.visibility = View.VISIBLE
                binding.divider55.show()
            } else {
                binding.buttonCatalogFavorite.visibility = View.GONE
            }
        }
        // launchWhenStarted suspends collection while the view is below STARTED and cancels it
        // with the view lifecycle, so navigation is not attempted on a hidden or destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CatalogNavigationCollector(this@CatalogFragment).emitAll(viewModel.actionFlow)
        }
    }

    /**
     * Four combinations map to three toolbars. Sale disabled and empty shows no icons and no
     * listener. Sale enabled shows cart and search with categoriesListener, whatever isEmpty is.
     * Sale disabled and non-empty puts the search icon first and nothing second.
     */
    private fun setToolbar(disabledSale: Boolean, isEmpty: Boolean) {
        Log.i("TAG", "setToolbar: $disabledSale $isEmpty")
        // In this listener the second icon opens search and confirm goes to the cart; every other
        // callback does nothing.
        val categoriesListener = object : CustomToolbar.ToolbarListener {
            override fun onBackPressed() {}
            override fun onFirstIconClicked() {}
            override fun onSecondIconClicked() {
                findNavController().navigate(
                    CatalogFragmentDirections.actionCatalogFragmentToCatalogSearchFragment(),
                )
            }

            override fun onTitleClicked(text: String) {}
            override fun onRightButtonClicked() {}
            override fun onConfirmClicked() {
                viewModel.toCartClicked()
            }

            override fun onSearchQueryChanged(text: String) {}

            override fun onContactClicked(infoId: String) {
            }
        }
        val title = getString(R.string.pim_catalog_title)
        val firstIcon =
            if (mainViewModel.cartCount.value ?: 0 > 0) {
                ToolbarIcons.cartIconWithDot
            } else {
                ToolbarIcons.cartIconNoDot
            }
        val secondIcon = ToolbarIcons.searchIcon

        val (leftIcon, rightIcon, listener) = when {
            disabledSale && isEmpty -> Triple(null, null, null)
            !disabledSale && isEmpty -> {
                Log.i("BaseFragment", "setToolbar: !disabled and isEmpty")
                Triple(firstIcon, secondIcon, categoriesListener)
            }
            disabledSale && !isEmpty -> {
                // In this listener only onConfirmClicked does anything, and it opens search.
                object : CustomToolbar.ToolbarListener {
                    override fun onBackPressed() {}
                    override fun onFirstIconClicked() {}
                    override fun onSecondIconClicked() {}
                    override fun onTitleClicked(text: String) {}
                    override fun onRightButtonClicked() {}
                    override fun onConfirmClicked() {
                        findNavController().navigate(
                            CatalogFragmentDirections.actionCatalogFragmentToCatalogSearchFragment(),
                        )
                    }

                    override fun onSearchQueryChanged(text: String) {}

                    override fun onContactClicked(infoId: String) {
                    }
                }.let { subcategoriesListener ->
                    Triple(secondIcon, null, subcategoriesListener)
                }
            }
            else -> Triple(firstIcon, secondIcon, categoriesListener)
        }
        // The state is stored under CATALOG_TOOLBAR, the key the cart-count observer reads back to
        // decide whether to swap the icon.
        getToolbar2().setToolbar(
            "CATALOG_TOOLBAR",
            ToolbarState(
                title = title,
                firstIcon = leftIcon,
                secondIcon = rightIcon,
                listener = listener,
            ),
        )
    }
    /**
     * The toolbar is rebuilt only once settings are known; before that the value is null and only
     * the loading indicator is affected.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        viewModel.settingsLiveData.value?.let { setToolbar(it.disabledSale, isEmpty) }
        if (isEmpty) {
            binding.paginationView.finishLoading()
        }
    }

    /**
     * Requires PimStoreActivity.storeTemp to be set; the `!!` throws otherwise.
     */
    private fun views() {
        binding.run {
            paginationView.listener = this@CatalogFragment
            paginationView.adapter =
                MainPageAdapter(
                    PimStoreActivity.storeTemp!!,
                    object : MainPageAdapter.AdapterListener {
                        override fun onCategoryAll(category: CatalogModel) {
                            // The model is handed to the view model before either navigation, so
                            // it is set whichever screen opens next.
                            viewModel.setCatalogModel(category)
                            if (category.withSubcategories) {
                                findNavController().navigate(
                                    CatalogFragmentDirections.actionCatalogFragmentToCatalogSubcategoriesFragment(
                                        category.name,
                                        category.categoryId,
                                    ),
                                )
                            } else {
                                // Clears the state stored under CATALOG_ITEMS_TOOLBAR, leaving no
                                // first icon and no right button text, before the items screen is
                                // opened.
                                resetItemsToolbar(this@CatalogFragment)
                                findNavController().navigate(
                                    CatalogFragmentDirections.actionCatalogFragmentToCatalogItemsFragment(
                                        categoryId = category.categoryId,
                                        categoryName = category.name,
                                    ),
                                )
                            }
                        }

                        override fun onItemClick(
                            product: RecommendedProduct,
                            view: Bitmap?,
                        ) {
                            // storeId is read from storeTemp at click time, so it must still be
                            // set then.
                            findNavController().navigate(
                                CatalogFragmentDirections.actionCatalogFragmentToProductFragment(
                                    productId = product.productId,
                                    storeId = PimStoreActivity.storeTemp!!.generalInfo.storeId,
                                ),
                            )
                        }

                        override fun onAddToCart(
                            product: RecommendedProduct,
                            qty: Double,
                            callback: (RecommendedProduct) -> Unit,
                        ) {
                            // The callback is passed through unchanged, so the adapter learns the
                            // outcome only through whatever addToCart does with it.
                            viewModelBase.addToCart(product, qty, callback)
                        }

                        override fun openLoginForm() {
                            // Asks for sign-in with the PRODUCT_ADD destination when the adapter
                            // reports that the user must log in to add a product.
                            findNavController().navigate(
                                NavigationActions.createSigninAction(
                                    SigninPromptNavigationDestination.PRODUCT_ADD,
                                    2,
                                ),
                            )
                        }
                    },
                )
            buttonCatalogFavorite.setDebouncedClickListener {
                viewModel.favoriteClicked()
            }
            buttonCatalogSale.setDebouncedClickListener {
                viewModel.salesClicked()
            }
            // A non-zero catalog.sale shows the sale button and divider. A null storeTemp leaves
            // both as the layout declares them.
            PimStoreActivity.storeTemp?.let { store ->
                if (store.catalog.sale != 0) {
                    buttonCatalogSale.visibility = View.VISIBLE
                    divider55.show()
                } else {
                    buttonCatalogSale.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Declared in the companion so code holding any CatalogFragment reference can clear the
         * items toolbar before opening the items screen.
         */
        fun resetItemsToolbar(fragment: CatalogFragment) {
            fragment.getToolbar2().setToolbar(
                "CATALOG_ITEMS_TOOLBAR",
                ToolbarState(
                    firstIcon = null,
                    rightButtonText = null,
                ),
            )
        }
    }
}
