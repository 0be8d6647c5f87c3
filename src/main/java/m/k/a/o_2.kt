/*
 * Unwraps r_2 values for a downstream collector: b forwards its a, h and g throw the throwable
 * they hold, and s_2 throws IllegalStateException via error.
 */
package m.k.a

import kotlinx.coroutines.flow.FlowCollector

class o_2<T>(val f: FlowCollector<T>) : FlowCollector<r_2<T>> {
    override suspend fun emit(value: r_2<T>) {
        when (value) {
            is b -> f.emit(value.a)
            is h -> throw value.a
            is g -> throw value.a
            is s_2 -> error(
                "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
        }
    }
}
