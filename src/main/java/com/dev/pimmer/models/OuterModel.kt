/*
 * Holds one page of a list response (count, limit, offset, total) and turns its items into rows
 * for an adapter. The kind of row is picked from the first item. Catalog items each become a
 * header row. Notification items are interleaved with date header rows whenever the day changes.
 * An empty list, or items of any other kind, gives an empty result.
 */
package com.dev.pimmer.models

import app.api.DateUtils
import app.ui.notifications.DateHeaderItem
import app.ui.notifications.NotificationItem
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.abs

data class OuterModel<T>(
    val count: Int = 0,
    val items: List<T> = ArrayList(),
    val limit: Int = 0,
    val new: Int = 0,
    val offset: Int = 0,
    val total: Int = 0,
    val category: CatalogModel? = null,
) {
    /**
     * currentTimestamp carries on the day from an earlier page. If the first notification falls on
     * that day or later, it gets no new header.
     */
    fun getListToAdapter(currentTimestamp: Long? = null): List<Any> {
        val list = ArrayList<Any>()
        var prevTimestamp = currentTimestamp

        // Only the first element is checked, so the unchecked cast assumes the list is all one
        // type.
        when (items.firstOrNull()) {
            is CatalogModel -> {
                (items as List<CatalogModel>).forEach {
                    list.add(MainPageHeader(it.name, it.categoryId, it.withSubcategories, it))
                }
            }
            is NotificationModel -> {
                (items as List<NotificationModel>).forEach {
                    // A header is added when there is no previous timestamp or the previous day is
                    // later than this one. For example, after an item on the 5th, an item on the
                    // 4th gets a header but another item on the 5th does not.
                    list.add(if (null != prevTimestamp && !shouldSeparate(it.timestampSend, prevTimestamp!!)) {
                        NotificationItem(it)
                    } else {
                        // The reference day moves only when a header is emitted.
                        prevTimestamp = it.timestampSend

                        // The header id is a random value in 0..999999999999, so it changes on
                        // every call.
                        val id = abs((0L..999999999999L).random())
                        val ld = DateUtils.toLocalDate(it.timestampSend)

                        // The label is "Today" for the current date in the system zone. Otherwise
                        // it is the weekday's full name in the default locale, with a capital
                        // first letter.
                        val label =
                            if (ld.isEqual(LocalDate.now(ZoneId.systemDefault()))) "Today" else
                                ld.dayOfWeek.getDisplayName(
                                    TextStyle.FULL,
                                    Locale.getDefault()
                                )
                                    .replaceFirstChar { first ->
                                        if (first.isLowerCase()) first.titlecase(Locale.ROOT) else first.toString()
                                    }
                        val formatter = DateTimeFormatter.ofPattern("dd MMMM")

                        val formattedDate = formatter.format(ld)

                        // This gives, for example, "Monday • 04 March". The header is added before
                        // its notification.
                        list.add(DateHeaderItem(id, "$label • $formattedDate"))

                        NotificationItem(it)
                    })
                }
            }
        }

        return list
    }

    // True when the previous timestamp falls on a later day than this one.
    private fun shouldSeparate(timestamp: Long, prevTimestamp: Long) =
        DateUtils.toLocalDate(prevTimestamp).isAfter(DateUtils.toLocalDate(timestamp))
}
