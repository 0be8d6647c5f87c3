/*
 * Forwards a device token to the user repository, ignoring its result.
 */
package com.dev.pimmer.ui.orderDetails

import app.ui.orderdetails.OrderDetailsViewModel

suspend fun OrderDetailsViewModel.saveDeviceToken(deviceToken: String) {
    this.userRepository.saveDeviceToken(deviceToken = deviceToken)
}
