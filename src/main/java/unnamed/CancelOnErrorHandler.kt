/*
 * Invoked as a one-argument callback, it cancels the Retrofit call held in job.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import retrofit2.Call

class CancelOnErrorHandler(val kind: Int, val job: Any) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        // Any other kind throws before cancelling.
        if (kind != 0 && kind != 1 && kind != 2) {
            throw NullPointerException()
        }
        val value = job as Call<*>
        value.cancel()
    }

}
