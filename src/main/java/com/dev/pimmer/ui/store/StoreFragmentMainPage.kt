/*
 * Shows a store's main page: a toolbar built from the store's settings and a paginated list of its
 * items, which also reacts to cart, favourite and "like" results. The store arrives through the
 * activity-scoped MainViewModel, is passed to this page's StoreViewModel with setStore, and comes
 * back on viewModel.storeLiveData, where the toolbar, favourite icon and empty state are applied.
 * List rows come from mainPageLiveData and are submitted to the pagination view. The observers
 * read both view models, so onBeforeSetup must run before onAfterSetup. The adapter is built in
 * the constructor from PimStoreActivity.storeTemp, which must therefore be set before the fragment
 * is created.
 */
package com.dev.pimmer.ui.store

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.dev.pimmer.PimConfig
import com.dev.pimmer.R
import com.dev.pimmer.core.ActivityBackType
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.Promo
import com.dev.pimmer.models.RecommendedProduct
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.MainPageAdapter
import com.dev.pimmer.ui.views.CustomToolbar
import com.dev.pimmer.ui.views.pagination.PaginationView

import java.util.Timer
import kotlinx.coroutines.InternalCoroutinesApi

import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.PaginatedListBinding
import app.api.hide
import app.api.isNetworkAvailable
import app.api.observe
import app.api.show
import ui.store.MainViewModel
import app.store.main.RefreshTimerTask
import app.store.main.SigninPromptNavigation
import app.store.main.StoreCartToolbarListener
import app.store.main.StoreEventCollector
import app.store.main.StoreShareToolbarListener
import app.store.main.StoreViewModel
import app.recyclerview.ToolbarIcons
import com.google.android.gms.common.wrappers.InstantApps
import com.veldalin.nambabox.catalog.utils.Status

class StoreFragmentMainPage : BaseFragment(R.layout.fragment_store_main_page),
    PaginationView.PaginationListener {

    /**
     * Assigned in onBeforeSetup; any read before that, including through the companion
     * getViewModel, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StoreViewModel
    /**
     * Scoped to the activity, so cartCount and storeLiveData are shared with other fragments of
     * the same activity.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * Kept on the fragment, not the view, so it survives view recreation and lets setupViewModel
     * prime the adapter only on the first view.
     */
    private var viewCreatedOnce = false
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below throws if reached
     * while no view exists.
     */
    private var binding: PaginatedListBinding? = null
    /**
     * Toolbar slot that shows the bookmark icon, picked by the store observer; it stays null when
     * no favourite icon is shown, and favourite updates are then skipped.
     */
    private var favoriteStoreImage: ImageView? = null
    /**
     * Holds at most one pending delayed refresh; it is cancelled when replaced and when the view
     * is destroyed.
     */
    private var refreshTimer: Timer? = null

    /**
     * Opens the same sign-in prompt as the adapter's openLoginForm.
     */
    override fun onReady() {
        findNavController().navigate(
            SigninPromptNavigation.signinDirections(
                SigninPromptNavigationDestination.PRODUCT_ADD,
                2
            )
        )
    }

    override fun onBeforeSetup() {
        viewModel = ViewModelProviders.of(
            this, BaseViewModelFactory()
        ).get(StoreViewModel::class.java)
        mainViewModel = ViewModelProviders.of(
            requireActivity(), BaseViewModelFactory()
        ).get(MainViewModel::class.java)
    }

    /**
     * Span equals the view model's page size.
     */
    override fun getSpan(): Int {
        return viewModel.pageSize
    }

    /**
     * Re-puts store data into the adapter before asking the view model to reload the store.
     */
    override fun onRefresh() {
        adapter?.putStoreData()
        viewModel.loadStore()
    }

    /**
     * Same call the store observer makes when the catalog is not empty.
     */
    override fun onLoadMore() {
        viewModel.finishUpdate()
    }

    override fun onRetry() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start, so back always finishes the activity rather than popping the
        // navigation stack; tying it to this fragment's lifecycle limits it to while the fragment
        // is active.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_store, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = PaginatedListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Cancelling the timer stops a pending RefreshTimerTask from firing after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * Flags are cleared before the listener and adapter are attached to the pagination view.
     */
    override fun onSetupView(view: View) {
        viewModel.clearFlags()
        Log.i(STORE_MAIN_PAGE, "initializeView: called")
        binding!!.paginationView.listener = this
        binding!!.paginationView.adapter = adapter
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun onAfterSetup() {
        Log.i("CatalogSubcategoriesFragment", "onBindLiveData: called")
        binding!!.paginationView.updateEmptyView()
        // Only rewrites the first icon when the stored STORE_TOOLBAR state already holds a cart
        // icon, which is true only with sales enabled, so a share icon there is left alone.
        // Example: count 3 gives cartIconWithDot and count 0 gives cartIconNoDot, from either
        // starting icon.
        observe(mainViewModel.cartCount) {
            getToolbar2().stateList["STORE_TOOLBAR"]?.firstIcon?.let { it1 ->
                when (it1) {
                    ToolbarIcons.cartIconNoDot -> {
                        val icon =
                            if (it > 0) ToolbarIcons.cartIconWithDot else ToolbarIcons.cartIconNoDot
                        getToolbar2().binding.icRightFirst.setImageResource(icon)
                    }
                    ToolbarIcons.cartIconWithDot -> {
                        val icon =
                            if (it > 0) ToolbarIcons.cartIconWithDot else ToolbarIcons.cartIconNoDot
                        getToolbar2().binding.icRightFirst.setImageResource(icon)
                    }
                    else -> {}
                }
            }
        }

        // A null payload is ignored, but the empty view is still refreshed on every emission.
        observe(mainViewModel.storeLiveData) {
            it.data?.let { it1 ->
                viewModel.setStore(
                    it1
                )
            }
            binding!!.paginationView.updateEmptyView()
        }

        // Rebuilds the toolbar and empty state from each store emission.
        observe(viewModel.storeLiveData) { store ->
            Log.i(STORE_MAIN_PAGE, "onBindLiveData: store set")
            val generalInfo = store.generalInfo
            val disableSale = store.settings.disabledSale
            val contact = store.contact
            val logoId = store.findInfoId()
            // The view must still exist while the store is applied
            binding!!

            // No favourite icon when config hides it or the app runs as an instant app; otherwise
            // the outline icon means not a favourite and the filled one means a favourite.
            val favoriteIcon = if (PimConfig.showFavoriteButton() && !InstantApps.isInstantApp(requireContext())) {
                if (!generalInfo.favorite) R.drawable.ic_majesticons_bookmark_line
                else R.drawable.ic_majesticons_bookmark
            } else null
            val storeCode = generalInfo.storeCode
            val confirmed = generalInfo.confirmed
            // The default first icon is share, and it is kept only when sales are disabled.
            var firstIcon = if (PimConfig.showShareButtons()) R.drawable.ic_share else null
            val shareToolbarListener = StoreShareToolbarListener(this)
            // With sales: cart, then black share, then favourite. Without sales: share, then
            // favourite, and no third icon.
            val secondIcon: Int?
            val toolbarListener: CustomToolbar.ToolbarListener
            val thirdIcon: Int?
            if (!disableSale) {
                // With sales enabled the first icon shows the cart state
                val cartCount = mainViewModel.cartCount.value
                firstIcon = if (cartCount != null && cartCount > 0) ToolbarIcons.cartIconWithDot
                else ToolbarIcons.cartIconNoDot
                secondIcon = if (PimConfig.showShareButtons()) R.drawable.ic_share_black else null
                toolbarListener = StoreCartToolbarListener(this)
                thirdIcon = favoriteIcon
            } else {
                toolbarListener = shareToolbarListener
                thirdIcon = null
                secondIcon = favoriteIcon
            }

            // The "STORE_TOOLBAR" key is the one the cartCount observer reads back.
            getToolbar2().setToolbar("STORE_TOOLBAR",
                ToolbarState(storeCode,
                    confirmed,
                    firstIcon = firstIcon,
                    secondIcon = secondIcon,
                    thirdIcon = thirdIcon,
                    listener = toolbarListener,
                    contact = contact,
                    infoId = logoId))

            // Slot mapping: sales off with sharing hidden uses the first slot, sales on with
            // sharing shown uses the third, and the two other cases use the second.
            favoriteIcon?.let {
                favoriteStoreImage =
                    if (disableSale && !PimConfig.showShareButtons()) getToolbar2().binding.icRightFirst else if (!disableSale && PimConfig.showShareButtons()) getToolbar2().binding.icRightThird else getToolbar2().binding.icRightSecond
            }
            // Seeds the favourite state from the store, which triggers the icon observer below.
            viewModel.favoriteLiveData.value = generalInfo.favorite
            // An empty catalog stops loading and shows the empty-store view; otherwise the view is
            // hidden and the next update is finished.
            if (store.catalog.isEmpty) {
                Log.i(STORE_MAIN_PAGE,
                    "store.catalog.isEmpty: ${store.catalog.isEmpty}")
                binding!!.paginationView.finishLoading(false)

                binding!!.emptyStore.visibility = View.VISIBLE
            } else {
                binding!!.emptyStore.visibility = View.GONE
                viewModel.finishUpdate()
            }
            // Runs on every store emission with that store's minimum age.
            checkUserAge(store.settings.minimumAge)
        }

        // The progress bar is hidden on every emission; only the LOADING branch can show it again.
        observe(viewModel.mainPageLiveData) {
            binding!!.progressBar.hide()
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { mainPage ->
                        val listToAdapter = mainPage.listToAdapter
                        // A total of 0 shows the empty-store view, and a non-empty list is
                        // submitted; if the total is positive but the list is empty, nothing
                        // changes.
                        if (mainPage.total == 0) {
                            Log.i(STORE_MAIN_PAGE, "mainPage.total = ${mainPage.total}")
                            binding!!.paginationView.finishLoading(false)
                            binding!!.emptyStore.visibility = View.VISIBLE
                        } else if (listToAdapter.isNotEmpty()) {
                            Log.i(STORE_MAIN_PAGE,
                                "viewModel.mainPage: list is not empty, adding rows, because viewModel.mainPage = ${viewModel.mainPageLiveData}")
                            viewModel.submitItems(binding!!.paginationView, listToAdapter)
                        }
                    }
                }
                Status.ERROR -> {
                    Log.i(STORE_MAIN_PAGE, "error while loading main page of store")
                    // Without a network the store opens its offline page; a swipe there comes back online.
                    if (!requireContext().isNetworkAvailable())
                        findNavController().navigate(R.id.action_storeFragment_to_storeNoInternetFragment)
                }
                // Shown only when nothing is cached and the swipe indicator is not already
                // spinning, so two loaders never appear together.
                Status.LOADING -> if (viewModel.cachedItems.isEmpty()) {
                    if (!binding!!.paginationView.binding.swipeLayout.isRefreshing)
                        binding!!.progressBar.show()
                }
                else -> {}
            }
        }

        // Takes the favourite flag of the result whose storeId matches the current store; null
        // flags are skipped, and with duplicate ids the last match wins.
        observe(viewModel.searchResultsLiveData) {
            if (it?.status == Status.SUCCESS) {
                it.data?.let {
                    for (store in it) {
                        if (store.storeId == PimStoreActivity.storeTemp?.generalInfo?.storeId)
                            store.favorite?.let { it1 ->
                                viewModel.favoriteLiveData.value = it1
                            }
                    }
                }
            }
        }

        // Swaps the bookmark drawable on the chosen slot, doing nothing while no slot is chosen.
        observe(viewModel.favoriteLiveData) {
            favoriteStoreImage?.let { it1 ->
                Log.i("ImageView", "switchFavoriteStoreImg: isFavorite $it")
                it1.setImageDrawable(it1.resources.getDrawable(if (!it) {
                    R.drawable.ic_majesticons_bookmark_line
                } else R.drawable.ic_majesticons_bookmark, null))
            }
        }

        // Использование наблюдателя LiveData в фрагменте или активности
        val likeState = findNavController().currentBackStackEntry?.savedStateHandle
        // Another destination posts a CAN_LIKE result here; each non-null value reloads the store
        // and schedules a delayed refresh.
        likeState
            ?.getLiveData<Boolean>(CAN_LIKE)
            ?.observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    if (t == null) return
                    viewModel.loadStore()
                    // Таймер для задержки выполнения
                    refreshTimer?.cancel()
                    // Non-daemon timer thread named after the key; RefreshTimerTask runs once
                    // after 100 ms.
                    val timer = Timer(CAN_LIKE, false)
                    refreshTimer = timer
                    timer.schedule(RefreshTimerTask(this@StoreFragmentMainPage), 100L)

                    // Resetting to null stops the same result from being handled again; the
                    // resulting null emission returns at the guard above.
                    likeState?.set<Boolean>(CAN_LIKE, null)
                }
            })

        // Collection suspends while the view is below STARTED and is cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.cartEventFlow.collect(
                StoreEventCollector(
                    this@StoreFragmentMainPage
                )
            )
        }
    }

    /**
     * On the first view only, the adapter gets store data and the pagination view is flagged for
     * update; recreated views reuse the existing adapter.
     */
    override fun setupViewModel(view: View) {
        super.setupViewModel(view)
        if (!viewCreatedOnce) {
            viewCreatedOnce = true
            adapter?.putStoreData()
            binding!!.paginationView.update = true
        } else Log.i(STORE_MAIN_PAGE,
            "onAfterViewCreated: Page exists, no needs to rebuild")
    }

    /**
     * Matches the back callback: leaving this page finishes the activity.
     */
    override fun getBackType(): ActivityBackType {
        return ActivityBackType.finish
    }

    var adapter: MainPageAdapter? = null

    /**
     * Runs at construction, so storeTemp!! throws if the activity has not set a store yet.
     */
    init {
        adapter =
            MainPageAdapter(PimStoreActivity.storeTemp!!, object : MainPageAdapter.AdapterListener {
                override fun onAddToCart(product: RecommendedProduct,
                    price: Double,
                    completion: (RecommendedProduct) -> Unit) {
                    // Passes the product, price and completion straight through to the base view
                    // model.
                    viewModelBase.addToCart(product, price, completion)
                }

                // The bitmap is unused; navigation carries the product id, the current store id
                // and fromCart = false.
                override fun onItemClick(product: RecommendedProduct, bitmap: Bitmap?) {
                    findNavController().navigate(
                        StoreFragmentMainPageDirections.actionStoreFragmentToProductFragment(
                            productId = product.productId,
                            storeId = PimStoreActivity.storeTemp!!.generalInfo.storeId,
                            fromCart = false))
                }

                // Categories with subcategories open the subcategory list, others open the item
                // list, both with a null storeId.
                override fun onCategoryAll(category: CatalogModel) {
                    if (category.withSubcategories) {
                        findNavController().navigate(
                            StoreFragmentMainPageDirections.actionStoreFragmentToCatalogSubcategoriesFragment(
                                categoryId = category.categoryId,
                                categoryName = category.name,
                                storeId = null))

                    } else {
                        findNavController().navigate(
                            StoreFragmentMainPageDirections.actionStoreFragmentToCatalogItemsFragment(
                                categoryId = category.categoryId,
                                categoryName = category.name,
                                isFavorite = false,
                                storeId = null))
                    }
                }

                // Opens the promo dialog for the current store.
                override fun openPromo(promo: Promo) {
                    findNavController().navigate(
                        StoreFragmentMainPageDirections.actionStoreFragmentToPromoCartDialog(
                            promo = promo,
                            storeId = PimStoreActivity.storeTemp!!.generalInfo.storeId))
                }

                override fun openSearch() {
                    findNavController().navigate(
                        StoreFragmentMainPageDirections.actionStoreFragmentToCatalogSearchFragment())
                }

                override fun openLoginForm() {
                    findNavController().navigate(
                        SigninPromptNavigation.signinDirections(
                            SigninPromptNavigationDestination.PRODUCT_ADD,
                            2
                        )
                    )
                }
            })
    }

    companion object {
        /**
         * Used both as the saved-state result key and as the timer thread name.
         */
        const val CAN_LIKE = "CAN_LIKE"
        const val STORE_MAIN_PAGE = "Store fragment - main page"

        /**
         * Gives code holding a page access to its private view model; it throws if called before
         * onBeforeSetup.
         */
        @JvmStatic
        fun getViewModel(page: StoreFragmentMainPage): StoreViewModel = page.viewModel
    }
}
