/*
 * Picks where a cart click leads. It reads the first value of the stored token flow, then sends a
 * cart navigation event for a non-blank token and a sign-in prompt event otherwise.
 */
package com.dev.pimmer.ui.catalogSubcategories

import app.catalog.subcategories.CartNavigationEvent
import app.catalog.subcategories.CatalogSubcategoriesViewModel
import app.catalog.subcategories.SigninPromptEvent
import kotlinx.coroutines.flow.first

class ToCartClickedCollector(private val state: CatalogSubcategoriesViewModel) {
    suspend operator fun invoke(){
        val token = state.sharedPreferencesDataSource.tokenFlow.first()
        if(!token.isNullOrBlank()){
            state.stateFlow.send(CartNavigationEvent.instance)
        }else{
            state.stateFlow.send(SigninPromptEvent.instance)
        }
    }
}
