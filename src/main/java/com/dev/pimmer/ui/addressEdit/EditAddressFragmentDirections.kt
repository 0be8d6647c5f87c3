/*
 * Builds the NavDirections for the two actions that leave the address editor. The class cannot be
 * instantiated, so callers use the factories in its companion object.
 */
package com.dev.pimmer.ui.addressEdit

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dev.pimmer.R
import com.dev.pimmer.models.CountryModel

/**
 * Navigation actions leaving the address editor, with the arguments the nav graph declares.
 */
class EditAddressFragmentDirections private constructor() {

    /**
     * As a data class, two directions holding an equal country compare equal.
     */
    private data class ActionEditAddressFragmentToCountriesFragment(val country: CountryModel? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_editAddressFragment_to_countriesFragment

        override fun getArguments(): Bundle = Bundle().apply {
            // A null country is still written under the key, so the countries screen always finds
            // the "country" argument.
            putParcelable("country", country)
        }
    }

    companion object {
        fun actionEditAddressFragmentToCountriesFragment(country: CountryModel? = null): NavDirections =
            ActionEditAddressFragmentToCountriesFragment(country)

        /**
         * The map action takes no arguments, so it is an ActionOnlyNavDirections with an empty
         * bundle.
         */
        fun actionEditAddressFragmentToMapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editAddressFragment_to_mapFragment)
    }
}
