/*
 * Collects every event from the fragment's base view model into a collector built around the
 * fragment.
 */
package com.dev.pimmer.core

import app.base.page.BaseFragment
import app.base.page.PageStateCollector
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
suspend fun BaseFragment.collectPageEvents() {
    viewModelBase.events.collect(PageStateCollector(this))
}
