package app.profile

import android.os.Bundle
import app.api.findNavController
import com.dev.pimmer.R
import com.dev.pimmer.ui.PimStoreActivity
import kotlinx.coroutines.flow.FlowCollector

class ProfileSettingsCollector(private val source: ProfileCollectorSource) : FlowCollector<ProfileEvent> {
    override suspend fun emit(value: ProfileEvent) {
        if (value is IdleEvent) {
            // Only IdleEvent acts: go to the main screen, then reload the host activity, which
            // must be a PimStoreActivity.
            source.fragment.findNavController().navigate(R.id.action_profileSettingsFragment_to_mainFragment,
                Bundle(),
                null
            )
            (source.fragment.activity as PimStoreActivity).reload()
        }
    }
}
