/*
 * Handles each CloseEvent by passing its language to the registered language-change delegate, or
 * logging when none is set, then navigating from language settings to the main destination and
 * reloading the hosting activity.
 */
package app.ui.language

import android.os.Bundle
import android.util.Log
import androidx.navigation.fragment.findNavController
import app.base.page.BaseFragment
import app.interaction.HostHolder
import com.dev.pimmer.R
import com.dev.pimmer.ui.PimStoreActivity
import kotlinx.coroutines.flow.FlowCollector

class LanguageEventCollector(private val owner: BaseFragment) : FlowCollector<CloseEvent> {
    override suspend fun emit(value: CloseEvent) {
        when (value) {
            is CloseEvent -> {
                HostHolder.langChangeInterface?.changedLang(value.lang) ?: Log.i(
                    "BaseFragment",
                    "LanguageEvent.Close: no delegate to call on lang change"
                )
                owner.findNavController().navigate(R.id.action_languageSettingsFragment_to_mainFragment, Bundle())
                // The cast throws if the fragment is detached or is hosted by another activity.
                val activity = owner.activity as (PimStoreActivity)
                activity.reload()
            }
        }
    }
}
