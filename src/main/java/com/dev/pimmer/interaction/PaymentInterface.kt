package com.dev.pimmer.interaction

/**
 * Receives the result of a payment page the host app opened (PimConfig.paymentDone /
 * paymentDoneWithError); the cart screen registers itself in PaymentHolder.
 */
interface PaymentInterface {
    fun paymentDone(paymentId: String?)
    fun paymentDoneWithError(paymentId: String?)
}
