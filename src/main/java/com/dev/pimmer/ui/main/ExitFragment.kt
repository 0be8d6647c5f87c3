/*
 * Decides what leaving the main screen does. Inside an instant app with a non-empty tab URL, it
 * steps back and has the host store activity open that URL as a deeplink. Otherwise it finishes
 * the activity. The back type given to the base fragment uses the same condition.
 */
package com.dev.pimmer.ui.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import app.base.page.BaseFragment
import com.dev.pimmer.PimConfig
import com.dev.pimmer.R
import com.dev.pimmer.core.ActivityBackType
import com.dev.pimmer.ui.PimStoreActivity
import com.google.android.gms.common.wrappers.InstantApps

internal class ExitFragment : BaseFragment(R.layout.fragment_main) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (InstantApps.isInstantApp(requireContext()) && PimConfig.tabURL.isNotEmpty()) {
            activity?.onBackPressed()
            val deeplink = Uri.parse(PimConfig.tabURL)
            // The store id becomes an empty string when no store data is cached.
            val id = PimStoreActivity.storeTemp?.generalInfo?.storeId.orEmpty()
            (activity as PimStoreActivity).operateDeeplink(deeplink, id)
        } else {
            activity?.finish()
        }
    }

    override fun getBackType(): ActivityBackType =
        if (InstantApps.isInstantApp(requireContext()) && PimConfig.tabURL.isNotEmpty()) ActivityBackType.store else ActivityBackType.none

    override fun onSetupView(view: View) {}
}
