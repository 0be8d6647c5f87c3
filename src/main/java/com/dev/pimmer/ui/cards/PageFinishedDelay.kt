/*
 * Waits three seconds, then reports success with no message to the client's fragment.
 */
package com.dev.pimmer.ui.cards

import app.ui.cards.CardWebViewClient
import kotlinx.coroutines.delay

suspend fun pageFinishedDelay(cardWebViewClient: CardWebViewClient) {
    delay(3000)
    cardWebViewClient.fragment.passResult(true, null)
}
