/*
 * Shows a bottom sheet listing payment methods. The list comes from the constructor's payment
 * systems or, if none were given, from the store cached on PimStoreActivity. initViews flattens
 * each system into PaymentTypeModel rows and hands them to a PaymentTypeAdapter. That adapter's
 * holder wraps this dialog, so row actions can reach it. A row is marked selected when its id
 * equals selectedPaymentId. The binding lives from onCreateView to onDestroy, and the listener
 * lives until onDetach.
 */
package com.dev.pimmer.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dev.pimmer.R
import app.base.page.BaseViewModelFactory
import com.dev.pimmer.core.BaseDialogFragment
import app.databinding.DialogPaymentTypeBinding
import com.dev.pimmer.models.PaymentSystem
import com.dev.pimmer.models.PaymentTypeModel
import com.dev.pimmer.ui.PimStoreActivity
import app.ui.cart.adapters.PaymentTypeAdapter
import ui.payment.PaymentTypeDialogHolder
import ui.payment.PaymentTypeListener
import ui.payment.PaymentTypeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Every constructor argument is optional: a null paymentSystems falls back to the cached store,
 * and showDeleteAllTypes is passed straight to the adapter.
 */
class PaymentTypeDialog(
    private val paymentSystems: List<PaymentSystem>? = null,
    private val selectedPaymentId: String? = null,
    private val showDeleteAllTypes: Boolean = true
) : BaseDialogFragment(R.layout.dialog_payment_type) {

    /**
     * Set by the caller and cleared on detach, so the dialog holds no host reference afterwards.
     */
    var listener: PaymentTypeListener? = null
    private var binding: DialogPaymentTypeBinding? = null
    private lateinit var paymentTypeAdapter: PaymentTypeAdapter

    /**
     * The suppression covers the restricted behavior.disableShapeAnimations call below.
     */
    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = ViewModelProviders.of(this, BaseViewModelFactory()).get(PaymentTypeViewModel::class.java)
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            window?.let { window ->
                val displayMetrics = DisplayMetrics()
                window.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val first = GradientDrawable()
                val second = GradientDrawable()
                second.shape = GradientDrawable.RECTANGLE
                second.setColor(Color.WHITE)
                val layers = arrayOf<Drawable>(first, second)
                val cd = LayerDrawable(layers)
                // The window background has two layers, an unfilled GradientDrawable and a white
                // rectangle; the white layer is inset from the top by the full display height in
                // pixels, so on a 2400-pixel-tall display it begins 2400 pixels down.
                val statusBarHeight = displayMetrics.heightPixels
                cd.setLayerInsetTop(1, statusBarHeight)
                window.setBackgroundDrawable(cd)
            }
            behavior.disableShapeAnimations()
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    /**
     * Inflates with the fragment's own layoutInflater rather than the one passed in, and keeps the
     * binding so initViews can reach the RecyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DialogPaymentTypeBinding.inflate(layoutInflater).also {
            binding = it
        }.root

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * When neither list is available, nothing is shown and paymentTypeAdapter stays uninitialized.
     */
    override fun initViews(view: View) {
        (paymentSystems ?: PimStoreActivity.storeTemp?.paymentSystems)?.let { paymentSystems ->
            paymentTypeAdapter = PaymentTypeAdapter(
                PaymentTypeDialogHolder(this),
                showDeleteAllTypes
            )
            paymentTypeAdapter.submitList(ArrayList<PaymentTypeModel>().also { list ->
                paymentSystems.forEach { system ->
                    if (system.paySystemCode == "cardWoopkassa") {
                        // A system with code cardWoopkassa expands into one row per saved card,
                        // selectable by card id and linked back through parentId, followed by an
                        // add-card row keyed by the system code that is never preselected; two
                        // saved cards give three rows.
                        list.addAll(
                            system.params.map { card ->
                                PaymentTypeModel(
                                    id = card.cardId,
                                    name = card.pan,
                                    icon = system.paySystemImage,
                                    iconDark = system.paySystemImageDark,
                                    isSelected = selectedPaymentId == card.cardId,
                                    isCard = true,
                                    parentId = system.paySystemId
                                )
                            }
                        )
                        list.add(
                            PaymentTypeModel(
                                id = system.paySystemCode,
                                name = getString(R.string.pim_add_card_button),
                                icon = system.paySystemImage,
                                iconDark = system.paySystemImageDark,
                                isSelected = false
                            )
                        )
                    } else {
                        // Every other system becomes a single row keyed by paySystemId.
                        list.add(
                            PaymentTypeModel(
                                id = system.paySystemId,
                                name = system.paySystemName,
                                icon = system.paySystemImage,
                                iconDark = system.paySystemImageDark,
                                isSelected = selectedPaymentId == system.paySystemId
                            )
                        )
                    }
                }
            })
            // Skipped when the binding is already null.
            binding?.recyclerViewCartPaymentTypes?.apply {
                adapter = paymentTypeAdapter
                setHasFixedSize(true)
            }
        }
    }
}
