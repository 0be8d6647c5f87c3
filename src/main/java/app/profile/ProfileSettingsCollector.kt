/*
 * When an idle event arrives, navigates from profile settings back to the main screen with an
 * empty bundle and then reloads the hosting activity, which must be a PimStoreActivity for the
 * cast to succeed; other events do nothing.
 */
package app.profile

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dev.pimmer.R
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.profileSettings.ProfileSettingsFragment
import kotlinx.coroutines.flow.FlowCollector

class ProfileSettingsCollector(private val source: ProfileSettingsFragment) : FlowCollector<ProfileEvent> {
    override suspend fun emit(value: ProfileEvent) {
        if (value is IdleEvent) {
            source.findNavController().navigate(R.id.action_profileSettingsFragment_to_mainFragment,
                Bundle(),
                null
            )
            (source.activity as PimStoreActivity).reload()
        }
    }
}
