package com.dev.pimmer.core

import app.base.page.BaseFragment
import app.base.page.PageStateCollector

/**
 * Suspends while events keep arriving; each is handled against this fragment.
 */
suspend fun BaseFragment.collectPageEvents() {
    viewModelBase.events.collect(PageStateCollector(this))
}
