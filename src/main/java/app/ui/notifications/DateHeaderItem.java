/*
 * List entry for a date header row, holding its display date, which must not be null, and its
 * timestamp. The diff callback treats two headers as the same item when their dates match.
 */
package app.ui.notifications;

import kotlin.jvm.internal.Intrinsics;

public final class DateHeaderItem extends ListItem {
    public final String date;
    public final long timestamp;

    public DateHeaderItem(long timestamp, String date) {
        super(null);
        Intrinsics.checkNotNullParameter(date, "date");
        this.timestamp = timestamp;
        this.date = date;
    }
}
