/*
 * A startup screen that passes control to the host store activity's startup navigation once its
 * view is set up, and plays the navigation enter animation for every transition.
 */
package com.dev.pimmer.ui.main

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.base.page.BaseFragment
import com.dev.pimmer.R
import com.dev.pimmer.ui.PimStoreActivity

internal open class MainFragment : BaseFragment(R.layout.fragment_main) {

    override fun onSetupView(view: View) {
        (requireActivity() as PimStoreActivity).beforeProcessStartupNavigation()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return AnimationUtils.loadAnimation(requireContext(), R.anim.nav_enter_anim)
    }
}
