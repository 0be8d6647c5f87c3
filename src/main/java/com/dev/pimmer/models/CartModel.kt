/*
 * Holds a cart snapshot with totals, delivery, payment and a list of errors, and matches those
 * errors to products by offer id. setErrorForItems looks up the error coded "cartItem" for active
 * items and "cartItemDisabled" for disabled ones, and writes a ProductResponseError onto each
 * matching product in place.
 */
package com.dev.pimmer.models

import android.util.Log

data class CartModel(
    val orderId: String = "",
    val delivery: Float = 0.0F,
    val deliveryDate: String = "",
    val deliveryFormated: String = "",
    val deliveryTime: String = "",
    val deliveryTimeId: String = "",
    val discount: Float = 0.0F,
    val discountFormated: String = "",
    val error: List<Error> = listOf(),
    val items: List<ProductResponse> = listOf(),
    val itemsDisabled: List<ProductResponse> = listOf(),
    val paySystemId: String = "",
    val shipping: Shipping = Shipping(),
    val subtotal: Float = 0.0F,
    val contactPhone: String = "",
    val subtotalFormated: String = "",
    val total: Float = 0.0F,
    val totalFormated: String = "",
    val comment: String = "",
    val payment: PaymentSystem? = null,
    val mustBePayed: Boolean = false
) {

    /**
     * Returns only the first error, or null when the list is empty.
     */
    fun getError(): Error? {
        if (error.isEmpty()) return null
        return error.first()
    }

     /**
      * Returns the first error whose code matches, so later errors with the same code are ignored.
      */
     fun getError(code: String): Error? {
        for (e in error) {
            if (e.code == code) return e
        }
        return null
    }

     /**
      * True if any error has a type exactly equal to "fatal"; the comparison is case-sensitive.
      */
     fun hasFatal(): Boolean {
        for (e in error) {
            if (e.type == "fatal") return true
        }
        return false
    }

     /**
      * The return inside forEach leaves the whole function, so the first matching ErrorItem wins.
      * The result is null when there is no "cartItem" error or its items are null.
      */
     private fun getErrorForItem(offerId: String): ErrorItem? {
        getError("cartItem")?.items?.forEach {
            if (it.offerId == offerId) return it

        }
        return null
    }

     private fun getErrorForItemDisabled(offerId: String): ErrorItem? {
        getError("cartItemDisabled")?.items?.forEach {
            if (it.offerId == offerId) return it
        }
        return null
    }

     /**
      * Items with no matching error keep whatever error value they already had, because nothing
      * clears it.
      */
     fun setErrorForItems() {
        for (item in items) {
            val error = getErrorForItem(item.offerId)

            error?.let {
                // A missing productId becomes an empty string.
                item.error = ProductResponseError(
                    it.message,
                    it.offerId,
                    it.productId ?: "",
                    "cartItem"
                )
            }


        }

        for (item in itemsDisabled) {
            val error = getErrorForItemDisabled(item.offerId)

            error?.let {
                Log.i("TAG", "setErrorForItems: $it")
                item.error = ProductResponseError(
                    it.message,
                    it.offerId,
                    it.productId ?: "",
                    "cartItemDisabled"
                )
            }
        }
    }

}
