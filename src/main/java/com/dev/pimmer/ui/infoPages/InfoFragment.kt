/*
 * Shows a pull-to-refresh list of info rows for a store and routes taps to sign-in prompts, an
 * external view intent or a page screen. onBeforeSetup gets the fragment's InfoViewModel and the
 * activity-wide MainViewModel. onSetupView builds the adapter, refresh listener and a default
 * toolbar, then signals triggerLoad. onAfterSetup observes storeModelResult to rebuild the list
 * and toolbar, and observes titleResult to put a badge on the notifications row. The binding
 * exists only between onCreateView and onDestroyView, so the `!!` reads depend on running inside
 * that window.
 */
package com.dev.pimmer.ui.infoPages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation.ActionGlobalSigninPromptDialog
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.RefreshListBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.api.observe
import ui.store.MainViewModel
import app.navigation2.CartNavListener
import app.navigation2.InfoAdapter
import app.navigation2.InfoClickListener
import app.navigation2.InfoRefreshListener
import app.navigation2.InfoViewModel
import app.navigation2.ProfileNavListener
import app.recyclerview.ToolbarIcons
import com.dev.pimmer.PimConfig
import com.dev.pimmer.R
import com.dev.pimmer.core.ActivityBackType
import com.dev.pimmer.models.Info
import com.dev.pimmer.models.InfoCodes
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import com.dev.pimmer.ui.views.CustomToolbar
import com.veldalin.nambabox.catalog.utils.Status

class InfoFragment : BaseFragment(R.layout.fragment_info) {

    @JvmField var binding: RefreshListBinding? = null
    /**
     * The companion's getViewModel reads this, so it must run after onBeforeSetup or the lateinit
     * access throws.
     */
    lateinit var viewModel : InfoViewModel
    /**
     * Scoped to the activity, so cartCount is the value shared with the activity's other screens.
     */
    private lateinit var mainViewModel: MainViewModel
    private var adapter : InfoAdapter? = null

    override fun onBeforeSetup() {
        viewModel = ViewModelProvider(this, BaseViewModelFactory())[InfoViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity(), BaseViewModelFactory())[MainViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshListBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is gone keeps no stale views; a later `binding!!`
        // read would throw.
        binding = null
    }

    override fun onSetupView(view: View) {
        getToolbar2().resetViews()
        getToolbar2().invalidate()

        // Picks the action from the tapped row's code; notifications and orders both open the
        // sign-in prompt with the store id that infoStoreObtained put into pageSubtitle.
        val listener = InfoClickListener {

            when {
                it.code == InfoCodes.NOTIFICATIONS.type -> {
                    Log.i("BaseFragment", "open notifications click click " )
                    findNavController(this).navigate(
                        ActionGlobalSigninPromptDialog(
                            SigninPromptNavigationDestination.NOTIFICATIONS,
                            viewModel.pageSubtitle.value
                        )
                    )
                }
                it.code == InfoCodes.ORDERS.type -> {
                    findNavController(this).navigate(
                        ActionGlobalSigninPromptDialog(
                            SigninPromptNavigationDestination.ORDERS,
                            viewModel.pageSubtitle.value
                        )
                    )
                }

                // Opens an external view intent; startActivity throws ActivityNotFoundException if
                // nothing on the device handles it.
                it.code == InfoCodes.PIMMER.type -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.io.pimmer")
                    startActivity(intent)
                }
                else -> {
                    // Any other code, including the rows that come from store data, opens the page
                    // screen with the row's name and id, the store code from pageTitle and a null
                    // orderId.
                    findNavController(this).navigate(
                        R.id.action_infoFragment_to_pageFragment,
                        Bundle().apply {
                            putString("infoTitle", it.name)
                            putString("infoId", it.infoId)
                            putString("storeCode", viewModel.pageTitle.value)
                            putString("orderId", null)
                        })
                }
            }
        }

        adapter = InfoAdapter(listener)
        binding!!.recyclerView.adapter = adapter

        binding!!.swipeRefresh.setOnRefreshListener(
            InfoRefreshListener(this)
        )

        // Default toolbar until the store arrives; onAfterSetup replaces it under the same
        // "INFO_TOOLBAR" key.
        getToolbar2().setToolbar(
            "INFO_TOOLBAR", ToolbarState(
                title = getString(R.string.pim_info_title),
                firstIcon = ToolbarIcons.settingsIcon,
                listener = getToolbarClickListener()
            )
        )
        // The null carries no data: setValue notifies observers on every call, so this works
        // purely as a load signal.
        viewModel.triggerLoad.setValue(null)
    }


    /**
     * Only onConfirmClicked acts, opening the profile sign-in prompt with no subtitle; every other
     * callback is empty.
     */
    private fun getToolbarClickListener(): CustomToolbar.ToolbarListener {
        return object : CustomToolbar.ToolbarListener {
            override fun onConfirmClicked() {
                findNavController(this@InfoFragment).navigate(
                    ActionGlobalSigninPromptDialog(
                        SigninPromptNavigationDestination.PROFILE,
                        null
                    )
                )
            }

            override fun onSearchQueryChanged(text: String) {}
            override fun onTitleClicked(text: String) {}
            override fun onBackPressed() {}
            override fun onRightButtonClicked() {}
            override fun onFirstIconClicked() {}
            override fun onSecondIconClicked() {}
            override fun onContactClicked(infoId: String) {}
        }
    }

    override fun getBackType(): ActivityBackType = ActivityBackType.store

    override fun onAfterSetup() {
        // On each success the list is rebuilt from scratch, so no rows carry over from an earlier
        // load.
        observe(viewModel.storeModelResult) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding!!.swipeRefresh.isRefreshing = false
                    // Stored so the page-screen navigation can pass it as storeCode.
                    resource.data?.generalInfo?.storeCode?.let {
                        viewModel.pageTitle.value = it
                    }
                    val list = arrayListOf<Info>()

                    // A null disabledSale counts as sale enabled. When it is true, the toolbar
                    // shows only the settings icon with ProfileNavListener, and the notifications
                    // and orders rows are left out.
                    if (resource.data?.settings?.disabledSale != null && resource.data!!.settings.disabledSale!!) {
                        getToolbar2().setToolbar(
                            "INFO_TOOLBAR", ToolbarState(
                                title = getString(R.string.pim_info_title),
                                firstIcon = ToolbarIcons.settingsIcon,
                                listener = ProfileNavListener(
                                    mainActivity = this
                                )
                            )
                        )
                    } else {
                        // The cart icon gets a dot only when cartCount is above 0; a null count is
                        // treated as no dot.
                        getToolbar2().setToolbar(
                            "INFO_TOOLBAR", ToolbarState(
                                title = getString(R.string.pim_info_title),
                                firstIcon = if (mainViewModel.cartCount.value?.let { it > 0 } == true) ToolbarIcons.cartIconWithDot else ToolbarIcons.cartIconNoDot,
                                secondIcon = ToolbarIcons.settingsIcon,
                                listener = CartNavListener(
                                    mainActivity = this
                                )
                            )
                        )

                        // Fixed leading rows: notifications, orders, then a GAP separator.
                        list.add(
                            Info(
                                InfoCodes.NOTIFICATIONS.type,
                                name = getString(R.string.pim_info_notifications)
                            )
                        )
                        list.add(
                            Info(
                                InfoCodes.ORDERS.type,
                                name = getString(R.string.pim_info_inapp_orders)
                            )
                        )
                        list.add(
                            Info(
                                InfoCodes.GAP.type
                            )
                        )
                    }

                    // info is a list of groups, and each group is followed by a GAP. For example,
                    // groups [A,B] and [C] give A,B,GAP,C,GAP, and the trailing GAP is removed to
                    // leave A,B,GAP,C. With an empty info, the removal drops the GAP after the
                    // fixed rows instead. With a null info, nothing is removed and no PIMMER row
                    // is added.
                    resource.data?.info?.let { info ->
                        info.forEach { list1 ->
                            list1.forEach {
                                list.add(it)
                            }
                            list.add(
                                Info(
                                    InfoCodes.GAP.type
                                )
                            )
                        }
                        list.removeLastOrNull()

                        // The PIMMER row is added last, and only when info is non-null and the
                        // config flag is set.
                        if (PimConfig.isPimmerLogoNeeded) {
                            list.add(
                                Info(
                                    InfoCodes.PIMMER.type
                                )
                            )
                        }
                    }

                    adapter?.submitList(list)
                    // Runs only after a successful list submit, setting titleRetryTrigger to null,
                    // which notifies its observers.
                    viewModel.titleRetryTrigger.value = null
                }
                // Loading and error only stop the refresh spinner; the rows already shown stay.
                Status.LOADING, Status.ERROR -> {
                    binding!!.swipeRefresh.isRefreshing = false
                }
            }

        }

        observe(viewModel.titleResult) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    adapter?.apply {
                        // "0" leaves the badge untouched. Otherwise the badge is written in place
                        // on the current item, and notifyItemChanged redraws it because the list
                        // object itself does not change.
                        if (resource.data != "0") {
                            var notificationsIndex = -1
                            currentList.forEachIndexed { index, it ->
                                if (it.code == InfoCodes.NOTIFICATIONS.type) {
                                    it.badge = resource.data
                                    notificationsIndex = index
                                }
                            }
                            // Stays at -1 when there is no notifications row, for example with
                            // sales disabled. If there are several, only the last index is
                            // redrawn.
                            if (notificationsIndex > -1) {
                                notifyItemChanged(notificationsIndex)
                            }
                        }
                    }
                }
                Status.LOADING -> {}
                Status.ERROR -> {}
            }
        }
    }


    companion object {
        /**
         * Lets code outside the class reach the view model; the same lateinit rule as the field
         * applies.
         */
        @JvmStatic
        fun getViewModel(fragment: InfoFragment): InfoViewModel = fragment.viewModel
    }
}
