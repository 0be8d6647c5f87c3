/*
 * Navigation arguments for the notifications screen. They carry an optional store id read from a
 * bundle and compare by value on that id.
 */
package app.ui.notifications;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsFragmentArgs implements androidx.navigation.NavArgs {
    public final String storeId;

    public NotificationsFragmentArgs(String str) {
        this.storeId = str;
    }

    /**
     * The class loader is set on the bundle before it is read. A bundle without a "storeId" key
     * gives a null store id instead of an error.
     */
    public static final NotificationsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(NotificationsFragmentArgs.class.getClassLoader());
        return new NotificationsFragmentArgs(bundle.containsKey("storeId") ? bundle.getString("storeId") : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotificationsFragmentArgs) && Intrinsics.areEqual(this.storeId, ((NotificationsFragmentArgs) obj).storeId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.storeId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NotificationsFragmentArgs(storeId=");
        builder.append(this.storeId);
        builder.append(")");
        return builder.toString();
    }
}
