/*
 * Shows one level of a store's catalog as a paged list in a PaginationView, using the store object
 * held in PimStoreActivity.storeTemp. Data and control flow like this: the view models are
 * obtained first, then the adapter is wired to the view. Store settings are requested once per
 * fragment instance. The settings observer picks either the categories query or the subcategories
 * query, and the matching LiveData observer sends adapter items to the view. The toolbar's cart
 * icon follows the cart count held in the activity-scoped MainViewModel. The binding exists only
 * from onCreateView to onDestroyView, and every method that uses binding!! must run inside that
 * window.
 */
package com.dev.pimmer.ui.catalogSubcategories

import kotlinx.coroutines.flow.emitAll
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dev.pimmer.R
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.MainPageCatalogList
import com.dev.pimmer.models.MainPageHeader
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.OuterProductModel
import com.dev.pimmer.models.RecommendedProduct
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.MainPageAdapter
import com.dev.pimmer.ui.views.pagination.PaginationView
import com.google.gson.Gson
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.PaginationBinding
import app.api.observe
import ui.store.MainViewModel
import app.catalog.subcategories.CatalogToolbarListener
import app.catalog.subcategories.CatalogSubcategoriesFragmentArgs
import app.catalog.subcategories.CatalogSubcategoriesViewModel
import app.catalog.subcategories.CartEventCollector
import app.catalog.subcategories.SigninPromptDirections
import app.recyclerview.ToolbarIcons
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status

/**
 * Also acts as the PaginationView listener, so refresh, load-more, retry and ready events from the
 * list come back here.
 */
class CatalogSubcategoriesFragment : BaseFragment(R.layout.fragment_subcatalog),
    PaginationView.PaginationListener {
    lateinit var viewModel: CatalogSubcategoriesViewModel
    private val navArgs by navArgs<CatalogSubcategoriesFragmentArgs>()
    private lateinit var mainViewModel: MainViewModel
    /**
     * Lives on the fragment, not the view, so a view rebuilt from the back stack does not fetch
     * the settings again.
     */
    private var isPageCreated = false
    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! outside that span throws.
     */
    private var binding: PaginationBinding? = null

    override fun onBeforeSetup() {
        viewModel = ViewModelProviders.of(
            this, BaseViewModelFactory()
        ).get(CatalogSubcategoriesViewModel::class.java)
        // Scoped to the activity, so the cart count is the same one other screens in that activity
        // see.
        mainViewModel = ViewModelProviders.of(
            requireActivity(), BaseViewModelFactory()
        ).get(MainViewModel::class.java)
    }

    override fun onSetupView(view: View) {
        binding!!.paginationView.listener = this
        // PimStoreActivity.storeTemp must already be set when this screen opens, otherwise the !!
        // throws here.
        binding!!.paginationView.adapter =
            MainPageAdapter(PimStoreActivity.storeTemp!!, object : MainPageAdapter.AdapterListener {
                override fun openLoginForm() {
                    findNavController().navigate(
                        SigninPromptDirections.createNavigation(
                            SigninPromptNavigationDestination.ADD_PRODUCT_TO_CART,
                            2
                        )
                    )
                }

                override fun onCategoryAll(category: CatalogModel) {
                    // A category with subcategories opens this same fragment one level deeper; any
                    // other category opens the item list. Both pass a null storeId.
                    if (category.withSubcategories) {
                        findNavController().navigate(
                            R.id.action_catalogSubcategoriesFragment_to_catalogSubcategoriesFragment,
                            bundleOf(
                                Pair("categoryName", category.name),
                                Pair("categoryId", category.categoryId),
                                Pair("storeId", null)
                            )
                        )
                    } else {
                        findNavController().navigate(
                            R.id.action_catalogSubcategoriesFragment_to_catalogItemsFragment,
                            bundleOf(
                                Pair("categoryId", category.categoryId),
                                Pair("categoryName", category.name),
                                Pair("isFavorite", false),
                                Pair("storeId", null)
                            )
                        )
                    }
                }

                override fun onItemClick(item: RecommendedProduct, image: Bitmap?) {
                    findNavController().navigate(
                        R.id.action_catalogSubcategoriesFragment_to_productFragment,
                        bundleOf(
                            Pair("productId", item.productId),
                            Pair("storeId", PimStoreActivity.storeTemp!!.generalInfo.storeId),
                            Pair("fromCart", false),
                        )
                    )
                }

                override fun onAddToCart(
                    item: RecommendedProduct,
                    amount: Double,
                    completion: (RecommendedProduct) -> Unit
                ) {
                    viewModelBase.addToCart(item, amount, completion)
                }

                override fun openCategoryList() {
                    // Reuses onRetry, which opens the full category list only when the first
                    // cached item is a catalog list.
                    onRetry()
                }
            })
        updateToolbar()
    }

    override fun setupViewModel(view: View) {
        super.setupViewModel(view)
        // The first setup starts the settings request; later view rebuilds reuse what the view
        // models already hold.
        if (!isPageCreated) {
            isPageCreated = true
            viewModel.getStoreSettings()
        } else {
            Log.i("CatalogSubcategoriesFragment", "onAfterViewCreated: Page exists, no needs to rebuild")
        }
    }

    override fun onAfterSetup() {
        observe(mainViewModel.cartCount) { itemCount ->
            val newToolbarIcon: Int = when (getToolbar2().stateList["CATALOG_SUBCATEGORIES_TOOLBAR"]?.firstIcon) {
                ToolbarIcons.cartIconNoDot -> if (itemCount > 0) ToolbarIcons.cartIconWithDot else ToolbarIcons.cartIconNoDot
                ToolbarIcons.cartIconWithDot -> if (itemCount > 0) ToolbarIcons.cartIconWithDot else ToolbarIcons.cartIconNoDot
                else -> { return@observe }
            }
            getToolbar2().binding.icRightFirst.setImageResource(newToolbarIcon)
        }
        observe(viewModel.categoriesLiveData) {
            when (it.status) {
                Status.SUCCESS -> {
                    val outerProductList = it.data as OuterProductModel?
                    if (outerProductList != null) {
                        // Устанавливаем название текущей категории в тулбар
                        getToolbar2().binding.backTV.text = outerProductList.category?.name ?: navArgs.categoryName.takeIf { !it.isNullOrEmpty() } ?: ""
                        // Получаем список для категорий и отправляем в адаптер
                        val itemsList = outerProductList.getListToAdapter(viewModel.currentOffset == viewModel.pageSize)
                        // The flag passed to getListToAdapter above is true only while
                        // currentOffset equals pageSize, for example 20 and 20, and false at
                        // offset 40. Items reach the adapter only when the list is non-empty, so
                        // an empty page leaves the shown list unchanged.
                        if (itemsList.isNotEmpty() || viewModel.isLoading) {
                            if (itemsList.isNotEmpty()) {
                                viewModel.submitItems(binding!!.paginationView, itemsList)
                                // A missing category or age limit is checked as age 0.
                                checkUserAge(outerProductList.category?.minimumAge ?: 0)
                            }
                        }
                    }
                }
                // Errors are only logged; the list and the toolbar stay as they were.
                Status.ERROR -> Log.i("CatalogSubcategoriesFragment", "error while loading main page of store")
                Status.LOADING -> binding!!.paginationView.updateEmptyView()
            }
        }
        observe(viewModel.subcategoriesLiveData) {
            when (it.status) {
                Status.SUCCESS -> {
                    val resource = it.data as OuterModel<*>?
                    if (resource != null) {
                        getToolbar2().binding.backTV.text = resource.category?.name ?: navArgs.categoryName.takeIf { !it.isNullOrEmpty() } ?: ""
                        // Получаем список для категорий и отправляем в адаптер
                        if (PimStoreActivity.storeTemp?.settings?.viewCategories != true) {
                            // Because the test is != true, a null store, null settings or a false
                            // viewCategories all let these items through.
                            viewModel.submitItems(binding!!.paginationView, resource.getListToAdapter())
                        }
                        // The age check runs even when the items above were not submitted.
                        checkUserAge(resource.category?.minimumAge ?: 0)
                    }
                }
                Status.LOADING -> {
                    binding!!.paginationView.updateEmptyView()
                }
                else -> {}
            }
        }
        observe(viewModel.settingsLiveData) {
            // viewCategories decides which of the two LiveData streams above gets data for this
            // categoryId.
            if (it.viewCategories) {
                viewModel.setSearchQueryForCategories(navArgs.categoryId)
            } else {
                viewModel.setSearchQueryForSubCategories(navArgs.categoryId)
            }
            // The toolbar is rebuilt here because updateToolbar reads settingsLiveData, which now
            // has a value.
            updateToolbar()
        }
        // Tied to the view lifecycle, so collection of viewModel.state starts on start and is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CartEventCollector(this@CatalogSubcategoriesFragment).emitAll(viewModel.state)
        }
    }

    /**
     * Before settings arrive, the title is the category name. With disabledSale, the title is
     * blank and there is no cart icon. Otherwise the cart icon shows a dot when cartCount is above
     * 0, or when it is null and treated as 0, it shows no dot. In the last two cases the category
     * name is later written to backTV by the observers.
     */
    fun updateToolbar() {
        getToolbar2().setToolbar("CATALOG_SUBCATEGORIES_TOOLBAR",
            if (viewModel.settingsLiveData.value != null) {
                val settings = viewModel.settingsLiveData.value!!
                if (settings.disabledSale) {
                    ToolbarState(title = " ")
                } else {
                    ToolbarState(
                        firstIcon = if ((mainViewModel.cartCount.value ?: 0) > 0) ToolbarIcons.cartIconWithDot else ToolbarIcons.cartIconNoDot,
                        listener = CatalogToolbarListener(this),
                        title = " "
                    )
                }
            } else {
                ToolbarState(title = navArgs.categoryName ?: "")
            }
        )
    }

    override fun getSpan(): Int = viewModel.pageSize
    override fun onRetry() {
            val firstItem = viewModel.cachedItems.firstOrNull()
            // Only a catalog-list first item leads anywhere; an empty cache or any other item type
            // does nothing.
            if (firstItem is MainPageCatalogList) {
                // categories list to json
                val catalogCategories = firstItem.items
                val headers = ArrayList<MainPageHeader>()
                for (category in catalogCategories) {
                    // Each category becomes a header carrying its name, id, subcategory flag and
                    // the category itself.
                    headers.add(MainPageHeader(category.name, category.categoryId, category.withSubcategories, category))
                }
                // The headers travel as a JSON string in the "listJSON" argument; an empty item
                // list gives "[]".
                val array = Gson().toJson(headers)
                findNavController().navigate(
                    R.id.action_global_to_all_categories,
                    bundleOf(Pair("listJSON", array))
                )
            }
    }

    override fun onRefresh() {
        // Starts paging over from the beginning in the view model.
        viewModel.reset()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onReady() {
        // Opens the same sign-in prompt as the adapter's openLoginForm.
        findNavController().navigate(
            SigninPromptDirections.createNavigation(
                SigninPromptNavigationDestination.ADD_PRODUCT_TO_CART,
                2
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused. Since onDestroyView clears it, each new view lifecycle
        // inflates the layout again.
        if (binding == null) {
            val view = inflater.inflate(R.layout.fragment_subcatalog, container, false)
            // missingViewId tracks which lookup failed, so the exception below names the right
            // resource. It starts at divider7 and switches to pagination_view once divider7 is
            // found.
            var missingViewId = R.id.divider7
            val divider7 = view.findViewById<View>(missingViewId)
            if (divider7 != null) {
                missingViewId = R.id.pagination_view
                val paginationView = view.findViewById<PaginationView>(missingViewId)
                if (paginationView != null) {
                    // The layout root must be a ConstraintLayout, otherwise this cast throws.
                    // divider7 is only checked for presence and is not kept.
                    binding = PaginationBinding(view as ConstraintLayout, paginationView)
                }
            }

            if (binding == null) {
                val missingId = view.resources.getResourceName(missingViewId)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
        }

        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold on to the destroyed view.
        binding = null
        super.onDestroyView()
    }

}
