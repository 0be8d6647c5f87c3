/*
 * Supplies a list on invocation. Kinds 0 and 1 return the held value cast to a list, while kind 2
 * first calls it as a function. Other kinds throw.
 */
package unnamed

import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class SafeListProvider(val kind: Int, val list: Any): Lambda<List<Any?>>(0), () -> List<Any?> {
    override fun invoke(): List<Any?> {
        when (kind) {
            0 -> {
                // Only the List type is checked here, so a value of another type throws
                // ClassCastException.
                return list as List<Any?>
            }
            1 -> {
                return list as List<Any?>
            }
            2 -> {
                // Here the value is a supplier; an unverified peer yields an empty list
                return try {
                    (list as () -> Any?)() as List<Any?>
                } catch (e: SSLPeerUnverifiedException) {
                    listOf()
                }
            }
            else -> throw NullPointerException()
        }

    }
}
