/*
 * Shows product search results for a query, or a sales listing when args.isSales is set, as
 * category chips above a paginated product list, with a toolbar carrying cart or sort and share
 * icons. onBeforeSetup obtains the view models. onSetupView wires the adapter and the category and
 * sort handlers. setupViewModel starts the first search only once per fragment instance.
 * onAfterSetup observes cart count, category-level search results, paged store results, cart
 * intents and an "UPDATE" flag left by the filter screen. Every search passes type 1 in sales mode
 * and 0 otherwise.
 */
package com.dev.pimmer.ui.catalogSearchResults

import kotlinx.coroutines.flow.emitAll
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.api.hide
import app.api.observe
import app.api.show
import app.recyclerview.ToolbarIcons
import com.veldalin.nambabox.catalog.utils.Status
import app.databinding.CatalogListBinding
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import ui.store.MainViewModel
import app.cart.CartEventCollector
import app.cart.CartShareToolbarListener
import app.cart.CatalogSearchResultsArgs
import app.cart.CatalogSearchResultsViewModel
import app.cart.ResultsFilterShareListener
import app.cart.ToolbarBackListener
import app.catalog.subcategories.SigninPromptDirections
import com.dev.pimmer.PimConfig
import com.dev.pimmer.R
import com.dev.pimmer.models.RecommendedProduct
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.MainPageAdapter
import com.dev.pimmer.ui.views.pagination.PaginationView

/**
 * Also acts as the PaginationView listener, so the list calls back into onRefresh, onLoadMore,
 * onRetry and getSpan.
 */
class CatalogSearchResultsFragment :
    BaseFragment(R.layout.fragment_catalog_list),
    PaginationView.PaginationListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException through the !!.
     */
    private var _binding: CatalogListBinding? = null
    private val binding get() = _binding!!
    lateinit var viewModel: CatalogSearchResultsViewModel
    /**
     * Scoped to the activity rather than this fragment, so the cart count observed here is the
     * activity-wide value.
     */
    private lateinit var mainViewModel: MainViewModel
    val args: CatalogSearchResultsArgs by navArgs()
    /**
     * Lives on the fragment instance, not the view, so it stays true when the view is rebuilt
     * after back navigation and the search is not repeated.
     */
    private var initialLoadDone = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CatalogListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held by the fragment.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBeforeSetup() {
        // Both lateinit view models must be assigned before any later setup step reads them,
        // otherwise access throws UninitializedPropertyAccessException.
        viewModel = ViewModelProviders.of(
            this, BaseViewModelFactory()
        ).get(CatalogSearchResultsViewModel::class.java)
        mainViewModel = ViewModelProviders.of(
            requireActivity(), BaseViewModelFactory()
        ).get(MainViewModel::class.java)
    }

    override fun onSetupView(root: View) {
        // The cover stays visible until a successful search with data hides it; it is shown again
        // when that search reports zero products.
        val coverView = binding.searchCategoryComponentCover
        coverView.show()

        binding.paginationView.showEmptyState(
            R.string.pim_search_empty_title,
            R.string.pim_search_empty_caption,
            R.drawable.ic_empty_search_icon
        )

        binding.paginationView.listener = this
        // Requires PimStoreActivity.storeTemp to be non-null at this point; the !! throws
        // otherwise.
        binding.paginationView.adapter =
            MainPageAdapter(PimStoreActivity.storeTemp!!, object : MainPageAdapter.AdapterListener {
                override fun openLoginForm() {
                    findNavController().navigate(
                        SigninPromptDirections.createNavigation(
                            SigninPromptNavigationDestination.ADD_PRODUCT_TO_CART,
                            2
                        )
                    )
                }

                override fun onAddToCart(
                    product: RecommendedProduct,
                    quantity: Double,
                    completion: (RecommendedProduct) -> Unit
                ) {
                    // Passes the completion callback through unchanged, so the adapter learns the
                    // result of the add.
                    viewModelBase.addToCart(product, quantity, completion)
                }

                override fun onItemClick(product: RecommendedProduct, image: Bitmap?) {
                    // Any exception thrown while building the bundle or navigating is swallowed,
                    // so a failed tap leaves the screen unchanged.
                    try {
                        val navController = findNavController()
                        val bundle = bundleOf(
                            Pair("productId", product.productId),
                            Pair("storeId", PimStoreActivity.storeTemp!!.generalInfo.storeId),
                            Pair("fromCart", false)
                        )

                        navController.navigate(
                            R.id.action_global_to_productFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            })

        // Opens the filter screen as a non-catalog search with an empty category and the current
        // total and query. Its answer comes back through the "UPDATE" saved-state key handled in
        // onAfterSetup.
        binding.searchCategory.setOnSortClicked {
            findNavController().navigate(
                R.id.action_catalogSearchResultsFragment_to_filterFragment,
                bundleOf(
                    Pair("isCatalog", false),
                    Pair("categoryId", ""),
                    Pair("initialTotal", viewModel.totalCount),
                    Pair("query", args.query)
                )
            )
        }

        // Resets the list and shows a shimmering title before searching again. A null selection
        // searches with an empty category id.
        binding.searchCategory.setOnCatalogClicked {
            binding.paginationView.adapter?.refresh()
            updateToolbarTitle()
            if (it != null) {
                viewModel.search(args.query, it.categoryId, if (args.isSales) 1 else 0)
            } else {
                viewModel.search(args.query, "", if (args.isSales) 1 else 0)
            }

        }
        updateToolbarTitle()
    }

    override fun setupViewModel(root: View) {
        super.setupViewModel(root)
        // On first setup, a null query becomes "" for both the product search and the category
        // load. When the view is rebuilt later, only a log line is written.
        if (!initialLoadDone) {
            initialLoadDone = true
            val query = args.query
            val searchType = if (args.isSales) 1 else 0
            viewModel.search(query ?: "", "", searchType)
            viewModel.getSearchCategories(query ?: "", searchType)
        } else {
            Log.i("BaseFragment", "onAfterViewCreated: Page exists, no needs to rebuild")
        }

    }

    override fun onAfterSetup() {
        // Only swaps between the two cart icons; when this screen's toolbar shows some other first
        // icon it is left untouched.
        observe(mainViewModel.cartCount) { cartCount ->
            when (getToolbar2().stateList["CATALOG_SEARCH_RESULT"]?.firstIcon) {
                ToolbarIcons.cartIconNoDot -> getToolbar2().binding.icRightFirst.setImageResource(if (cartCount > 0) ToolbarIcons.cartIconWithDot else ToolbarIcons.cartIconNoDot)
                ToolbarIcons.cartIconWithDot -> getToolbar2().binding.icRightFirst.setImageResource(if (cartCount > 0) ToolbarIcons.cartIconWithDot else ToolbarIcons.cartIconNoDot)
            }
        }

        observe(viewModel.isLoading3) {
            binding.searchCategory.applySortStyle(it)
        }

        // SUCCESS with data fills the categories and builds the title pair. For a total of 12, the
        // second part is the formatted item-count string with "12". The progress bar is hidden on
        // SUCCESS, even without data, and on ERROR.
        observe(viewModel.searchResults) { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    val data = res.data
                    if (data != null) {
                        binding.searchCategoryComponentCover.hide()
                        binding.searchCategory.submitList((data!!.categories))
                        val title = Pair(
                            if (args.isSales) {
                                getString(R.string.pim_sales_title)
                            } else {
                                args.query
                            }, getString(
                                R.string.pim_catalog_items_title_amount_items,
                                data!!.products.total.toString()
                            )
                        )
                        // The toolbar layout depends on the store's disabledSale setting, so it is
                        // only set once fetchStore delivers the store.
                        viewModel.fetchStore { store ->
                            updateToolbar(title, data.searchUrl, store.settings.disabledSale)
                        }
                        // A zero total ends the pagination loading state and brings the cover back
                        // as the empty result.
                        if (data!!.products.total == 0) {
                            binding.paginationView.finishLoading()
                            binding.searchCategoryComponentCover.show()
                        }
                    }
                    hideProgressBar()
                }
                Status.LOADING -> {
                    showProgressAndInvalidate()
                }
                Status.ERROR -> {
                    hideProgressBar()
                }
            }
        }
        // Paged product results. Items reach the list through viewModel.submitItems only when the
        // page is non-empty. The toolbar title is refreshed with this response's total.
        observe(viewModel.storeResults) { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    val data = res.data
                    if (data != null) {
                        if (data.products.items.isNotEmpty() || viewModel.isLoading) {

                            if (data.products.items.isNotEmpty()) {
                                viewModel.submitItems(binding.paginationView, data.products.items)
                            }
                        }
                        val title = Pair(
                            if (args.isSales) {
                                getString(R.string.pim_sales_title)
                            } else {
                                args.query
                            },
                            getString(
                                R.string.pim_catalog_items_title_amount_items,
                                data.products.total.toString()
                            )
                        )
                        viewModel.fetchStore { store ->
                            updateToolbar(title, data.searchUrl, store.settings.disabledSale)
                        }
                    }

                }
                Status.LOADING -> {
                }
                // The empty view is shown only when the view model holds no cached items, so
                // earlier pages stay visible after a failed load.
                Status.ERROR -> {
                    if (viewModel.cachedItems.isNotEmpty() || viewModel.cachedItems.isNotEmpty()) {

                    } else {
                        binding.paginationView.updateEmptyView()
                    }
                }
            }
        }

        // Collection runs only while the view is at least STARTED. Each intent from the view model
        // is emitted into a CartEventCollector bound to this fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CartEventCollector(this@CatalogSearchResultsFragment).emitAll(viewModel.intentFlow)
        }

        val navController = findNavController()
        // Receives the filter screen's result through the current back-stack entry. true resets
        // the list and repeats the search without a category; any result first turns the sort
        // style off.
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>("UPDATE")
                .observe(viewLifecycleOwner) { result ->
                    Log.i("BaseFragment", "currentBackStackEntry: UPDATE got result " + result)
                    binding.searchCategory.applySortStyle(false)
                    if (result) {
                        binding.searchCategory.applySortStyle(true)
                        binding.paginationView.adapter?.refresh()
                        binding.paginationView.updateEmptyView()
                        viewModel.search(args.query, "", if (args.isSales) 1 else 0)
                    }
                    // Removing the key stops the same result being handled again when the LiveData
                    // is observed anew, for example after the view is recreated.
                    findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                        savedStateHandle.remove<Boolean>("UPDATE")
                    }
                }
        }
    }

    /**
     * Placeholder toolbar with an empty count and url and a shimmering title. disableSales keeps
     * its default false, so the cart and share layout is used.
     */
    private fun updateToolbarTitle() {
        updateToolbar(
            Pair(if (args.isSales) getString(R.string.pim_sales_title) else args.query, ""),
            "", titleShimmer = true
        )
    }

    /**
     * Opens the same sign-in prompt as the adapter's openLoginForm.
     */
    override fun onReady() {
        findNavController().navigate(
            SigninPromptDirections.createNavigation(
                SigninPromptNavigationDestination.ADD_PRODUCT_TO_CART,
                2
            )
        )
    }

    /**
     * The pagination view uses the view model's pageSize as its span.
     */
    override fun getSpan(): Int {
        return viewModel.pageSize
    }

    /**
     * Stores state under "CATALOG_SEARCH_RESULT". With disableSales the toolbar shows sort and
     * share with ResultsFilterShareListener. Otherwise it shows the cart icon, dotted when
     * cartCount is above 0, with CartShareToolbarListener. The share icon appears only when
     * PimConfig.showShareButtons() returns true.
     */
    private fun updateToolbar(
        count: Pair<String, String>, url: String, disableSales: Boolean = false, titleShimmer: Boolean = false
    ) {
        getToolbar2().setToolbar(
            "CATALOG_SEARCH_RESULT", ToolbarState().apply {
                listener = ToolbarBackListener(this@CatalogSearchResultsFragment)
                backPairTitleShimmer = titleShimmer
                backPairTitle = count
                if (disableSales) {
                    firstIcon = R.drawable.ic_sort
                    secondIcon = if (PimConfig.showShareButtons()) R.drawable.ic_share_black else null
                    listener = ResultsFilterShareListener(this@CatalogSearchResultsFragment, url)
                } else {
                    firstIcon = ToolbarIcons.cartIconNoDot
                    if ((mainViewModel.cartCount.value ?: 0) > 0) {
                        firstIcon = ToolbarIcons.cartIconWithDot
                    }
                    secondIcon = if (PimConfig.showShareButtons()) R.drawable.ic_share_black else null
                    listener = CartShareToolbarListener(this@CatalogSearchResultsFragment, url)
                }
            })
        // The query is saved again on every toolbar update, including the placeholder one.
        viewModel.saveQuery(args.query)

    }

    /**
     * Pull-to-refresh resets the view model's paging state.
     */
    override fun onRefresh() {
        viewModel.reset()
    }

    /**
     * Loading more is delegated to finishUpdate.
     */
    override fun onLoadMore() {
        viewModel.finishUpdate()
    }

    override fun onRetry() {
    }
}
