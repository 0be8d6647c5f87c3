package com.dev.pimmer.ui.addressesList

/**
 * Action that does nothing.
 */
object NoOpAction : Function0<Unit> {
    /**
     * Intentionally empty; as an object, one instance serves every caller.
     */
    override fun invoke() {
    }
}
