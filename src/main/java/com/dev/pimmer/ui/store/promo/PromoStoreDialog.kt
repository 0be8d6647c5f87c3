/*
 * Bottom sheet presenting one store promotion from its navigation args: image, name, description
 * and one action button. The button's label and click both depend on which of promoUrl and
 * promocode are set. A url wins: the click closes the sheet and hands the url to the activity's
 * deeplink handler. A code alone is passed to PromoViewModel. Success comes back through
 * promoResult, which shows the server message as a toast and closes the sheet.
 */
package com.dev.pimmer.ui.store.promo

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.api.hide
import app.api.observe
import app.api.setDebouncedClickListener
import app.api.setPaddingDp
import app.api.showToast
import androidx.lifecycle.ViewModelProvider
import app.base.page.BaseViewModelFactory
import app.databinding.ViewDialogPromoStoreBinding
import app.ui.promo.PromoStoreDialogArgs
import app.ui.promo.PromoViewModel
import com.bumptech.glide.Glide
import com.dev.pimmer.R
import com.dev.pimmer.models.ConfirmationResponse
import com.dev.pimmer.ui.PimStoreActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Show promo action dialog. Open url or save promocode
 * */
class PromoStoreDialog : BottomSheetDialogFragment() {

    lateinit var viewModel: PromoViewModel

    private val navArgs by navArgs<PromoStoreDialogArgs>()

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Created here because onCreateDialog runs before onViewCreated, where promoResult is
        // observed.
        viewModel = ViewModelProvider(this, BaseViewModelFactory()).get(PromoViewModel::class.java)

        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.disableShapeAnimations()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated against the container but not attached; onViewCreated binds the layout from
        // this view.
        return inflater.inflate(R.layout.dialog_store_promo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        /**set promo code*/
        observe(viewModel.promoResult) {
            // status ordinal: 0 - success, 1 - error
            when (it.status.ordinal) {
                0 -> {
                    // A null response makes message.toString() show the text "null".
                    showToast((it.data as ConfirmationResponse?)?.message.toString())
                    dismiss()
                }

                1 -> {
                    // Errors are only logged; the sheet stays open.
                    Log.i("CART", "viewModel.promoCodeSet error")
                }
            }
        }
        ViewDialogPromoStoreBinding.bind(view).apply {
            val promo = navArgs.promo
            /**Check if any url. Or if any promocode. Or if noth any thing. And set button state*/
            buttonDialogPromoShow.text =
                if (promo.promoUrl.isEmpty() and promo.promocode.isEmpty())
                    // With neither url nor code, the button is hidden and its label set to an
                    // empty string.
                    buttonDialogPromoShow.hide().run { "" }
                else if (promo.promoUrl.isNotEmpty())
                    // A url takes priority, so when both are set the button still gets the show
                    // label.
                    buttonDialogPromoShow.resources.getText(R.string.pim_cart_dialog_promo_show)
                else if (promo.promocode.isEmpty()) "-----"
                else {
                    // Only a code is set, so the button gets the activate label.
                    buttonDialogPromoShow.resources.getText(R.string.pim_cart_dialog_promo_activate)
                }
            /**
             * Set listener to [button][buttonDialogPromoShow] to activate promocode and to open url.*/
            buttonDialogPromoShow.setDebouncedClickListener() {
                // The promocode is applied only when there is no url, so when both are set a click
                // opens the url and the code is not applied.
                if (promo.promocode.isNotEmpty() && promo.promoUrl.isEmpty()) viewModel.apply {
                    // The store id goes into promoCode, then the code itself into promoCodeInput;
                    // the outcome arrives through the promoResult observer above.
                    promoCode = navArgs.storeId
                    promoCodeInput.value = promo.promocode
                } else if (promo.promoUrl.isNotEmpty()) {
                    // The sheet is closed before the deeplink is handed over; the host activity
                    // must be a PimStoreActivity, or the cast throws.
                    dismiss()
                    val uri = Uri.parse(promo.promoUrl)

                    (activity as PimStoreActivity).operateDeeplink(uri, navArgs.storeId)
                }
            }

            imageViewDialogPromoImage.setPaddingDp(12, 12, bottom = 12)

            // Glide ties the load to the image view's lifecycle and crops the picture so it fills
            // the view.
            Glide.with(imageViewDialogPromoImage)
                .load(promo.imageUrl)
                .centerCrop()
                .into(imageViewDialogPromoImage)
            textViewDialogPromoDescription.text = promo.description
            textViewDialogPromoTitle.text = promo.name
        }
    }
}
