package com.dev.pimmer.interaction

/**
 * Set by the host app with PimConfig.setHost; the cart asks it to open a payment link.
 */
interface HostInterface {
    fun openPaymentPage(link: String)
}
