/*
 * Shows one order and lets the user act on it: change or confirm its payment, open the bill, ask
 * for help, and cancel or repeat it from the toolbar. onBeforeSetup creates OrderDetailsViewModel,
 * and onAfterSetup registers every observer before it calls loadOrderDetails, so no emission is
 * missed. The order observer sets up the payment block, bill button, toolbar and device token. The
 * previewTemplate observer builds the adapter and calls displayOrderData, which then calls
 * displayPaymentSystem. Dialog callbacks start view model coroutines, and the results come back
 * through the observers or OrderEventCollector. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dev.pimmer.ui.orderDetails

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import android.util.Log
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dev.pimmer.R
import com.dev.pimmer.core.ActivityBackType
import com.dev.pimmer.models.PaymentTypeModel
import com.dev.pimmer.models.PostOrderResponseOrder
import com.dev.pimmer.models.PostOrderResponseOrderPayment
import com.dev.pimmer.models.PutOrderPaymentTypeRequest
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.cart.dialogs.OrderPlacedBottomDialogFragment
import com.dev.pimmer.ui.dialogs.PaymentTypeDialog
import com.dev.pimmer.ui.orderDetails.dialogs.PaymentConfirmationDialogFragment
import app.api.hide
import app.api.hideKeyboard
import app.api.show
import app.api.observe
import app.api.setDebouncedClickListener
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.cart.dialog.listeners.TextResultCallback
import app.databinding.OrderDetailsBinding
import app.orderdetails.payment.PaymentDialogCallback
import app.network2.Resource
import app.ui.orderdetails.OrderDetailsFragmentArgs
import app.ui.orderdetails.OrderDetailsFragmentHolder
import app.ui.orderdetails.OrderDetailsViewModel
import app.ui.orderdetails.OrderItemAdapter
import app.ui.orderdetails.OrderEventCollector
import app.ui.orderdetails.OrderDetailsToolbarListener
import ui.payment.PaymentTypeListener
import java.text.SimpleDateFormat
import java.util.Date
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * The fragment is the listener for its own dialogs. It is passed as this to
 * PaymentConfirmationDialogFragment and set as the listener of PaymentTypeDialog, so their results
 * arrive in the overrides at the bottom.
 */
class OrderDetailsFragment :
    BaseFragment(R.layout.fragment_order_detail),
    PaymentDialogCallback,
    TextResultCallback,
    PaymentTypeListener {

    /**
     * Assigned in onBeforeSetup. Every observer and callback reads it, so that hook must run
     * before onAfterSetup and before any dialog callback.
     */
    lateinit var viewModel: OrderDetailsViewModel
    /**
     * Assigned only in the previewTemplate observer. displayOrderData calls submitList on it, so
     * calling displayOrderData before the first template arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderDetailAdapter: OrderItemAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window, for
     * example from a late dialog callback, throws a NullPointerException.
     */
    private var _binding: OrderDetailsBinding? = null
    private val binding get() = _binding!!
    private val navArgs: OrderDetailsFragmentArgs by navArgs()
    /**
     * previewTemplate can emit more than once for this fragment instance. The flag keeps the
     * order-placed sheet from appearing again after the first time.
     */
    private var orderPlacedShown = false

    override fun onBeforeSetup() {
        viewModel =
            ViewModelProviders.of(this, BaseViewModelFactory()).get(OrderDetailsViewModel::class.java)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun onAfterSetup() {
        observe(viewModel.paymentTypes) {
            logi("paymentSystemList loaded ")
        }

        // While a cancel request is loading, the toolbar is rebuilt with only the back title.
        // Success and error both only hide the progress indicator. The !! reads require the order
        // to be loaded before a cancel starts.
        observe(viewModel.cancelOrderResult) {
            when (it.status) {
                Status.SUCCESS -> setLoading(false)
                Status.ERROR -> setLoading(false)
                Status.LOADING -> {
                    getToolbar2().resetViews()
                    getToolbar2().setToolbar(
                        "ORDER_DETAILS_TOOLBAR",
                        ToolbarState(
                            backPairTitle = Pair(
                                viewModel.order.value!!.orderNumber,
                                viewModel.order.value!!.statusName
                            )
                        )
                    )
                    setLoading(true)
                }
            }
        }

        observe(viewModel.previewTemplate) {
            // A new adapter is created on each template emission. It replaces the previous one
            // after displayOrderData has filled it.
            orderDetailAdapter = OrderItemAdapter(OrderDetailsFragmentHolder(this), it)
            logi("viewModel.viewPreviewTemplate")
            // The order must already be in viewModel.order here. If the template arrives first,
            // the !! throws.
            displayOrderData(viewModel.order.value!!)

            // orderedNow comes from the navigation arguments. The sheet is shown only when this
            // screen was opened right after placing the order, and only once.
            if (navArgs.orderedNow && !orderPlacedShown) {
                orderPlacedShown = true
                OrderPlacedBottomDialogFragment(viewModel.order.value!!.orderNumber).show(
                    childFragmentManager,
                    OrderPlacedBottomDialogFragment::class.simpleName
                )
            }

            binding.recyclerViewOrders.apply {
                adapter = orderDetailAdapter
                setHasFixedSize(true)
            }
        }

        // The emitted value is ignored, and each step rereads viewModel.order.value. This block
        // runs again on every order emission, including the reloads after a payment change or an
        // ADD_CARD result.
        observe(viewModel.order) { _ ->
            with(binding) {
                viewModel.order.value?.storeLogoUrl?.let {
                    Glide.with(requireContext()).load(it).fitCenter().into(imageViewOrderStoreLogo)

                }
                setLoading(false)

                // Requested again on every order emission, not only on the first load.
                viewModel.loadStoreModel()
                val item = viewModel.order.value
                // The payment method can be changed only while the order is unpaid and still
                // cancelable. Only then are the store's payment types loaded and the payment block
                // made clickable.
                if (item != null && !item.payment.payed && item.canBeCanceled) {
                    viewModel.viewModelScope.launch { viewModel.paymentSystemListLoad(item.storeId) }
                    binding.includePaymentType.constraintLayoutPaymentType.setDebouncedClickListener {
                        val item = viewModel.order.value

                        // Preselects the first saved card's cardId. If the payment has no params,
                        // or the first has no cardId, it falls back to paySystemId.
                        val cardId = item?.payment?.paymentMethod?.params?.firstOrNull()?.cardId
                            ?: viewModel.order.value?.payment?.paymentMethod?.paySystemId
                        logi("open payment type dialog id is ${cardId}")
                        PaymentTypeDialog(
                            viewModel.paymentTypes.value,
                            cardId,
                            showDeleteAllTypes = false
                        ).also {
                            it.listener = this@OrderDetailsFragment
                        }.show(
                            childFragmentManager, PaymentTypeDialog::class.simpleName
                        )
                    }
                }
                setHasOptionsMenu(true)

                includePaymentType.buttonGetHelpTitle.text =  getString(R.string.pim_help_title)
                includePaymentType.buttonGetHelpLayout.show()
                includePaymentType.buttonGetHelpLayout.setDebouncedClickListener {
                    // Only orderId is filled. The other keys are passed as null so the target page
                    // knows it was opened for an order.
                    findNavController().navigate(R.id.action_global_to_pageFragment, bundleOf(
                        "infoId" to null,
                        "storeCode" to null,
                        "orderId" to navArgs.orderId,
                        "infoTitle" to null
                    ))
                }
                includePaymentType.downloadBillButton.text =  getString(R.string.pim_download_bill)
                includePaymentType.downloadBillButton.setDebouncedClickListener {
                    val checkUrl = viewModel.order.value!!.checkUrl


                    val httpCheckUrl = if (!checkUrl.startsWith("https://")
                        && !checkUrl.startsWith("http://")) "https://$checkUrl" else checkUrl
                    Intent(Intent.ACTION_VIEW).also {
                        it.data = Uri.parse(httpCheckUrl)
                        startActivity(it)
                    }

                }

                // The bill button is shown only when the order has a checkUrl. This block never
                // hides it.
                if (viewModel.order.value!!.checkUrl.isNotEmpty()) {
                    includePaymentType.downloadBillButton.show()
                }

                // canBeCanceled decides both the right button's text (cancel or repeat) and what
                // OrderDetailsToolbarListener does when it is pressed.
                val canBeCanceled = viewModel.order.value!!.canBeCanceled
                getToolbar2().resetViews()
                val string = if (canBeCanceled) {
                    requireContext().getString(R.string.pim_order_detail_menu_decline)
                } else {
                    getString(R.string.pim_order_repeat_title)
                }

                getToolbar2().setToolbar(
                    "ORDER_DETAILS_TOOLBAR",
                    ToolbarState(
                        rightButtonText = string,
                        backPairTitle = Pair(
                            viewModel.order.value!!.orderNumber, viewModel.order.value!!.statusName
                        ),
                        listener = OrderDetailsToolbarListener(
                            this@OrderDetailsFragment,
                            canBeCanceled
                        )
                    )
                )
                logi("activity is $activity")
                (activity as PimStoreActivity).notifCallback { token ->
                    if (token != null) {
                        logi("notifCallback: token = $token")
                        viewModel.viewModelScope.launch { viewModel.saveDeviceToken(token) }
                    } else {
                        logi("notifCallback: no token")
                    }
                }
            }
        }

        // Collection is tied to the view lifecycle. It pauses when the view stops and ends when
        // the view is destroyed, so events never touch a dead binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect(OrderEventCollector(this@OrderDetailsFragment))
        }

        // The add-card screen returns a Pair of a success flag and an optional error message under
        // "ADD_CARD" in this entry's saved state.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Pair<Boolean, String?>>("ADD_CARD")
            ?.observe(viewLifecycleOwner) { data ->
                logi("currentBackStackEntry: ADD_CARD got result delivery set $data")
                // On success, the order is reloaded so the new card shows. On failure, a dialog
                // appears only if a message came with it.
                if (data.first) {
                    viewModel.loadOrderDetails(navArgs.orderId)
                } else {
                    data.second?.let {
                        showErrorDialog(null, it)
                    }
                }
                // The result is removed after handling, so it is not delivered again when the view
                // is recreated and observes once more.
                findNavController().currentBackStackEntry
                    ?.savedStateHandle
                    ?.remove<Pair<Boolean, String?>>("ADD_CARD")
            }

        // Runs last, after all observers and the ADD_CARD listener are in place.
        viewModel.loadOrderDetails(navArgs.orderId)
    }

    /**
     * Chooses how the pay button behaves by paySystemCode. A payable "cardToCard" enables it and
     * opens the confirmation dialog. For "byCardOnInvoice", a blank url only disables the button,
     * and a url on a payable order enables it. A url on an unpayable order leaves the button as it
     * was. Every other case, including an unpayable "cardToCard", hides it.
     */
    fun displayPaymentSystem(paymentMethod: PostOrderResponseOrderPayment) {
        logi("displayPaymentSystem: payment $paymentMethod")
        if (paymentMethod.canByPayed && paymentMethod.paySystemCode == "cardToCard") {
            binding.includePaymentType.buttonCardAddOrder.visibility = View.VISIBLE
            binding.includePaymentType.buttonCardAddOrder.isEnabled = true
            binding.includePaymentType.buttonCardAddOrder.setText(
                getString(R.string.pim_payment_proceed_card_to_card))

            binding.includePaymentType.buttonCardAddOrder.setDebouncedClickListener {
                // comment.isNotEmpty() is read when the button is clicked, not when the listener
                // is set, so text stored by onResult is seen on the next click.
                PaymentConfirmationDialogFragment(paymentMethod.paySystemCode,
                    paymentMethod.settings.value,
                    paymentMethod.settings.description,
                    paymentMethod.comment.isNotEmpty(), this,
                    paymentMethod.settings.url).show(
                    childFragmentManager, PaymentConfirmationDialogFragment::class.simpleName
                )
            }

        } else if (paymentMethod.paySystemCode == "byCardOnInvoice") {
            if (paymentMethod.settings.url.isNullOrBlank()) {
                binding.includePaymentType.buttonCardAddOrder.isEnabled = false
                binding.includePaymentType.buttonCardAddOrder.setText(
                    getString(R.string.pim_payment_proceed_by_card_invoice))

            } else if (paymentMethod.canByPayed) {
                binding.includePaymentType.buttonCardAddOrder.visibility = View.VISIBLE
                binding.includePaymentType.buttonCardAddOrder.isEnabled = true
                binding.includePaymentType.buttonCardAddOrder.setText(
                    getString(R.string.pim_payment_proceed_card_to_card))

                binding.includePaymentType.buttonCardAddOrder.setDebouncedClickListener {
                    PaymentConfirmationDialogFragment(paymentMethod.paySystemCode,
                        paymentMethod.settings.value,
                        paymentMethod.settings.description,
                        paymentMethod.comment.isNotEmpty(), this,
                        paymentMethod.settings.url).show(
                        childFragmentManager,
                        PaymentConfirmationDialogFragment::class.simpleName
                    )
                }
            }
        } else {
            binding.includePaymentType.buttonCardAddOrder.visibility = View.GONE
        }

        // The arrow is hidden for paid or non-cancelable orders, matching the order observer,
        // which makes the block clickable only in the opposite case. Nothing here makes the arrow
        // visible again.
        if (viewModel.order.value?.payment?.payed == true || viewModel.order.value?.canBeCanceled == false) {
            binding.includePaymentType.imageViewArrowDown.visibility = View.INVISIBLE
        }

        // The payment system name is the fallback. The first saved card's pan replaces it when
        // params has an entry.
        binding.includePaymentType.textViewCartPaymentType.text = paymentMethod.paySystemName
        paymentMethod.params?.firstOrNull()?.let {
            binding.includePaymentType.textViewCartPaymentType.text = it.pan
        }

        binding.includePaymentType.textView29.text = if (paymentMethod.payed) {
            getString(R.string.pim_order_detail_sum_to_pay_payed)
        } else getString(R.string.pim_order_detail_sum_to_pay)

        // Keeps only the night bits of uiMode. Without a context, theme becomes 0, which is not
        // UI_MODE_NIGHT_YES, so the light image is used.
        val theme = context?.resources?.configuration?.let {
            it.uiMode and Configuration.UI_MODE_NIGHT_MASK
        } ?: 0


        // The light or dark logo is chosen by theme. A failed or missing image shows bg_no_img.
        Glide.with(binding.includePaymentType.imageViewPaymentType).load(
            if (theme != Configuration.UI_MODE_NIGHT_YES) {
                paymentMethod.paySystemImage
            } else paymentMethod.paySystemImageDark
        ).error(R.drawable.bg_no_img)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.includePaymentType.imageViewPaymentType)
    }

    /**
     * Fills the order views from one order object. It requires a live binding and an initialized
     * orderDetailAdapter, so it is called only from the previewTemplate observer.
     */
    fun displayOrderData(order: PostOrderResponseOrder) {
        logi("displayOrderData: orderResponseOrder")

        with(binding) {
            textViewOrderStoreName.text = order.storeName


            storeContainer.setDebouncedClickListener {
                // Opens the main screen, then asks the activity to reload it for this order's
                // store.
                findNavController().navigate(R.id.action_orderDetails_to_main, Bundle(), null)
                (activity as PimStoreActivity).reload(order.storeId)
            }

            // An empty deliveryTime hides the whole time block. Otherwise the time and the
            // deliveryDate are written into it.
            if (order.deliveryTime.isEmpty()) {
                binding.timeBlockInAddress.hide()
            } else {
                textViewOrderTime.text = order.deliveryTime
                textViewOrderAddress.text = order.deliveryDate
            }

            textViewOrderStreet.text = order.shipping?.shippingAddress
            textViewOrderSum.text = order.subtotalFormated

            // The pattern has no locale argument, so month names and the time zone follow the
            // device defaults.
            val sdf = SimpleDateFormat("dd MMMM yyyy, HH:mm")
            // createDate holds seconds as a string. For example, "60" becomes 60000 milliseconds.
            // A non-numeric value throws NumberFormatException.
            textViewOrderDate.text = sdf.format(Date(order.createDate.toLong() * 1000))


            includePaymentType.textViewCartTotal.text = order.totalFormated

            // The comment row, its label and its divider are shown or hidden together.
            if (order.comment.isBlank()) {
                textViewOrderComment.visibility = View.GONE
                textView29.visibility = View.GONE
                divider29.visibility = View.GONE
            } else {
                textViewOrderComment.visibility = View.VISIBLE
                textView29.visibility = View.VISIBLE
                divider29.visibility = View.VISIBLE
            }

            textViewOrderComment.text = order.comment

            // The verification code row, its label and its divider follow the same rule as the
            // comment row.
            if (order.verifyCode.isEmpty()) {
                textViewOrderCode.visibility = View.GONE
                textView17.visibility = View.GONE
                divider25.visibility = View.GONE
            } else {
                textViewOrderCode.visibility = View.VISIBLE
                textView17.visibility = View.VISIBLE
                divider25.visibility = View.VISIBLE
            }
            textViewOrderCode.text = order.verifyCode


            val discount = order.discountFormated
            val delivery = order.deliveryFormated


            textViewDiscount.text = discount
            // first records whether a discount row is shown, and second does the same for
            // delivery. Both checks amount to "not blank".
            var first = false
            if (discount.isNotEmpty() && !discount.isBlank()) {
                textView34.show()
                textViewDiscount.show()
                first = true
            } else {
                textView34.hide()
                textViewDiscount.hide()
                first = false
            }

            textViewDelivery.text = delivery
            var second = false
            if (delivery.isNotEmpty() && !delivery.isBlank()) {
                textView19.show()
                textViewDelivery.show()
                second = true
            } else {
                textView19.hide()
                textViewDelivery.hide()
                second = false
            }

            // The shared container is made visible when at least one of the two rows has text.
            val show = first || second
            logi("displayDiscountAndDelivery show = $show")
            if (show) {
                discountContainer.visibility = if (show) View.VISIBLE else View.GONE
            }

            // With more than one payment item, the block shows the combined label without an icon.
            // Tapping it lists each part instead of opening the payment type dialog.
            if (order.payment.items != null && order.payment.items.size > 1) {
                binding.includePaymentType.imageViewPaymentType.visibility = View.GONE
                binding.includePaymentType.textViewCartPaymentType.text =
                    getString(R.string.pim_order_details_payment_type_combined)
                binding.includePaymentType.constraintLayoutPaymentType.setDebouncedClickListener {
                    val title = if (order.payment.payed) {
                        getString(R.string.pim_order_detail_sum_to_pay_payed)
                    } else {
                        getString(R.string.pim_order_detail_sum_to_pay)
                    }
                    // one line per payment: card number or payment system name with its sum
                    var message = ""
                    for (payment in order.payment.items) {
                        val pan = payment.params?.firstOrNull()?.pan ?: payment.paySystemName
                        // For two items, the message reads "pan1: sum1", a newline, "pan2: sum2".
                        // The total line is appended after the loop.
                        message = "$message$pan: ${payment.paySumFormated}\n"
                    }
                    message = "$message${getString(R.string.pim_cart_total)}: ${order.totalFormated}"
                    showErrorDialog(title, message)
                }
            } else {
                // With one item or none, the single paymentMethod is shown, if the order has one.
                order.payment.paymentMethod?.let { displayPaymentSystem(it) }
            }
            // Hands the order's line items to the adapter created for the current template.
            orderDetailAdapter.submitList(order.items)
        }

    }

    /**
     * isUpdated tells whether the previous screen already knows that this order changed; while it
     * is false a cancel asks that screen to reload its orders.
     */
    class OrderState(var isUpdated: Boolean = false)

    /**
     * One instance lives as long as the fragment object, so isUpdated survives view recreation but
     * not recreation of the fragment.
     */
    val orderState = OrderState()

    /** Switches the progress indicator over the order content on or off. */
    fun showProgress(show: Boolean) {
        setLoading(show)
    }

    /** Shows the payment method the backend returned after a payment change. */
    fun updatePaymentType(payment: PostOrderResponseOrderPayment) {
        displayPaymentSystem(payment)
    }

    /**
     * Every log line from this screen uses the tag "BaseFragment".
     */
    private fun logi(message: String) {
        Log.i("BaseFragment", message)
    }

    /**
     * Switches between the progress bar and the content. The scroll view and the payment block are
     * hidden together so no stale data shows while loading.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.progressBar.show()
            binding.scrollView.hide()
            binding.includePaymentType.constraintLayoutIncludePaymentType.hide()
        } else {
            binding.progressBar.hide()
            binding.scrollView.show()
            binding.includePaymentType.constraintLayoutIncludePaymentType.show()


        }
    }

    /**
     * Receives the text entered in the payment confirmation dialog. The order id is read before
     * the coroutine starts. The text is also stored on the current payment method, so the dialog
     * is told a comment already exists the next time it opens.
     */
    override fun onResult(data: String) {
        hideKeyboard()
        val orderId = viewModel.order.value!!.orderId
        viewModel.viewModelScope.launch { viewModel.setDonePayment(orderId, data) }
        viewModel.order.value!!.payment.paymentMethod?.comment = data
    }

    /**
     * Starts adding a new card in the view model. Its outcome comes back through the "ADD_CARD"
     * saved-state result.
     */
    override fun onCancel() {
        viewModel.viewModelScope.launch { viewModel.addNewCard() }
    }

    override fun confirm(cardId: String, completion: () -> Unit) {
    }

    /**
     * Does nothing when no order is loaded. For a card, the card's parentId is sent as paySystemId
     * and its id as cardId. For any other type, item.id is passed as the first argument of
     * PutOrderPaymentTypeRequest.
     */
    override fun onPaymentTypeSelected(item: PaymentTypeModel) {
        viewModel.order.value?.orderId?.let {
            if (item.isCard) {
                viewModel.viewModelScope.launch { viewModel.updateOrderDetails(
                    it,
                    PutOrderPaymentTypeRequest(paySystemId = item.parentId, cardId = item.id)
                ) }
            } else {
                viewModel.viewModelScope.launch { viewModel.updateOrderDetails(it, PutOrderPaymentTypeRequest(item.id)) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated here and bound once. Every other member reads views through
        // binding.
        val view = inflater.inflate(R.layout.fragment_order_detail, container, false)
        _binding = OrderDetailsBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before the base teardown, so nothing after this point can reach
        // the destroyed views.
        _binding = null
        super.onDestroyView()
    }

    override fun onSetupView(view: View) {
        // Until the order loads, a toolbar with an empty title pair and the loading state are
        // shown. The order observer then replaces both.
        getToolbar2().setToolbar(
            "CATALOG_ITEMS_TOOLBAR",
            ToolbarState(backPairTitle = Pair("", ""))
        )
        setLoading(true)
    }

    override fun getBackType(): ActivityBackType {
        // No navigation to this screen passes a back type, so back follows the back stack.
        return ActivityBackType.DEFAULT
    }
}
