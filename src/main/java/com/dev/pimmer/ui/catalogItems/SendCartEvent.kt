/*
 * Reads the stored token once and sends an add-to-cart event when a token is present, otherwise a
 * sign-in prompt.
 */
package com.dev.pimmer.ui.catalogItems

import app.catalog.items.nav.AddToCartEvent
import app.catalog.items.nav.CatalogItemsViewModel
import app.catalog.items.nav.ShowSignInPromptEvent
import kotlinx.coroutines.flow.first

internal suspend fun CatalogItemsViewModel.sendCartEvent() {
    val token = sharedPreferencesDataSource
        .tokenFlow.first()

    // Null, empty and whitespace-only tokens all count as signed out.
    if (!token.isNullOrBlank())
        eventChannel.send(AddToCartEvent.INSTANCE)
    else
        eventChannel.send(ShowSignInPromptEvent.INSTANCE)
}
