/*
 * Shows one product's detail screen and keeps it in step with a ProductViewModel. onSetupView puts
 * the screen in a loading state, wires the buttons and pushes the (storeId, productId) pair from
 * the navigation arguments into productRequest. onAfterSetup registers LiveData observers that
 * bind views and rebuild adapters as productState, productDetails, currentOffer, quantity and the
 * other values change. The nullable binding, the quantity field and the lastChange/lastUpdate
 * counters are shared with the helper listeners and tasks that receive this fragment. viewModel is
 * set in onBeforeSetup, so that must run before any other method here reads it.
 */
package com.dev.pimmer.ui.product

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dev.pimmer.PimConfig
import com.dev.pimmer.R
import com.dev.pimmer.models.MediaWrapper
import com.dev.pimmer.models.Offer
import com.dev.pimmer.ui.PimStoreActivity
import com.google.android.material.tabs.TabLayoutMediator
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer
import app.api.hide
import app.api.observe
import app.api.setDebouncedClickListener
import app.api.show
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.FragmentProductBinding
import app.product.adapters.MediaAdapter
import app.product.adapters.OptionsAdapter
import app.product.adapters.RecommendedProductAdapter
import app.product.adapters.ThumbnailAdapter
import app.product.detail.DescriptionLayoutTask
import app.product.detail.CallbackSingleton
import app.product.detail.NavigationEventCollector
import app.product.detail.ProductFragmentArgs
import app.product.detail.ProductViewModel
import app.product.detail.ProductViewModelHolder
import app.product.detail.QuantityDecrementListener
import app.product.detail.QuantityIncrementListener
import app.product.detail.QuantityUpdateTask
import app.product.detail.OptionsUpdateHandler
import app.product.detail.TabSelectionListener
import app.product.detail.TopBarScrollListener
import app.product.detail.AttributeSortComparator
import app.product.detail.ProductListenerHolder
import app.recyclerview.StringUtils
import app.network2.Resource
import androidx.lifecycle.viewModelScope
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class ProductFragment : BaseFragment(R.layout.fragment_product) {

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! here must run while
     * the view exists.
     */
    @JvmField
    var binding: FragmentProductBinding? = null

    /**
     * Assigned only in onBeforeSetup; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductViewModel

    /**
     * Each time productDetails emits, the thumbnail, options and recommendation adapters are built
     * again, and each one stays null until then. The safe calls on submitList skip lists that
     * arrive before any adapter exists.
     */
    var thumbnailAdapter: ThumbnailAdapter? = null
    var additionalAdapter: RecommendedProductAdapter? = null
    var optionsAdapter: OptionsAdapter? = null
    var similarAdapter: RecommendedProductAdapter? = null
    var mediaAdapter: MediaAdapter? = null

    /**
     * Created on first use and reused for each description layout pass, then cancelled and cleared
     * in onDestroyView so a pending task cannot run against a destroyed view.
     */
    private var descriptionTimer: Timer? = null
    /**
     * The mediator and tab listener are kept so the next selectedMedia emission can detach and
     * remove the old ones before attaching new ones, leaving exactly one of each on tabDots.
     */
    private var mediaTabMediator: TabLayoutMediator? = null
    private var mediaTabListener: TabSelectionListener? = null

    /**
     * Read in onSetupView to pick the top bar's starting visibility and alpha; the field lives on
     * the fragment, so it outlasts a recreated view.
     */
    @JvmField
    var isTopBarVisible: Boolean = false

    /**
     * Local copy of the cart quantity, written by the viewModel.quantity observer and by
     * addToCartClicked. updateQuantityView tests this field, not its parameter, for zero.
     */
    @JvmField
    var quantity = 0.0

    private val navArgsDelegate by navArgs<ProductFragmentArgs>()

    /**
     * Paired with lastUpdate: saveChangesBeforeNavigation saves only when they differ and
     * lastChange is not the starting 1. Example: start 1/-1, no save; after addToCartClicked, 2/2,
     * no save; if lastChange then becomes 3, 3≠2, so it saves and lastUpdate becomes 3.
     */
    @JvmField
    var lastChange = 1

    @JvmField
    var lastUpdate = -1

    override fun onBeforeSetup() {
        // The view model is scoped to this fragment, so ViewModelProvider hands back the same
        // instance while the fragment's owner survives.
        viewModel = ViewModelProvider(this, BaseViewModelFactory()).get(ProductViewModel::class.java)
    }

    override fun onAfterSetup() {
        with(viewModel) {
            // A single media item hides the thumbnail strip without submitting it. Any other size,
            // including zero, is submitted and the strip is shown.
            observe(mediaList) { media ->
                if (media.size == 1) {
                    binding!!.recyclerViewProductThumbnail.hide()
                } else {
                    thumbnailAdapter?.submitList(media)
                    binding!!.recyclerViewProductThumbnail.show()
                }
            }
            // On success, the favorite flag of the first data element goes into loading, which
            // drives the heart icon. Null data or a null flag leaves the icon unchanged.
            observe(recommendedState) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        val dataF = it?.data?.get(0) ?: return@observe
                        val favorite = dataF.favorite ?: return@observe
                        viewModel.loading.value = favorite
                    }
                    Status.ERROR -> {
                        showSnackbar(R.string.pim_common_internal_server_error)
                    }
                    else -> Unit
                }
            }
            // loading holds the favourite state here: true shows the filled heart, false the
            // outlined one.
            observe(loading) {
                val drawable = if (it) R.drawable.ic_black_heart else R.drawable.ic_black_heart_white_center
                with(binding!!) {
                    fa.binding.imageView.setImageResource(drawable)
                }
            }
            observe(productDetails) {
                if (it != null) {
                    val currentViewModel = viewModel

                    // The store settings give the picture format and preview template. With no
                    // storeTemp, the similar and additional adapters are not created and the sale
                    // controls keep their current visibility.
                    PimStoreActivity.storeTemp?.let { currectStore ->
                        val format = currectStore.settings.formatPicture
                        val template = currectStore.settings.viewPreviewTemplate

                        similarAdapter = RecommendedProductAdapter(
                            format,
                            template,
                            ProductListenerHolder(currentViewModel)
                        )
                        binding!!.recyclerViewProductSimilar.adapter = similarAdapter

                        additionalAdapter = RecommendedProductAdapter(
                            format,
                            template,
                            ProductListenerHolder(currentViewModel)
                        )
                        binding!!.recyclerViewProductAdditional.adapter = additionalAdapter

                        with(binding!!) {
                            // Turning sales off hides every cart entry point. The else branch
                            // shows the block and the bottom cart icon but leaves imageViewCartTop
                            // as it was.
                            if (currectStore.settings.disabledSale) {
                                addToCartBlock.hide()
                                imageViewCart.hide()
                                imageViewCartTop.hide()
                            } else {
                                addToCartBlock.show()
                                imageViewCart.show()
                            }
                        }
                    }

                    thumbnailAdapter = ThumbnailAdapter(ProductViewModelHolder(currentViewModel))
                    binding!!.recyclerViewProductThumbnail.apply {
                        setHasFixedSize(true)
                        adapter = thumbnailAdapter
                    }

                    // The main offer is used if there is one, otherwise one is built from the product's own prices
                    viewModel.productDetails.value?.let { details ->
                        val offer = details.offers?.firstOrNull {
                            it.main
                        } ?: Offer(
                            mediaId = details.mediaId,
                            oldPriceFormated = details.oldPriceFormated,
                            priceFormated = details.priceFormated
                        )
                        // selectedVariant gets the offer's mediaId, and its observer passes that
                        // to optionsAdapter once one exists.
                        viewModel.apply {
                            selectedVariant.value = offer.mediaId
                            applyOffer(offer)
                        }
                    }

                    with(this) {
                        viewModel.productDetails.value?.let { details ->
                            val offers = details.offers.orEmpty()
                            // With exactly one offer, every choice of every required option is
                            // marked selected, so the user has nothing to pick.
                            if (offers.size == 1) {
                                details.options.filter { it.required }.forEach { option ->
                                    option.choices.forEach { it.isSelected = true }
                                }
                            }

                            // The adapter receives the options, all offers and the current
                            // variant. Changes go back through OptionsUpdateHandler, which holds
                            // these details and this fragment.
                            optionsAdapter = OptionsAdapter(
                                details.options,
                                offers,
                                currentViewModel.selectedVariant.value,
                                OptionsUpdateHandler(
                                    details,
                                    this@ProductFragment
                                )
                            )
                            binding!!.recyclerViewProductOptions.adapter = optionsAdapter
                        }
                    }

                    with(binding!!) {
                        // The unit falls back to the default measure string when the product has
                        // none. The same fallback is used in updateQuantityView.
                        val unit = viewModel.productDetails.value?.unit ?: getString(
                            R.string.pim_product_number_of_items_default_measure
                        )
                        val format = StringUtils.formatFloat(
                            viewModel.quantity.value?.toFloat()
                        )
                        plusMinusLayout.textViewProductNumber.text =
                            getString(R.string.pim_product_number_of_items, format, unit)
                        textViewProductAmount.text = "/ $unit"
                        textViewProductName.text = it.name
                        textViewProductNameTop.text = it.name
                        productDescriptionLayout.visibility =
                            if (it.description.isEmpty()) View.GONE else View.VISIBLE

                        // Attributes are ordered by AttributeSortComparator and joined as "name:
                        // value" with blank lines between them, and the final separator is
                        // dropped. For example, two attributes give "A: 1\n\nB: 2", and an empty
                        // list gives "", which hides the view.
                        textViewProductAttributes.text = it.attributes.sortedWith(
                            AttributeSortComparator()
                        ).fold(
                            StringBuilder()
                        ) { acc, attribute ->
                            acc.append(
                                "${attribute.name}: ${attribute.value}\n\n"
                            )
                        }.toString().removeSuffix("\n\n")
                        textViewProductAttributes.visibility =
                            if (textViewProductAttributes.text.isEmpty()) View.GONE else View.VISIBLE

                        fa.setDebouncedClickListener {
                            // The product id goes to dataRequest, whose switchMap toggles the
                            // favourite (toggleFavourite).
                            viewModel.dataRequest.value = getNavArgs().productId
                        }
                        // With maxLines at 1, onPreDraw is called once after clearing the text and
                        // again after setting the description. Only then is the delayed
                        // DescriptionLayoutTask handed this binding and the details.
                        textViewProductDescription.maxLines = 1
                        textViewProductDescription.text = ""
                        textViewProductDescription.onPreDraw()
                        textViewProductDescription.text = it.description
                        textViewProductDescription.onPreDraw()

                        // The task runs on this timer's background thread about 100 ms later, not
                        // on the main thread. One timer is shared per view and cancelled when the
                        // view is destroyed.
                        (descriptionTimer ?: Timer("SettingUp", false).also {
                            descriptionTimer = it
                        }).schedule(
                            DescriptionLayoutTask(
                                this, this@ProductFragment, it
                            ),
                            100L
                        )

                        // Reverses the loading state set in onSetupView once the details are
                        // bound.
                        scrollView3.show()
                        pb.hide()
                    }
                }
            }
            observe(selectedMedia) { mediaWrapper ->
                PimStoreActivity.storeTemp?.let { currectStore ->
                    val template = currectStore.settings.viewPreviewTemplate

                    // Each emission builds a new adapter. Tapping a media item opens the gallery
                    // with that item's url as the "url" argument.
                    mediaAdapter = MediaAdapter(template) { url ->
                        findNavController().navigate(R.id.action_productFragment_to_galleryFragment, bundleOf("url" to url))
                    }
                    binding!!.layoutProductImage.pagerMedia.adapter = mediaAdapter
                    mediaAdapter?.submitList(mediaWrapper.items)

                    binding!!.layoutProductImage.run {
                        // Detaching the old mediator first keeps the dots tied to the pager's
                        // current adapter.
                        mediaTabMediator?.detach()
                        mediaTabMediator = TabLayoutMediator(tabDots, pagerMedia, CallbackSingleton.instance)
                            .also { it.attach() }
                        // Removing the previous listener before adding a new one stops duplicate
                        // TabSelectionListener callbacks on each re-emission.
                        mediaTabListener?.let { tabDots.removeOnTabSelectedListener(it) }
                        mediaTabListener = TabSelectionListener(this@ProductFragment).also {
                            tabDots.addOnTabSelectedListener(it)
                        }
                    }
                }
            }
            observe(mediaUnselected) {
                with(binding!!) {
                    if (it) {
                        layoutProductImagePlaceholder.visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the image layout's ratio-sized space
                        // while the placeholder is shown.
                        layoutProductImage.root.visibility = View.INVISIBLE
                    } else {
                        layoutProductImagePlaceholder.visibility = View.GONE
                        layoutProductImage.root.visibility = View.VISIBLE
                    }
                }
            }
            observe(recommendedProducts) {
                with(binding!!) {
                    // An empty list hides both the list and its heading; the list is still
                    // submitted afterwards.
                    if (it.isEmpty()) {
                        recyclerViewProductSimilar.hide()
                        textViewProductSimilar.hide()
                    } else {
                        recyclerViewProductSimilar.show()
                        textViewProductSimilar.show()
                    }
                }

                similarAdapter?.submitList(it)
            }
            observe(relatedProducts) {
                with(binding!!) {
                    // The related-products section follows the same rule: an empty list hides the
                    // list and its heading textView23.
                    if (it.isEmpty()) {
                        recyclerViewProductAdditional.hide()
                        textView23.hide()
                    } else {
                        recyclerViewProductAdditional.show()
                        textView23.show()
                    }
                }

                additionalAdapter?.submitList(it)
            }

            observe(currentOffer) {
                it?.let {
                    // The offer's media becomes the selected media, and mediaList is rebuilt with
                    // the matching item copied as activated. For example, media ids [5, 7] with
                    // offer mediaId 7 give the second item isActivated = true. That triggers the
                    // mediaList observer above.
                    it.mediaId?.let { mediaId -> selectMedia(mediaId) }
                }

                viewModel.apply {
                    productDetails.value?.media?.let {
                        mediaList.value = it.fold(ArrayList<MediaWrapper>()) { list, media ->
                            if (currentOffer.value?.mediaId == media.id) {
                                list.add(media.copy(isActivated = true))
                            } else {
                                list.add(media)
                            }
                            list
                        }
                    }
                }

                with(binding!!) {
                    textViewProductPrice.text = it?.priceFormated
                    textViewProductPriceTop.text = it?.priceFormated
                    textViewProductOldPrice.text = it?.oldPriceFormated
                    // Strike-through is OR-ed into the existing flags on every emission. The old
                    // price is only ever set VISIBLE here, never hidden again.
                    textViewProductOldPrice.paintFlags =
                        textViewProductOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    if (!it?.oldPriceFormated.isNullOrEmpty()) {
                        textViewProductOldPrice.visibility = View.VISIBLE
                    }
                }
            }

            observe(cartRequest) {
                // Opens the emitted product id as a new product screen in the same store, with
                // fromCart set to false.
                findNavController().navigate(
                    R.id.open_new_product,
                    bundleOf(
                        "productId" to it,
                        "storeId" to getNavArgs().storeId,
                        "fromCart" to false
                    ),
                    null
                )
            }

            observe(productState) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A successful load copies the details into productDetails, which triggers
                        // that observer. It also sets the favourite state and the similar and
                        // additional lists.
                        val details = it.data ?: return@observe

                        viewModel.apply {
                            productDetails.value = details

                            loading.value = details.favorite
                            recommendedProducts.value = details.similar.items
                            relatedProducts.value = details.additional.items
                        }
                    }
                    Status.ERROR -> {
                        // A 504 gives the no-internet message, other errors the generic one.
                        if (it.code == 504) showSnackbar(R.string.pim_common_no_internet)
                        else showSnackbar(R.string.pim_common_internal_server_error)
                        // On error only the progress bar is hidden; the content stays hidden as
                        // set in onSetupView.
                        binding!!.pb.hide()
                    }
                    else -> Unit
                }
            }
            observe(quantity) {
                // The fragment field is updated first, because updateQuantityView reads it for its
                // zero check.
                this@ProductFragment.quantity = it.toDouble()
                updateQuantityView(this@ProductFragment.quantity)
            }
            observe(selectedVariant) {
                Log.i("ProductFragment", "viewModel.currentMediaId = $it")
                optionsAdapter?.setMediaIdAndUpdate(it)
            }

            // A true LOGIN_DONE result from the current back stack entry is reset to false before
            // acting, so a re-delivered value does not add again. Then one quantityStep of the
            // product is added to the cart.
            val loginState = findNavController().currentBackStackEntry?.savedStateHandle
            loginState?.getLiveData<Boolean>(
                "LOGIN_DONE"
            )?.observe(
                viewLifecycleOwner,
                Observer { needsUpdate ->
                    Log.i("BaseFragment", "currentBackStackEntry: got result $needsUpdate")
                    if (needsUpdate) {
                        loginState?.set("LOGIN_DONE", false)
                        viewModel.productDetails.value?.run {
                            viewModel.addToCart(quantityStep, -1.0)
                        }
                    }
                }
            )

            // Events from eventFlow reach NavigationEventCollector only while the view lifecycle
            // is at least STARTED; collection is suspended otherwise.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                NavigationEventCollector(this@ProductFragment).emitAll(viewModel.eventFlow)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_product, container, false)
        // The binding comes from the inflated root, and every later binding!! depends on it.
        binding = FragmentProductBinding.bind(root)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cancelling drops any pending DescriptionLayoutTask before the binding it holds is
        // cleared.
        descriptionTimer?.cancel()
        descriptionTimer = null
        binding = null
        super.onDestroyView()
    }

    override fun onSetupView(view: View) {
        with(binding!!) {
            // The content starts hidden behind the progress bar until productDetails is bound.
            scrollView3.hide()
            pb.show()
            if (isTopBarVisible) {
                topBar.visibility = View.VISIBLE
                topBar.alpha = 1f
            } else {
                topBar.visibility = View.GONE
                topBar.alpha = 0f
            }

            scrollView3.setOnScrollChangeListener(
                TopBarScrollListener(this@with, this@ProductFragment)
            )

            textViewProductSimilar.visibility = View.GONE

            PimStoreActivity.storeTemp?.let { currectStore ->
                // The product image follows the aspect ratio of the store's picture format
                val dimensionRatio = when (currectStore.settings.formatPicture.ordinal) {
                    0 -> "1:1"
                    1 -> "4:3"
                    2 -> "3:4"
                    else -> throw NoWhenBranchMatchedException()
                }
                val constraintLayoutParams =
                    layoutProductImage.root.layoutParams as ConstraintLayout.LayoutParams
                constraintLayoutParams.dimensionRatio = dimensionRatio
                layoutProductImage.root.layoutParams = constraintLayoutParams

                // Confirmed stores hide the report entry.
                if (currectStore.generalInfo.confirmed) {
                    reportLayout.hide()
                }
            }

            imageViewCart.setDebouncedClickListener {
                viewModel.openCart()
            }
            imageViewCartTop.setDebouncedClickListener {
                viewModel.openCart()
            }

            // The share button is only hidden when the config turns sharing off. Its listener is
            // still set, and it shares productUrl through a chooser.
            if (!PimConfig.showShareButtons()) {
                imageViewProductShare.hide()
            }
            imageViewProductShare.setDebouncedClickListener {
                viewModel.productDetails.value?.let { details ->
                    val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, details.productUrl)
                    startActivity(Intent.createChooser(intent, getString(R.string.pim_share_product)))
                }
            }

            reportLayout.setDebouncedClickListener {
                findNavController().navigate(
                    R.id.action_productFragment_to_reportFragment,
                    bundleOf("productId" to getNavArgs().productId, "storeId" to getNavArgs().storeId)
                )
            }

            imageViewProductClose.setDebouncedClickListener {
                // Closing first saves any unsaved quantity change, then pops the back stack
                // through the callback.
                saveChangesBeforeNavigation {
                    findNavController().popBackStack()
                }
            }

            imageViewProductCloseTop.setDebouncedClickListener {
                saveChangesBeforeNavigation {
                    findNavController().popBackStack()
                }
            }

            buttonProductToCart.setDebouncedClickListener {
                addToCartClicked()
            }

            buttonToCart.setDebouncedClickListener {
                addToCartClicked()
            }

            with(plusMinusLayout) {
                // Both listeners get this fragment. The container starts hidden until
                // updateQuantityView shows it.
                buttonProductMinus.setOnClickListener(QuantityDecrementListener(this@ProductFragment))
                buttonProductPlus.setOnClickListener(QuantityIncrementListener(this@ProductFragment))
                container.hide()
            }

            // A 16 dp spacing is scaled by screen width relative to 360 dp, then converted to
            // pixels. For example, 1080 px at density 3 is 360 dp, giving 16 dp and then 48 px.
            // 1440 px at density 3.5 is about 411 dp, giving 18 dp and then 63 px.
            floatingButtonsHolder.dividerPadding = requireContext().run {
                Math.round(16 * (resources.displayMetrics.widthPixels / resources.displayMetrics.density) / 360)
            }.let {
                Math.round(it * requireContext().resources.displayMetrics.density)
            }

            with(viewModel) {
                // Setting this pair is the only request made here; the results come back through
                // the productState observer.
                productRequest.value = getNavArgs().storeId to getNavArgs().productId
            }
        }
    }

    /**
     * Runs onSaved right away when nothing is pending. Otherwise it records the change as saved
     * and passes onSaved to saveToCart, so navigation waits for the save.
     */
    fun saveChangesBeforeNavigation(onSaved: () -> Unit) {
        Log.i("ProductFragment", "backUp lastUpdate = $lastUpdate lastChange = $lastChange")
        if (!(lastUpdate == lastChange || lastChange == 1)) {
            lastUpdate = lastChange
            Log.i("ProductFragment", "save update before navigation")
            // Launched in viewModelScope rather than a view scope, so the save is not tied to this
            // view's lifecycle.
            viewModel.viewModelScope.launch { saveToCart(viewModel, quantity, onSaved) }
        } else {
            onSaved()
        }
    }

    /**
     * The zero test reads the quantity field, while the label uses the parameter. At zero, only
     * the add-to-cart button is shown, and the plus/minus container is not hidden here.
     */
    fun updateQuantityView(quantity: Double) {
        val buttonPlusMinus: View
        if (this.quantity == 0.0) {
            buttonPlusMinus = binding!!.buttonProductToCart
        } else {
            val unit = viewModel.productDetails.value?.unit ?: getString(
                R.string.pim_product_number_of_items_default_measure
            )
            // Building the BigDecimal from the decimal string avoids the double's binary
            // expansion. Rounding to 2 places with HALF_EVEN turns 0.125 into 0.12 and 1.005 into
            // 1.00.
            val format = BigDecimal(quantity.toString()).run {
                setScale(2, RoundingMode.HALF_EVEN)
            }.toFloat().run {
                StringUtils.formatFloat(
                    this
                )
            }
            binding!!.plusMinusLayout.textViewProductNumber.text =
                getString(R.string.pim_product_number_of_items, format, unit)
            // A positive quantity swaps the add-to-cart button for the plus/minus container; a
            // negative one shows both.
            if (quantity > 0) {
                binding!!.buttonProductToCart.hide()
            } else {
                binding!!.buttonProductToCart.show()
            }
            buttonPlusMinus = binding!!.plusMinusLayout.container
        }
        buttonPlusMinus.show()
    }

    /**
     * Adds the chosen offer once every required option is valid: the first quantity is the
     * product's minimum, or one step when it has none.
     */
    fun addToCartClicked() {
        val details = viewModel.productDetails.value ?: return
        // The check is called with two empty strings, and any non-null message stops the add
        // without changing quantity or the counters.
        if (viewModel.buildMissingOptionsMessage("", "") != null) return
        // Making lastUpdate equal lastChange marks this add as already sent, so closing the screen
        // does not save it again.
        lastChange++
        lastUpdate = lastChange
        quantity = if (details.quantityMin > 0.0) details.quantityMin else details.quantityStep
        updateQuantityView(quantity)
        viewModel.addToCart(quantity, -1.0)
    }

    fun scheduleQuantityUpdate(change: Int) {
        // Each call creates its own timer thread, which runs QuantityUpdateTask with this fragment
        // and the change after 600 ms, off the main thread.
        Timer("Update", false).schedule(QuantityUpdateTask(this, change), 600L)
    }

    /**
     * Arguments come from the navArgs delegate, which reads this fragment's arguments when first
     * accessed.
     */
    fun getNavArgs(): ProductFragmentArgs = navArgsDelegate
}
