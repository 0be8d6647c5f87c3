/*
 * Shows the user's saved payment cards in a list, with an empty-state panel when there are none,
 * and confirms card removal in a dialog. The view model is created in onBeforeSetup, and the
 * binding lives from onCreateView to onDestroyView. onAfterSetup observes the view model's cards
 * before asking it to load them. The fragment is also the adapter's listener, so a row's remove
 * action reaches showRemoveCardAlert, whose OK button hands this fragment and the card id to
 * RemoveCardDialogListener.
 */
package com.dev.pimmer.ui.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.api.observe
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.EmptyListBinding as FragmentListBinding
import ui.payment.alert.PimAlertDialog
import app.ui.cards.CancelDialogListener
import app.ui.cards.PaymentCardListener
import app.ui.cards.RemoveCardDialogListener
import app.ui.cards.UserCardsAdapter
import app.ui.cards.UserCardsViewModel
import com.dev.pimmer.R
import com.dev.pimmer.core.ActivityBackType
import com.dev.pimmer.models.PaymentCard
import com.dev.pimmer.models.ToolbarState

class UserCardsFragment : BaseFragment(R.layout.fragment_list), PaymentCardListener {

    lateinit var viewModel: UserCardsViewModel
    /**
     * Null outside the view's lifetime; every binding!! here assumes it runs between onCreateView
     * and onDestroyView.
     */
    private var binding: FragmentListBinding? = null

    private val toolbarState = ToolbarState(isIcBackVisible = true)
    /**
     * Created with this fragment as its PaymentCardListener, so remove requests from rows come
     * back to showRemoveCardAlert.
     */
    private val adapter: UserCardsAdapter = UserCardsAdapter(this)

    override fun onBeforeSetup() {
        // Any read of viewModel before this assignment throws, because the property is lateinit.
        viewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory()
        ).get(UserCardsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentListBinding
            .bind(inflater.inflate(R.layout.fragment_list, container, false))
        return binding!!.root

    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onSetupView(view: View) {
        with(binding!!) {
            recyclerViewList.adapter = adapter
            // The spinner stays visible until the first cards value reaches the observer callback
            // in onAfterSetup.
            progressBar.visibility = View.VISIBLE

            toolbarState.backTitle = getString(R.string.pim_user_cards)
            getToolbar2().setToolbar(
                "USERCARDS_TOOLBAR",
                toolbarState
            )
        }
    }

    override fun getBackType(): ActivityBackType {
        return ActivityBackType.finish
    }

    override fun onAfterSetup() {
        val callback: (List<PaymentCard>) -> Unit = {

            with(binding!!) {
                progressBar.visibility = View.GONE

                if (it.isEmpty()) {
                    recyclerViewList.visibility = View.GONE

                    groupEmptyList.visibility = View.VISIBLE
                    imageViewListEmpty.setImageDrawable(requireContext().getDrawable(R.drawable.ic_user_cards))
                    textViewListEmptyTitle.text = getText(R.string.pim_user_cards_empty_title)
                    textViewListEmptySubtitle.text = getText(R.string.pim_user_cards_empty_caption)
                } else {
                    recyclerViewList.visibility = View.VISIBLE
                    groupEmptyList.visibility = View.GONE
                }

                // Submitting null first clears the adapter, so the new list replaces the old one
                // instead of being compared with it item by item.
                adapter.submitList(null)
                adapter.submitList(it)
            }
        }

        // The observer is registered before the fetch, so the value that getCards posts reaches
        // the callback.
        observe(viewModel.cards, callback)
        viewModel.getCards()
    }

    // Asks for confirmation before the card is removed.
    override fun showRemoveCardAlert(cardId: String) {
        PimAlertDialog(
            true,
            null,
            getString(R.string.pim_delete_account_final_warning),
            getString(R.string.pim_cancel),
            CancelDialogListener(),
            getString(R.string.pim_ok),
            RemoveCardDialogListener(this, cardId)
        ).show(childFragmentManager, PimAlertDialog::class.simpleName)
    }
}
