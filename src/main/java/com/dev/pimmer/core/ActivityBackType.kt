package com.dev.pimmer.core

/**
 * What the activity's back press does on a page (BaseFragment.getBackType). DEFAULT, popBackStack
 * and none leave it to the navigation back stack, store switches to the store tab and finish
 * closes the activity.
 */
enum class ActivityBackType {
    DEFAULT,
    store,
    finish,
    popBackStack,
    none
}
