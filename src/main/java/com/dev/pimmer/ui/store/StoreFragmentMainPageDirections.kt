/*
 * Builds the NavDirections for each route out of the store screen, pairing an action id with a
 * Bundle. The keys in that Bundle must match the argument names each destination reads. Every
 * route except search goes through the private Action holder. Search takes no arguments and uses
 * ActionOnlyNavDirections instead.
 */
package com.dev.pimmer.ui.store

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dev.pimmer.R
import com.dev.pimmer.models.Promo

/**
 * The navigation actions that leave the store screen, each with the arguments its destination
 * reads.
 */
class StoreFragmentMainPageDirections private constructor() {

    /**
     * Holds the given Bundle as is; getArguments hands out that same instance each time it is
     * called.
     */
    private class Action(private val actionId: Int, private val arguments: Bundle) : NavDirections {
        override fun getActionId(): Int = actionId
        override fun getArguments(): Bundle = arguments
    }

    companion object {
        /**
         * fromCart defaults to false, so callers on the store screen normally leave it out.
         */
        fun actionStoreFragmentToProductFragment(
            productId: String,
            storeId: String,
            fromCart: Boolean = false,
        ): NavDirections = Action(
            R.id.action_storeFragment_to_productFragment,
            Bundle().apply {
                putString("productId", productId)
                putString("storeId", storeId)
                putBoolean("fromCart", fromCart)
            },
        )

        fun actionStoreFragmentToCatalogSubcategoriesFragment(
            categoryId: String,
            categoryName: String,
            storeId: String? = null,
        ): NavDirections = Action(
            R.id.action_storeFragment_to_catalogSubcategoriesFragment,
            Bundle().apply {
                putString("categoryId", categoryId)
                putString("categoryName", categoryName)
                // A null storeId is still written, as the key with a null value.
                putString("storeId", storeId)
            },
        )

        fun actionStoreFragmentToCatalogItemsFragment(
            categoryId: String,
            categoryName: String,
            isFavorite: Boolean = false,
            storeId: String? = null,
        ): NavDirections = Action(
            R.id.action_storeFragment_to_catalogItemsFragment,
            Bundle().apply {
                putString("categoryId", categoryId)
                putString("categoryName", categoryName)
                putBoolean("isFavorite", isFavorite)
                putString("storeId", storeId)
            },
        )

        fun actionStoreFragmentToPromoCartDialog(promo: Promo, storeId: String): NavDirections = Action(
            R.id.action_storeFragment_to_promoCartDialog,
            Bundle().apply {
                // Goes in through putParcelable, so Promo has to be Parcelable to travel in the
                // Bundle.
                putParcelable("promo", promo)
                putString("storeId", storeId)
            },
        )

        /**
         * No arguments, so a plain action-only direction is enough.
         */
        fun actionStoreFragmentToCatalogSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_storeFragment_to_catalogSearchFragment)
    }
}
