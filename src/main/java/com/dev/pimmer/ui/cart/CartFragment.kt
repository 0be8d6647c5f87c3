/*
 * Shows the shopping cart and lets the user edit its checkout fields and place an order.
 * CartViewModel holds the cart, store and payment state. Observers set up in onAfterSetup pass
 * each new cart to renderCart, which fills every section from the cart's values and its per-field
 * errors, looked up by key. Clicks open input dialogs, the payment type dialog or the delivery
 * time and address screens. Their results come back through listener objects, the ViewModel's
 * command flow and keys in the back stack entry's saved state, and lead to updateCart or getCart
 * calls that produce a new cart. The binding is non-null only between onCreateView and
 * onDestroyView, so rendering must happen while the view exists.
 */
package com.dev.pimmer.ui.cart

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.api.setDebouncedClickListener
import app.api.fadeIn
import app.api.fadeOut
import app.api.hide
import app.api.observe
import app.api.show
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.cart.state.CartCommentListener
import app.cart.state.CartCouponListener
import app.cart.state.CartEventCollector
import app.cart.state.CartFragmentItemListener
import app.cart.state.CartOrderClickLogger
import app.cart.state.CartPhoneListener
import app.cart.state.CartRefreshListener
import app.cart.state.CartViewModel
import app.cart.state.ClearCartDialogListener
import app.cart.state.DismissDialogListener
import app.cart.state.ProductErrorDialogListener
import app.databinding.CartFragmentBinding
import app.interaction.PaymentHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dev.pimmer.R
import com.dev.pimmer.interaction.PaymentInterface
import com.dev.pimmer.models.CartModel
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.models.PaymentTypeModel
import com.dev.pimmer.models.PickupOption
import com.dev.pimmer.models.ProductResponseError
import com.dev.pimmer.models.ShippingType
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import app.ui.cart.adapters.CartOrdersAdapter
import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog
import ui.payment.PaymentTypeListener
import com.dev.pimmer.ui.dialogs.PaymentTypeDialog
import ui.payment.alert.PimAlertDialog
import ui.payment.alert.AlertDialogListener
import com.dev.pimmer.ui.views.BackgroundType
import com.dev.pimmer.ui.views.CustomToolbar
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class CartFragment : BaseFragment(R.layout.fragment_cart),
    PaymentTypeListener,
    PaymentInterface {

    /**
     * Called through PaymentInterface. The work runs in viewModelScope, so it keeps going if the
     * fragment's view is destroyed before it finishes.
     */
    override fun onCancel() {
        viewModel.viewModelScope.launch { viewModel.runAddNewCard() }
    }

    /**
     * A saved card is sent as its parent pay system plus the card id. Any other payment type is
     * sent as the pay system id alone. The ViewModel then requests a new cart, and that cart is
     * shown by renderCart.
     */
    override fun onPaymentTypeSelected(item: PaymentTypeModel) {
        if (item.isCard) {
            viewModel.updateCart(
                CartRequest(paySystemId = item.parentId, cardId = item.id)
            )
        } else {
            viewModel.updateCart(
                CartRequest(paySystemId = item.id)
            )
        }
    }


    /**
     * Assigned in onBeforeSetup; every other method reads it, so that assignment must happen
     * before any of them runs.
     */
    lateinit var viewModel: CartViewModel
    /**
     * Non-null only between onCreateView and onDestroyView. The many binding!! calls throw if a
     * render or dialog callback arrives after the view is gone.
     */
    var binding: CartFragmentBinding? = null
    /**
     * An instance field, so it outlives view recreation and makes setupViewModel load the cart
     * only the first time.
     */
    private var viewBuilt = false
    /**
     * Adapter for the orderable items. It is built in onSetupView, which must run before
     * renderCart submits lists to it.
     */
    private lateinit var ordersAdapter: CartOrdersAdapter
    /**
     * Adapter for cart.itemsDisabled. It gets its own click listener and is constructed with the
     * true flag.
     */
    private lateinit var ordersDisabledAdapter: CartOrdersAdapter

    /**
     * OK acts on the error's code (see ProductErrorDialogListener); cancel only dismisses.
     */
    fun showProductError(error: ProductResponseError) {
        PimAlertDialog(
            true,
            error.message,
            null,
            getString(R.string.pim_cancel),
            DismissDialogListener(),
            getString(R.string.pim_ok),
            ProductErrorDialogListener(this, error)
        ).show(childFragmentManager, PimAlertDialog::class.java.simpleName)
    }

    /**
     * Called through PaymentInterface when a saved card is to be removed. Removal and the caller's
     * completion run only after OK; cancel just closes the dialog.
     */
    override fun confirm(cardId: String, completion: () -> Unit) {
        PimAlertDialog(
            true,
            getString(R.string.pim_delete_account_final_warning),
            null,
            getString(R.string.pim_cancel),
            DismissDialogListener(),
            getString(R.string.pim_ok),
            object : AlertDialogListener {
                override fun onDialogReady(dialog: DialogFragment) {
                    // The removal is launched before the dialog is dismissed. Because it runs in
                    // viewModelScope, dismissing the dialog does not cancel it.
                    viewModel.viewModelScope.launch { viewModel.runRemoveCard(cardId, completion) }
                    dialog.dismiss()
                }
            }
        ).show(childFragmentManager, PimAlertDialog::class.java.simpleName)
    }

    /**
     * Values to show come from the cart argument, while errors are read from viewModel.cart.value,
     * which is the same cart when this runs from the cart observer. Sections are filled in a fixed
     * order: phone, timing and address first, then two errors that end the render early, then
     * comment, payment, totals, lists and the checkout error.
     */
    fun renderCart(cart: CartModel) {
        // Stops both the initial progress bar and the swipe refresh spinner as soon as any cart
        // arrives, including one that carries errors.
        hideLoading()

        val phone = cart.contactPhone
        // With a phone error, the error text takes the place of the number and the number view is
        // hidden. Otherwise the number is shown, even if it is empty.
        if (viewModel.cart.value?.getError("contactPhone") != null) {
            binding!!.textViewCartPhoneNotSet.text = viewModel.cart.value!!.getError("contactPhone")!!.message
            binding!!.textViewCartPhone.visibility = View.GONE
            binding!!.textViewCartPhoneNotSet.visibility = View.VISIBLE
        } else {
            Log.i(TAG, "setPhone: $phone")

            binding!!.textViewCartPhone.text = phone
            binding!!.textViewCartPhone.visibility = View.VISIBLE
            binding!!.textViewCartPhoneNotSet.visibility = View.GONE
        }


        val date = cart.deliveryDate
        val time = cart.deliveryTime
        // With a delivery time error, the timing line shows that error in the error color.
        // Otherwise the normal color is restored, since an earlier render may have turned it red.
        if (viewModel.cart.value
                ?.getError("deliveryTime") != null
        ) {
            binding!!.textViewCartTiming.setTextColor(resources.getColor(R.color.pim_error, null))
            binding!!.textViewCartTiming.text = viewModel.cart.value!!.getError("deliveryTime")!!.message
        } else {
            binding!!.textViewCartTiming.setTextColor(resources.getColor(R.color.pim_black_shade, null))
            // An empty deliveryTimeId shows only the date. Otherwise a date D and a time T give
            // "D, T", and a blank time again gives only D.
            if (viewModel.cart.value?.deliveryTimeId == "") {
                binding!!.textViewCartTiming.text = date
            } else {
                binding!!.textViewCartTiming.text = if (!time.isBlank()) {
                    "$date, $time"
                } else {
                    date
                }
            }
        }


        // the way to set address
        val shipping = cart.shipping
        // Stays empty unless a branch below builds an address line.
        var address = ""
        // The style is reapplied on every render. The pickup and address branches below set no
        // color of their own and rely on this reset.
        binding!!.textViewAddressAdditional.setTextAppearance(R.style.TinyBlackishText)
        // A delivery error replaces the secondary line with the error message in red. The main
        // line still shows the delivery label followed by the shipping address name.
        if (viewModel.cart.value?.getError("delivery") != null) {
            binding!!.textViewAddressAdditional.text = viewModel.cart.value?.getError("delivery")?.message
            binding!!.textViewAddressAdditional.setTextColor(resources.getColor(R.color.pim_error, null))
            address = getString(R.string.pim_cart_address_delivery) + ": " + shipping.shippingAddressName
            binding!!.textViewCartAddress.text = address
        } else {
            // Any other shipping type, including DELIVERY_TO_CITY, is shown as an address that is
            // not set.
            when (shipping.shippingType) {
                ShippingType.PICKUP -> {
                    binding!!.textViewAddressAdditional.text = shipping.shippingAddress
                    binding!!.textViewCartAddress.text = getString(R.string.pim_delivery_to_institution)
                }
                ShippingType.DELIVERY_TO_ADDRESS -> {
                    binding!!.textViewAddressAdditional.text = shipping.shippingAddress
                    address = getString(R.string.pim_delivery_to_address) + ": " + shipping.shippingAddressName
                    binding!!.textViewCartAddress.text = address
                }
                else -> {
                    binding!!.textViewAddressAdditional.text = getString(R.string.pim_cart_address_not_set)
                    binding!!.textViewAddressAdditional.setTextColor(resources.getColor(R.color.pim_error, null))
                    binding!!.textViewCartAddress.text = getString(R.string.pim_cart_address_delivery)
                }
            }
        }

        // A products error shows its title and message in the empty-cart block and hides the
        // toolbar clear icon and the payment panel. It returns before the comment, payment and
        // lists are updated, so the lists keep whatever they held before.
        if (viewModel.cart.value?.getError("products") != null) {
            binding!!.textView21.text = viewModel.cart.value!!.getError("products")!!.title
            binding!!.textView25.text = viewModel.cart.value!!.getError("products")!!.message
            setOrdersVisible(true)
            updateCartToolbar(false)
            return
        }

        // False here means the orders, additional info, divider and phone sections fade in and the
        // empty-cart block fades out.
        setOrdersVisible(false)

        // A cart-level error hides every section and shows the error's title and message in the
        // emptyCart view with its icon. Like the products case, it stops the render.
        if (viewModel.cart.value?.getError("cart") != null) {
            with(binding!!) {
                constraintLayoutAdditionalInfo.hide()
                textViewCartOrdersTitle.hide()
                textViewCartOrdersDisabledTitle.hide()
                constraintLayoutOrders.hide()
                constraintLayoutOrdersDisabled.hide()
                constraintLayoutEmptyCart.hide()

                dividerAddress.hide()
                containerPhone.hide()
                constraintLayoutCartDelivery.hide()
                includePaymentType.constraintLayoutIncludePaymentType.hide()
                constraintLayoutAddresses.hide()
                textViewListEmptyTitle.text = viewModel.cart.value!!.getError("cart")!!.title
                textViewListEmptySubtitle.text = viewModel.cart.value!!.getError("cart")!!.message
                imageViewListEmptyIcon.show()
                emptyCart.fadeIn()
            }
            updateCartToolbar(false)
            return
        }

        // Worked out before the branches so that the default wording is used whenever the cart has
        // no comment of its own.
        val commentText = getCommentText()
        if (viewModel.cart.value?.getError("comment") != null) {
            binding!!.textViewCommentValue.text = viewModel.cart.value!!.getError("comment")!!.message
            // Only a "fatal" comment error is shown in the error color. Any other type is shown in
            // the normal text color.
            if (viewModel.cart.value!!.getError("comment")!!.type == "fatal") {
                binding!!.textViewCommentValue.setTextColor(resources.getColor(R.color.pim_error, null))
            } else {
                binding!!.textViewCommentValue.setTextColor(resources.getColor(R.color.pim_blackish_shade, null))
            }
            Log.i(TAG, "setComment: error ${viewModel.cart.value!!.getError("comment")}")
        } else {
            // With no cart value set, the comment line keeps whatever it showed before.
            viewModel.cart.value?.let { current ->
                if (current.comment != "") {
                    binding!!.textViewCommentValue.text = current.comment
                } else {
                    binding!!.textViewCommentValue.text = commentText
                }
                binding!!.textViewCommentValue.setTextColor(resources.getColor(R.color.pim_blackish_shade, null))
            }
        }

        // The pay system name is shown first. If the payment has params, the first one's pan
        // replaces it.
        binding!!.includePaymentType.textViewCartPaymentType.text = cart.payment?.paySystemName
        cart.payment?.params?.firstOrNull()?.let {
            binding!!.includePaymentType.textViewCartPaymentType.text = it.pan
        }

        // The mode is null when the fragment has no context. Then the light image is chosen.
        val mode = context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        val paySystemImage = if (mode == Configuration.UI_MODE_NIGHT_YES) {
            cart.payment?.paySystemImageDark
        } else {
            cart.payment?.paySystemImage
        }
        // The placeholder shows while loading, and also when no image URL is set.
        Glide.with(binding!!.includePaymentType.imageViewPaymentType)
            .load(paySystemImage)
            .placeholder(R.drawable.bg_no_img)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding!!.includePaymentType.imageViewPaymentType)
        binding!!.includePaymentType.textViewCartTotal.text = cart.totalFormated
        binding!!.textViewCartDeliverySum.text = cart.deliveryFormated

        // The amount is rounded before the check, so a delivery of 0.4 rounds to 0 and hides the
        // row, while 0.5 rounds to 1 and shows it.
        if (cart.delivery.roundToInt() == 0) {
            binding!!.constraintLayoutCartDelivery.visibility = View.GONE
        } else {
            binding!!.constraintLayoutCartDelivery.visibility = View.VISIBLE
            binding!!.textViewCartDeliverySum.text = cart.deliveryFormated
        }

        // The checkout button style and loading state and the error line are reset on every
        // render. This ends the loading state set by a checkout click once the next cart arrives,
        // and clears an error from the previous cart.
        binding!!.includePaymentType.buttonCardAddOrder.applyBackgroundType(BackgroundType.BLACK)
        binding!!.includePaymentType.buttonCardAddOrder.setLoading(false)
        binding!!.includePaymentType.textViewCartError.hide()

        var color = resources.getColor(R.color.pim_blackish_shade, null)
        var text = ""

        // A paySystem error takes priority over a subtotal error. A paySystem error is always red.
        // A subtotal error is red only when its type is "fatal" and otherwise keeps the normal
        // color.
        if (viewModel.cart.value?.getError("paySystem") != null) {
            color = resources.getColor(R.color.pim_error, null)
            text = viewModel.cart.value?.getError("paySystem")!!.message
        } else if (viewModel.cart.value?.getError("subtotal") != null) {
            val checkoutError = viewModel.cart.value?.getError("subtotal")
            if (checkoutError!!.type == "fatal") {
                color = resources.getColor(R.color.pim_error, null)
            }
            text = checkoutError.message
        }
        // Having no orderable items hides both the clear icon and the whole payment panel, even
        // when disabled items exist.
        updateCartToolbar(cart.items.isNotEmpty())
        // submitList hands both lists to the adapters, which update their RecyclerViews.
        ordersAdapter.submitList(cart.items)
        ordersDisabledAdapter.submitList(cart.itemsDisabled)
        // The disabled list and its title are shown only when such items exist, because
        // setOrdersVisible(false) does not fade them in.
        if (cart.itemsDisabled.isNotEmpty()) {
            binding!!.constraintLayoutOrdersDisabled.show()
            binding!!.textViewCartOrdersDisabledTitle.show()
        } else {
            binding!!.constraintLayoutOrdersDisabled.hide()
            binding!!.textViewCartOrdersDisabledTitle.hide()
        }

        // An empty text means neither error was found, so the error line stays hidden from the
        // reset above.
        if (text.isNotEmpty()) {
            Log.i(TAG, "setCartData: checkout error $text $color")
            binding!!.includePaymentType.textViewCartError.setTextColor(color)
            binding!!.includePaymentType.textViewCartError.text = text
            binding!!.includePaymentType.textViewCartError.show()
        }

        // The button color follows the ViewModel's fatal-error check after every successful
        // render.
        updateCheckoutButton()
    }

    override fun onBeforeSetup() {
        // Scoped to the fragment, so the same CartViewModel instance survives configuration
        // changes while the fragment exists.
        viewModel = ViewModelProvider(this, BaseViewModelFactory()).get(CartViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers this fragment as the receiver of payment results (paymentDone,
        // paymentDoneWithError) and card removal confirmations (confirm).
        PaymentHolder.paymentInterface = this
        val view = inflater.inflate(R.layout.fragment_cart, container, false)
        // The binding is bound to this inflated view, and its root is returned as the fragment's
        // view.
        binding = CartFragmentBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that later calls that use binding!! fail instead of touching
        // views that are no longer attached.
        binding = null
    }

    override fun onSetupView(view: View) {
        // Both adapters are created before any observer is set up, because renderCart submits
        // lists to them.
        ordersAdapter = CartOrdersAdapter(CartFragmentItemListener(this), false)
        ordersDisabledAdapter = CartOrdersAdapter(CartOrderClickLogger(this), true)

        binding?.let { binding ->
            binding.cartProgressBar.show()
            Log.i(TAG, "initializeView: made pb visible")
            binding.constraintLayoutAdditionalInfo.visibility = View.GONE
            binding.textViewCartOrdersTitle.visibility = View.GONE
            binding.textViewCartOrdersDisabledTitle.visibility = View.GONE
            binding.constraintLayoutOrders.visibility = View.GONE
            binding.constraintLayoutOrdersDisabled.visibility = View.GONE
            binding.constraintLayoutEmptyCart.visibility = View.GONE
            binding.constraintLayoutAddresses.visibility = View.GONE
            binding.containerPhone.visibility = View.GONE
            binding.textViewCartPhoneTitle.text = getString(R.string.pim_edit_profile_phone)
            binding.textViewCartTiming.text = getString(R.string.pim_cart_delivery_timing)
            binding.textViewCartDeliverySum.text = ""

            binding.recyclerViewCartOrders.adapter = ordersAdapter
            binding.recyclerViewCartOrdersDisabled.adapter = ordersDisabledAdapter

            // The empty-cart block leads back to the store catalog. It does nothing when
            // PimStoreActivity.storeTemp is null.
            binding.constraintLayoutEmptyCart.setDebouncedClickListener {
                PimStoreActivity.storeTemp?.let {
                    findNavController().navigate(
                        CartFragmentDirections.actionGlobalToCatalogFragment(
                            it.generalInfo.storeId
                        )
                    )
                }
            }

            // The button stays clickable when fatal errors exist. In that case it shows the error
            // returned by getError() in a dialog. Without fatal errors, a cart with mustBePayed
            // set to true asks for a payment link. Any other cart, including a null one, posts the
            // order directly.
            binding.includePaymentType.buttonCardAddOrder.setDebouncedClickListener {
                if (viewModel.hasNoFatalErrors()) {
                    binding.includePaymentType.buttonCardAddOrder.setLoading(true)
                    if (viewModel.cart.value?.mustBePayed == true) {
                        viewModel.viewModelScope.launch { viewModel.runGetPaymentLink() }
                    } else {
                        viewModel.viewModelScope.launch { viewModel.runPostOrder() }
                    }
                } else {
                    viewModel.cart.value?.getError()?.let {
                        showErrorDialog(it.title, it.message)
                    }
                }
            }

            binding.containerPhone.setDebouncedClickListener {
                val bundle = Bundle()
                bundle.putString("type", "phone")
                // Prefilled with the phone as currently displayed. The entered text is sent as the
                // contact phone.
                val dialog = InputTextCartDialog(this.binding!!.textViewCartPhone.text.toString(), CartPhoneListener(this))
                // The "type" argument tells the shared input dialog which field it edits. The
                // promo and comment dialogs below use the same pattern.
                dialog.arguments = bundle
                dialog.show(childFragmentManager, dialog.tag)
            }

            binding.containerPromo.setDebouncedClickListener {
                val bundle = Bundle()
                bundle.putString("type", "promo")
                // The promo dialog opens with no prefilled text. Its result goes to
                // CartCouponListener.
                val dialog = InputTextCartDialog(null, CartCouponListener(this))
                dialog.arguments = bundle
                dialog.show(childFragmentManager, dialog.tag)
            }

            // Passes the current deliveryTimeId, which may be null. The chosen time comes back
            // under the "DELIVERY_TIME" key observed in onAfterSetup.
            binding.containerTiming.setDebouncedClickListener {
                findNavController().navigate(
                    CartFragmentDirections.actionCartFragmentToDeliveryTimeFragment(
                        viewModel.cart.value?.deliveryTimeId
                    )
                )
            }

            binding.containerComment.setDebouncedClickListener {
                Log.i(
                    TAG, "containerComment: textViewCommentValue.text.toString() = ${
                        binding.textViewCommentValue.text
                    } and getCommentText() = ${getCommentText()}"
                )
                val bundle = Bundle()
                bundle.putString("type", "comment")
                // While the comment has an error, the dialog opens empty instead of showing the
                // error text. Otherwise it opens with the cart's comment, which is null if no cart
                // has loaded.
                val dialog = InputTextCartDialog(
                    if (viewModel.cart.value?.getError("comment") != null) {
                        ""
                    } else {
                        viewModel.cart.value?.comment
                    },
                    CartCommentListener(this)
                )
                dialog.arguments = bundle
                dialog.show(childFragmentManager, dialog.tag)
            }

            // The store setting picks which screen is opened. Both receive the current shipping
            // address id, and both return their choice under the "DELIVERY_ADDRESS" key handled in
            // onAfterSetup.
            binding.containerAddress.setDebouncedClickListener {
                PimStoreActivity.storeTemp?.let {
                    if (it.settings.deliveryToAddress) {
                        findNavController().navigate(
                            CartFragmentDirections.actionCartFragmentToDeliveryFragment(
                                viewModel.cart.value?.shipping?.shippingAddressId
                            )
                        )
                    } else {
                        findNavController().navigate(
                            CartFragmentDirections.actionCartFragmentToFenraViaFragment(
                                viewModel.cart.value?.shipping?.shippingAddressId,
                                true
                            )
                        )
                    }
                }
            }

            binding.includePaymentType.constraintLayoutPaymentType.setDebouncedClickListener {
                // The preselected id is the first card's cardId when the payment has card params,
                // and the paySystemId otherwise. This mirrors how onPaymentTypeSelected tells
                // cards from other types.
                val items = viewModel.cart.value?.payment?.params?.firstOrNull()?.cardId
                val cardId = viewModel.cart.value?.payment?.paySystemId
                val id = items ?: cardId
                Log.i(TAG, "open payment type dialog id is $id")
                PaymentTypeDialog(
                    selectedPaymentId = id
                ).apply {
                    // The dialog's choice comes back through onPaymentTypeSelected on this
                    // fragment.
                    listener = this@CartFragment
                }.show(
                    childFragmentManager,
                    PaymentTypeDialog::class.java.simpleName
                )
            }
            binding.swipeLayout.setOnRefreshListener(CartRefreshListener(this))
        }

        setHasOptionsMenu(true)
        // The cards list is loaded while the cart is still loading. The toolbar is set up at once
        // without the clear icon, so the title shows before any data arrives.
        viewModel.loadCardsList()
        updateCartToolbar(false)
    }

    /**
     * Uses the store's order comments caption when it is set and not blank. Otherwise it falls
     * back to the default wish text from resources.
     */
    private fun getCommentText(): String {
        val caption = viewModel.store.value?.settings?.orderCommentsCaption
        if (caption != null && !caption.isBlank()) {
            return caption.replace("'", "'")
        }
        return getString(R.string.pim_cart_leave_your_wish)
    }

    // true shows the empty cart block in place of the orders
    private fun setOrdersVisible(visible: Boolean) {
        with(binding!!) {
            // The addresses block is made visible in both cases, since it stays on screen even for
            // an empty cart.
            constraintLayoutAddresses.visibility = View.VISIBLE
            if (visible) {
                constraintLayoutAdditionalInfo.fadeOut()
                textViewCartOrdersTitle.fadeOut()
                textViewCartOrdersDisabledTitle.fadeOut()
                constraintLayoutOrders.fadeOut()
                constraintLayoutOrdersDisabled.fadeOut()
                constraintLayoutEmptyCart.fadeIn()
                dividerAddress.fadeOut()
                containerPhone.fadeOut()
                constraintLayoutCartDelivery.fadeOut()
            } else {
                // The disabled orders block and the delivery row are not faded in here; renderCart
                // decides their visibility afterwards.
                textViewCartOrdersTitle.fadeIn()
                constraintLayoutOrders.fadeIn()
                constraintLayoutAdditionalInfo.fadeIn()

                constraintLayoutEmptyCart.fadeOut()
                dividerAddress.fadeIn()
                containerPhone.fadeIn()
            }
        }
    }

    /**
     * Resets the shared toolbar and sets it again with the cart title. The same flag also decides
     * whether the payment panel is visible, so the panel is shown exactly when the clear icon is.
     */
    fun updateCartToolbar(showClearIcon: Boolean) {
        getToolbar2().resetViews()
        binding!!.includePaymentType.constraintLayoutIncludePaymentType.visibility =
            if (showClearIcon) View.VISIBLE else View.GONE
        val icon = if (showClearIcon) R.drawable.ic_shopping_cart_clear else null
        getToolbar2().setToolbar(
            "CART_TOOLBAR",
            ToolbarState(
                firstIcon = icon,
                listener = object : CustomToolbar.ToolbarListener {
                    // The first icon reports onConfirmClicked (CartActionClickListener).
                    // Clearing always asks for confirmation first. Only OK calls clearCart.
                    override fun onConfirmClicked() {
                        // Clearing always asks for confirmation first. OK is handled by
                        // ClearCartDialogListener, and cancel only dismisses the dialog.
                        PimAlertDialog(
                            true,
                            getString(R.string.pim_clear_cart),
                            null,
                            getString(R.string.pim_cancel),
                            DismissDialogListener(),
                            getString(R.string.pim_ok),
                            ClearCartDialogListener(this@CartFragment)
                        ).show(childFragmentManager, PimAlertDialog::class.java.simpleName)
                    }
                    // The remaining toolbar callbacks are no-ops on this screen.
                    override fun onBackPressed() {}
                    override fun onRightButtonClicked() {}
                    override fun onSecondIconClicked() {}
                    override fun onSearchQueryChanged(query: String) {}
                    override fun onTitleClicked(value: String) {}
                    override fun onContactClicked(value: String) {}
                    override fun onFirstIconClicked() {}
                },
                title = getString(R.string.pim_bottombar_cart)
            )
        )
    }

    /**
     * Only the color changes. Clicks are still accepted, and the click handler decides between
     * checkout and an error dialog.
     */
    fun updateCheckoutButton() {
        if (viewModel.hasNoFatalErrors()) {
            binding!!.includePaymentType.buttonCardAddOrder.applyBackgroundType(BackgroundType.BLACK)
        } else {
            binding!!.includePaymentType.buttonCardAddOrder.applyBackgroundType(BackgroundType.DARK_GREY)
        }
    }

    /**
     * Called through PaymentInterface after a payment. It asks the ViewModel for the payment
     * status with the argument 0.
     */
    override fun paymentDone(paymentId: String?) {
        viewModel.getPaymentStatus(0)
    }

    override fun paymentDoneWithError(paymentId: String?) {
        // Turns the checkout spinner back on before the status check with the argument 2. A later
        // cart render turns it off again.
        binding!!.includePaymentType.buttonCardAddOrder.setLoading(true)
        viewModel.getPaymentStatus(2)
    }

    override fun setupViewModel(view: View) {
        super.setupViewModel(view)

        // The first call loads the cart. Later calls, when the view is rebuilt for the same
        // fragment instance, reload only if some other code has set the shared needsRebuild flag.
        // The flag is cleared after use, so one request causes one reload.
        if (!viewBuilt) {
            viewBuilt = true
            updateCartToolbar(false)
            viewModel.getCart()
        } else {
            Log.i("Store fragment - main page", "onAfterViewCreated: Page exists, no needs to rebuild")
            if (needsRebuild) {
                viewModel.getCart()
                needsRebuild = false
            }
        }
    }

    override fun onAfterSetup() {
        // Each store update resets the comment line to the store's caption text and applies the
        // store's comment and delivery time settings.
        observe(viewModel.store) { storeData ->
            binding!!.let { binding ->
                val settings = storeData.settings
                binding.textViewCommentValue.text = getCommentText()

                binding.containerComment.isVisible = settings.orderCommentsEnabled
                binding.dividerTiming.visibility = View.VISIBLE
                binding.containerTiming.visibility = View.VISIBLE

                // The arrow and clickability follow deliveryToTime, while the timing row itself is
                // always visible.
                binding.imageViewDeliveryTimeArrow.isVisible = settings.deliveryToTime
                binding.containerTiming.isClickable = settings.deliveryToTime
                // containerTiming has just been made visible, so the top-rounded ripple is the one
                // chosen here.
                binding.containerAddress.foreground = if (binding.containerTiming.isVisible) {
                    AppCompatResources.getDrawable(requireContext(), R.drawable.fg_rounded_ripple_rect_top_12)
                } else {
                    AppCompatResources.getDrawable(requireContext(), R.drawable.fg_rounded_ripple_rect_12)
                }
            }
        }
        // Every new cart value, including one that carries errors, goes through renderCart.
        observe(viewModel.cart) { renderCart(it) }
        // The promo code result: once the backend has applied it, the cart is reloaded so the
        // screen shows the new totals.
        observe(viewModel.paymentStatus) {
            // Only a SUCCESS status triggers the reload. Other statuses are ignored here.
            if (it.status == Status.SUCCESS) viewModel.getCart()
        }

        // Values from the ViewModel's command flow are passed to a collector built around this
        // fragment. launchWhenStarted pauses the collection while the view is below STARTED and
        // cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CartEventCollector(this@CartFragment).emitAll(viewModel.commandFlow)
        }

        // Results put on this back stack entry's saved state by the delivery time screen arrive
        // here as (accepted, id) pairs.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<Boolean, String?>>("DELIVERY_TIME")
            ?.observe(viewLifecycleOwner, Observer { result ->
                Log.i(TAG, "currentBackStackEntry: DELIVERY_TIME got result $result")

                // Only an accepted result changes the time. A null id is sent as an empty string,
                // which renderCart then shows as a date-only timing.
                if (result.first) {
                    result.second?.let {
                        viewModel.selectDeliveryTime(it)
                    } ?: viewModel.selectDeliveryTime("")
                }

                // The key is removed after handling, so the same result is not delivered again
                // when the view is recreated and observes the entry once more.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Pair<Boolean, String?>>("DELIVERY_TIME")
            })

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<Boolean, Any?>>("DELIVERY_ADDRESS")
            ?.observe(viewLifecycleOwner, Observer { result ->
                if (result.first) {
                    // The result type decides the shipping type. A pickup option sends its
                    // pickupId with PICKUP, a delivery address sends its addressId with
                    // DELIVERY_TO_ADDRESS, and any other value is only logged.
                    when (result.second) {
                        is PickupOption -> {
                            viewModel.updateCart(
                                CartRequest(
                                    shippingAddressId = (result.second as PickupOption).pickupId,
                                    shippingType = ShippingType.PICKUP.type
                                )
                            )
                        }
                        is DeliveryAddress -> {
                            viewModel.updateCart(
                                CartRequest(
                                    shippingAddressId = (result.second as DeliveryAddress).addressId,
                                    shippingType = ShippingType.DELIVERY_TO_ADDRESS.type
                                )
                            )
                        }
                        else -> {
                            Log.i(TAG, "currentBackStackEntry: DELIVERY_ADDRESS ignore")
                        }
                    }
                }

                // Removed for the same reason as DELIVERY_TIME, whether the result was accepted or
                // not.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Pair<Boolean, Any?>>("DELIVERY_ADDRESS")
                Log.i(TAG, "currentBackStackEntry: DELIVERY_ADDRESS got result delivery set $result")
            })

        // On success, both the cart and the cards list are reloaded. On failure, a non-null second
        // value must be a String; it is shown as an error dialog with no title, and any other type
        // makes the cast throw.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<Boolean, Any?>>("ADD_CARD")
            ?.observe(viewLifecycleOwner, Observer { result ->
                if (result.first) {
                    viewModel.getCart()
                    viewModel.loadCardsList()
                } else {
                    result.second?.let {
                        showErrorDialog(null, it as String)
                    }
                }
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Pair<Boolean, Any?>>("ADD_CARD")
            })
    }

    /**
     * Used by renderCart and possibly by other code that ends a load. It needs a live binding.
     */
    fun hideLoading() {
        binding!!.cartProgressBar.hide()
        binding!!.swipeLayout.isRefreshing = false
    }

    companion object {
        private const val TAG = "CartFragment"

        /**
         * Shared by every instance and exposed as a static field. Other code sets it so the next
         * setupViewModel on an existing view reloads the cart.
         */
        @JvmField
        var needsRebuild = false
    }


}
