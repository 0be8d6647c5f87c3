/*
 * Builds the NavDirections for the actions that leave the catalog screen. Unlike the other
 * direction classes, every action with arguments shares one private Action class that holds an
 * action id and a bundle built once when the factory is called.
 */
package com.dev.pimmer.ui.catalog

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dev.pimmer.R

/**
 * The navigation actions that leave the catalog screen, each with the arguments its destination
 * reads.
 */
class CatalogFragmentDirections private constructor() {

    /**
     * Action is a plain class, so two Action objects compare equal only when they are the same
     * object, even if their arguments match.
     */
    private class Action(private val actionId: Int, private val arguments: Bundle) : NavDirections {
        override fun getActionId(): Int = actionId
        override fun getArguments(): Bundle = arguments
    }

    companion object {
        /**
         * The search screen takes no arguments.
         */
        fun actionCatalogFragmentToCatalogSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_catalogFragment_to_catalogSearchFragment)

        fun actionCatalogFragmentToCatalogItemsFragment(
            categoryId: String,
            categoryName: String,
            isFavorite: Boolean = false,
            storeId: String? = null,
        ): NavDirections = Action(
            R.id.action_catalogFragment_to_catalogItemsFragment,
            Bundle().apply {
                putString("categoryId", categoryId)
                putString("categoryName", categoryName)
                putBoolean("isFavorite", isFavorite)
                // storeId may be null; it is still written under its key.
                putString("storeId", storeId)
            },
        )

        fun actionCatalogFragmentToCatalogSubcategoriesFragment(
            categoryName: String,
            categoryId: String,
            storeId: String? = null,
        ): NavDirections = Action(
            R.id.action_catalogFragment_to_catalogSubcategoriesFragment,
            Bundle().apply {
                putString("categoryName", categoryName)
                putString("categoryId", categoryId)
                putString("storeId", storeId)
            },
        )

        /**
         * Both ids are required here, and fromCart defaults to false.
         */
        fun actionCatalogFragmentToProductFragment(
            productId: String,
            storeId: String,
            fromCart: Boolean = false,
        ): NavDirections = Action(
            R.id.action_catalogFragment_to_productFragment,
            Bundle().apply {
                putString("productId", productId)
                putString("storeId", storeId)
                putBoolean("fromCart", fromCart)
            },
        )
    }
}
