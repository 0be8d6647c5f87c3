/*
 * An immutable request that carries a new flag and a notification id, which is never null.
 */
package com.dev.pimmer.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationRequest {
    private final boolean isNew;
    private final String notificationId;

    public NotificationRequest() {
        this(false, null, 3, null);
    }

    public NotificationRequest(boolean z, String str) {
        Intrinsics.checkNotNullParameter(str, "notificationId");
        this.isNew = z;
        this.notificationId = str;
    }

    public NotificationRequest(boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A Kotlin default-argument bridge. Bit 1 of the mask replaces z with false and bit 2
        // replaces str with "". The no-argument constructor passes mask 3 and gets (false, "").
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? "" : str);
    }

    public final boolean getNew() {
        return this.isNew;
    }

    public final String getNotificationId() {
        return this.notificationId;
    }
}
