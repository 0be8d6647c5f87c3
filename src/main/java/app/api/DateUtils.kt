package app.api

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Date helpers for backend timestamps, which are epoch milliseconds.
 */
object DateUtils {
    fun toLocalDate(timestamp: Long): LocalDate =
        Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
}
