/*
 * Builds the NavDirections for the actions that leave the cart. Each private data class pairs a
 * nav graph action id with a bundle built on demand from its fields. The companion factories
 * return them as plain NavDirections, so the concrete classes stay hidden from callers.
 */
package com.dev.pimmer.ui.cart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dev.pimmer.R

/**
 * Navigation actions leaving the cart screen, with the arguments the nav graph declares.
 */
class CartFragmentDirections private constructor() {

    /**
     * Only storeId must be passed; the product and category ids default to null.
     */
    private data class ActionGlobalToCatalogFragment(
        val storeId: String?,
        val productId: String? = null,
        val categoryId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_to_catalogFragment

        /**
         * All three keys are always written, the null ones included, so the destination can read
         * each key without checking whether it exists.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("storeId", storeId)
            putString("productId", productId)
            putString("categoryId", categoryId)
        }
    }

    private data class ActionCartFragmentToDeliveryTimeFragment(val deliveryTimeId: String? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_cartFragment_to_deliveryTimeFragment

        override fun getArguments(): Bundle = Bundle().apply {
            // Null when the cart has no delivery time chosen yet.
            putString("deliveryTimeId", deliveryTimeId)
        }
    }

    private data class ActionCartFragmentToDeliveryFragment(val shippingAddressId: String? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_cartFragment_to_deliveryFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putString("shippingAddressId", shippingAddressId)
        }
    }

    /**
     * FenraViaFragment reads fromCart to decide which back stack entry receives the chosen pickup
     * option. With false it looks up the cart entry by its destination id instead of taking the
     * previous entry.
     */
    private data class ActionCartFragmentToFenraViaFragment(
        val shippingAddressId: String? = null,
        val fromCart: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_cartFragment_to_fenraViaFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putString("shippingAddressId", shippingAddressId)
            putBoolean("fromCart", fromCart)
        }
    }

    companion object {
        /**
         * Each factory only forwards its parameters, so the defaults here must match those of the
         * classes above.
         */
        fun actionGlobalToCatalogFragment(storeId: String?, productId: String? = null, categoryId: String? = null): NavDirections =
            ActionGlobalToCatalogFragment(storeId, productId, categoryId)

        fun actionCartFragmentToDeliveryTimeFragment(deliveryTimeId: String? = null): NavDirections =
            ActionCartFragmentToDeliveryTimeFragment(deliveryTimeId)

        fun actionCartFragmentToDeliveryFragment(shippingAddressId: String? = null): NavDirections =
            ActionCartFragmentToDeliveryFragment(shippingAddressId)

        fun actionCartFragmentToFenraViaFragment(shippingAddressId: String? = null, fromCart: Boolean = false): NavDirections =
            ActionCartFragmentToFenraViaFragment(shippingAddressId, fromCart)
    }
}
