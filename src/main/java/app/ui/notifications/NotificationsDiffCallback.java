/*
 * Compares an old and a new list of notification entries for DiffUtil, which asks for both sizes
 * and then compares entries by position. Either list may be null and then counts as size 0, so
 * DiffUtil never asks for a position in it. Items are matched by a key, and changed contents are
 * detected separately.
 */
package app.ui.notifications;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsDiffCallback extends DiffUtil.Callback {
    public final List<Object> newItems;
    public final List<Object> oldItems;

    public NotificationsDiffCallback(List<? extends Object> list, List<? extends Object> list2) {
        this.oldItems = (List<Object>) list;
        this.newItems = (List<Object>) list2;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        Object obj;
        Object obj2;
        List<Object> list = this.oldItems;
        if (list != null) {
            obj = list.get(i);
        } else {
            obj = null;
        }
        List<Object> list2 = this.newItems;
        if (list2 != null) {
            obj2 = list2.get(i2);
        } else {
            obj2 = null;
        }
        return Intrinsics.areEqual(obj, obj2);
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        Object obj;
        Object obj2;
        List<Object> list = this.oldItems;
        if (list != null) {
            obj = list.get(i);
        } else {
            obj = null;
        }
        List<Object> list2 = this.newItems;
        if (list2 != null) {
            obj2 = list2.get(i2);
        } else {
            obj2 = null;
        }
        // The instanceof checks come first, so the casts run only when both entries are of that
        // type. Comparing the boolean result with true just yields that boolean.
        boolean sameNotification = Intrinsics.areEqual(((obj instanceof NotificationItem) && (obj2 instanceof NotificationItem)) && Intrinsics.areEqual(((NotificationItem) obj).notificationId, ((NotificationItem) obj2).notificationId), true);
        boolean sameHeader = Intrinsics.areEqual(((obj instanceof DateHeaderItem) && (obj2 instanceof DateHeaderItem)) && Intrinsics.areEqual(((DateHeaderItem) obj).date, ((DateHeaderItem) obj2).date), true);
        if (sameNotification || sameHeader) {
            return true;
        }
        return false;
    }

    @Override
    public int getNewListSize() {
        List<Object> list = this.newItems;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public int getOldListSize() {
        List<Object> list = this.oldItems;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
