/*
 * Applies a transform to the shared value c under mutex a, refusing with IllegalStateException
 * once flag b is set, and returns the value that is current after the update.
 */
package m.k.a

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

class p_2(
    val a: Mutex,
    val b: Ref.BooleanRef,
    val c: Ref.ObjectRef<Any>,
    val d: q_2
) {
    suspend fun a(transform: suspend (Any) -> Any): Any {
        val fileWriteScope = a.withLock {
            if (b.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after " +
                            "initialization is complete."
                )
            }
            val newData = transform(c.element)
            // Check that the object we've been handed is actually different.
            if (newData != c.element) {
                // A result unequal to the current value goes to d.k before being stored, so if
                // that call throws, c keeps its previous value.
                d.k(newData)
                c.element = newData
            }
            c.element
        }
        return fileWriteScope
    }
}
