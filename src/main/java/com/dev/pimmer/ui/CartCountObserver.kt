/*
 * Logs each new value of the LiveData it observes, under the PimStoreActivity tag, through one
 * shared instance.
 */
package com.dev.pimmer.ui

import android.util.Log
import androidx.lifecycle.Observer

class CartCountObserver<T> : Observer<T> {

    companion object {

        val instance = CartCountObserver<Any>()

    }

    override fun onChanged(value: T) {
        Log.i("PimStoreActivity", "viewModel.cartCount.observe is $value")
    }
}
