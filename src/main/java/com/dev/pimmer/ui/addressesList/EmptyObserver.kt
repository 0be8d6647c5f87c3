/*
 * Observer that ignores every value, used to keep a Resource LiveData active.
 */
package com.dev.pimmer.ui.addressesList

import app.network2.Resource
import androidx.lifecycle.Observer

object EmptyObserver : Observer<Resource<*>> {

    override fun onChanged(Resource: Resource<*>?) {}
}
