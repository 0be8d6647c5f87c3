/*
 * Runs migrations after registering them through the initializer: the transform passed to p_2.a
 * returns the data unchanged, so its only effect is to copy the list while the initializer's lock
 * is held.
 */
package m.k.a

internal object d {
    suspend fun a(
        migrations: List<suspend () -> Unit>,
        initializer: p_2
    ) {
        val migrationsAttempted = mutableListOf<suspend () -> Unit>()
        initializer.a { startingData ->
            migrationsAttempted += migrations
            startingData
        }

        var throwable: Throwable? = null

        // Every migration runs even if earlier ones fail; the first throwable is rethrown at the
        // end with later ones attached as suppressed.
        for (migration in migrationsAttempted) {
            try {
                migration()
            } catch (throwableDuringCleanup: Throwable) {
                if (throwable == null) {
                    throwable = throwableDuringCleanup
                } else {
                    throwable.addSuppressed(throwableDuringCleanup)
                }
            }
        }
        throwable?.let { throw it }
    }
}
