package app.api

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Date helpers for backend timestamps, which are Unix seconds.
 */
object DateUtils {
    fun toLocalDate(timestamp: Long): LocalDate =
        Instant.ofEpochSecond(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
}
