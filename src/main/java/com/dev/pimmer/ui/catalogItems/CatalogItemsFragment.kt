/*
 * Shows the products of one catalog category in a paginated list, with a toolbar whose title,
 * subtitle and icons follow the loaded data and the cart count. onBeforeSetup gets a
 * fragment-scoped CatalogItemsViewModel and an activity-scoped MainViewModel. onSetupView wires
 * the pagination view, adapter and sort button, then starts loading for args.categoryId.
 * onAfterSetup observes products, cart count, loading state, one-shot events and an "UPDATE" flag
 * on the back stack entry. updateToolbar and the cart-count observer share the toolbar state
 * stored under "CATALOG_ITEMS_TOOLBAR".
 */
package com.dev.pimmer.ui.catalogItems

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dev.pimmer.PimConfig
import com.dev.pimmer.R
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.CatalogListBinding
import app.api.hide
import app.api.observe
import app.api.show
import app.catalog.items.nav.CartNavCollector
import app.catalog.items.nav.CartToolbarListener
import app.catalog.items.nav.CatalogItemsFragmentArgs
import app.catalog.items.nav.CatalogItemsViewModel
import app.catalog.items.nav.ShareToolbarListener
import app.catalog.items.nav.ToolbarActionListener
import com.dev.pimmer.models.RecommendedProduct
import com.dev.pimmer.models.ToolbarState
import ui.store.MainViewModel
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import app.catalog.NavigationActions
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.MainPageAdapter
import com.dev.pimmer.ui.views.pagination.PaginationView
import app.recyclerview.ToolbarIcons
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.emitAll

class CatalogItemsFragment : BaseFragment(R.layout.fragment_catalog_list), PaginationView.PaginationListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy alive.
     */
    private var _binding: CatalogListBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only from
     * view-lifecycle callbacks.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onBeforeSetup, which must run before any callback that reads it.
     */
    lateinit var viewModel: CatalogItemsViewModel

    private lateinit var mainViewModel: MainViewModel

    /**
     * Lives on the fragment rather than the view, so when the view is recreated from the back
     * stack the first page is not requested again.
     */
    private var isPageBuilt = false

    private val args: CatalogItemsFragmentArgs by navArgs()

    override fun onBeforeSetup() {
        viewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory()
        ).get(CatalogItemsViewModel::class.java)
        // Using the activity as owner returns the same MainViewModel, and so the same cart count,
        // to every fragment of that activity.
        mainViewModel = ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory()
        ).get(MainViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CatalogListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The pagination view takes its span from the view model's page size.
     */
    override fun getSpan(): Int = viewModel.pageSize

    /**
     * Reloads the category model, then resets pagination; the back-stack UPDATE observer also
     * calls this after refreshing the adapter.
     */
    override fun onRetry() {
        viewModel.getCatalogModel()
        viewModel.hasError.value = args.isFavorite
        viewModel.reset()
    }

    override fun onRefresh() {
        viewModel.reset()
    }

    /**
     * Later pages are requested through finishUpdate, the same call setupViewModel uses for the
     * first page.
     */
    override fun onLoadMore() {
        viewModel.finishUpdate()
    }

    fun finish() {}

    override fun setupViewModel(view: View) {
        super.setupViewModel(view)
        if (!isPageBuilt) {
            isPageBuilt = true
            viewModel.finishUpdate()
        } else {
            Log.i("BaseFragment", "onAfterViewCreated: Page exists, no needs to rebuild")
        }
    }

    fun updateToolbar(total: Int, categoryName: String) {
        // The name is passed through unchanged, so an empty category name gives an empty title.
        val title = if (categoryName.isEmpty()) "" else categoryName

        // The total is inserted as text, e.g. total 42 formats the resource with "42".
        val subtitle = getString(R.string.pim_catalog_items_title_amount_items, total.toString())

        // Two flags pick one of four toolbars. If storeTemp or its settings are null, the
        // comparison with true fails and sale counts as enabled. With sale disabled there is no
        // cart icon: favourites get only the title pair, other lists an optional share icon.
        if (PimStoreActivity.storeTemp?.settings?.disabledSale == true) {

            if (args.isFavorite) {
                getToolbar2().setToolbar("CATALOG_ITEMS_TOOLBAR", ToolbarState(backPairTitle = Pair(title, subtitle)))
            } else {
                getToolbar2().setToolbar("CATALOG_ITEMS_TOOLBAR",
                    ToolbarState(
                        firstIcon = if (PimConfig.showShareButtons()) R.drawable.ic_share_black else null,
                        listener = ShareToolbarListener(this@CatalogItemsFragment),
                        backPairTitle = Pair(title, subtitle)
                    )
                )
            }
        } else {
            // With sale enabled, the first icon is the cart with a dot when cartCount is above 0,
            // and a null count counts as 0. Non-favourite lists also get an optional share icon
            // and ToolbarActionListener.
            if (args.isFavorite) {
                getToolbar2().setToolbar("CATALOG_ITEMS_TOOLBAR",
                    ToolbarState(
                        firstIcon = if ((mainViewModel.cartCount.value ?: 0) > 0) {
                            ToolbarIcons.cartIconWithDot
                        } else {
                            ToolbarIcons.cartIconNoDot
                        },
                        listener = CartToolbarListener(this@CatalogItemsFragment),
                        backPairTitle = Pair(title, subtitle)
                    )
                )
            } else {
                getToolbar2().setToolbar("CATALOG_ITEMS_TOOLBAR",
                    ToolbarState(
                        firstIcon = if ((mainViewModel.cartCount.value ?: 0) > 0) {
                            ToolbarIcons.cartIconWithDot
                        } else {
                            ToolbarIcons.cartIconNoDot
                        },
                        secondIcon = if (PimConfig.showShareButtons()) R.drawable.ic_share_black else null,
                        listener = ToolbarActionListener(this@CatalogItemsFragment),
                        backPairTitle = Pair(title, subtitle)
                    )
                )
            }
        }
    }

    override fun onSetupView(view: View) {
        // The cover stays until the first successful product response hides it.
        binding.searchCategoryComponentCover.show()

        binding.paginationView.listener = this
        // Throws if the activity has no store loaded when the view is set up.
        binding.paginationView.adapter = MainPageAdapter(
            PimStoreActivity.storeTemp!!,
            object : MainPageAdapter.AdapterListener {
                override fun onItemClick(product: RecommendedProduct, bitmap: Bitmap?) {
                    findNavController().navigate(
                        R.id.action_catalogItemsFragment_to_productFragment,
                        bundleOf(
                            "productId" to product.productId,
                            "storeId" to PimStoreActivity.storeTemp!!.generalInfo.storeId,
                            "fromCart" to false
                        )
                    )
                }

                override fun onAddToCart(
                    product: RecommendedProduct,
                    quantity: Double,
                    completion: (RecommendedProduct) -> Unit
                ) {
                    // Delegates to the base fragment's view model, passing the completion on
                    // unchanged.
                    viewModelBase.addToCart(product, quantity, completion)
                }

                override fun openLoginForm() {
                    findNavController().navigate(
                        NavigationActions.createSigninAction(SigninPromptNavigationDestination.PRODUCT_ADD, 2)
                    )
                }
            }
        )

        // Placeholder toolbar with empty titles until a successful product response calls
        // updateToolbar.
        getToolbar2().setToolbar("CATALOG_ITEMS_TOOLBAR",
            ToolbarState(
                firstIcon = null,
                backPairTitle = Pair("", ""),
                isIcBackVisible = true
            )
        )

        setHasOptionsMenu(true)

        // Opens the filter screen with this category and the current total. Results come back
        // through the UPDATE observer in onAfterSetup.
        binding.searchCategory.onSortClicked = {
            findNavController().navigate(
                R.id.action_catalogItemsFragment_to_filterFragment,
                bundleOf(
                    "isCatalog" to true,
                    "categoryId" to args.categoryId,
                    "initialTotal" to viewModel.totalCount,
                    "query" to ""
                )
            )
        }

        // The category is set before the load is requested.
        viewModel.hasError.value = args.isFavorite
        viewModel.setCategory(args.categoryId)
        viewModel.getCatalogModel()
    }

    override fun onAfterSetup() {
        // Changes only the icon image, not the stored toolbar state, so the title and listener set
        // by updateToolbar stay in place.
        observe(mainViewModel.cartCount) { count ->
            val toolbarState = getToolbar2().stateList["CATALOG_ITEMS_TOOLBAR"]

            // Only acts when this screen's toolbar first icon is a cart icon; any other icon or a
            // missing state is left alone.
            when (toolbarState?.firstIcon) {
                ToolbarIcons.cartIconNoDot -> {
                    getToolbar2().binding.icRightFirst.setImageResource(
                        if (count > 0) {
                            ToolbarIcons.cartIconWithDot
                        } else {
                            ToolbarIcons.cartIconNoDot
                        }
                    )
                }
                ToolbarIcons.cartIconWithDot -> {
                    getToolbar2().binding.icRightFirst.setImageResource(
                        if (count > 0) {
                            ToolbarIcons.cartIconWithDot
                        } else {
                            ToolbarIcons.cartIconNoDot
                        }
                    )
                }
            }
        }

        observe(viewModel.products) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    binding.searchCategoryComponentCover.hide()
                    response.data?.let { products ->
                        if ((products.items.isNotEmpty() || viewModel.isLoading) && products.items.isNotEmpty()) {
                            viewModel.submitItems(binding.paginationView, products.items)
                            Log.i("BaseFragment", "onBindLiveData: data category name ${products.category}")
                            updateToolbar(products.total, products.category?.name ?: "")
                        }
                        // A missing category or age is treated as 0.
                        checkUserAge(products.category?.minimumAge ?: 0)
                    }
                }
                // Only the empty view is updated, and the cover returns only if no item has been
                // loaded, so pages already shown stay visible.
                Status.ERROR -> {
                    binding.paginationView.updateEmptyView()
                    if (viewModel.fullList.isEmpty()) binding.searchCategoryComponentCover.show()
                }
                else -> {}
            }
        }

        // The loading flag drives the sort button style.
        observe(viewModel.isLoading2) {
            binding.searchCategory.applySortStyle(it)
        }

        // Tied to the view lifecycle: collection pauses while the view is not started and is
        // cancelled when it is destroyed. Each event goes to CartNavCollector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CartNavCollector(this@CatalogItemsFragment).emitAll(viewModel.events)
        }

        // Reload the list when another screen reports an update through the back stack entry
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("UPDATE")
            ?.observe(viewLifecycleOwner, Observer { result ->

                Log.i("BaseFragment", "currentBackStackEntry: UPDATE got result $result")

                // Resets the sort style first; it is set again only when the result is true.
                binding.searchCategory.applySortStyle(false)

                if (result) {
                    binding.searchCategory.applySortStyle(true)

                    // The adapter is refreshed before onRetry reloads the model and resets
                    // pagination.
                    binding.paginationView.adapter?.refresh()
                    onRetry()
                }

                // Removes the key after handling, so the same result is not handled again when the
                // LiveData emits its stored value again.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("UPDATE")
            })
    }

    /**
     * Opens the same sign-in prompt as openLoginForm.
     */
    override fun onReady() {
        findNavController().navigate(
            NavigationActions.createSigninAction(SigninPromptNavigationDestination.PRODUCT_ADD, 2)
        )
    }
}
