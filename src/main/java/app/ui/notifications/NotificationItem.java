/*
 * Copies one notification model into a list entry for the notifications list. All its fields are
 * final except the new flag, and the store id is read but not kept.
 */
package app.ui.notifications;

import com.dev.pimmer.models.NotificationModel;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItem extends ListItem {
    /**
     * This is the only non-final field, so this flag alone can change after the entry is built.
     */
    public boolean isNew;
    public final String message;
    public final String name;
    public final String notificationId;
    public final String storeLogoUrl;
    public final String storeName;
    public final long timestamp;
    public final String url;

    public NotificationItem(NotificationModel notificationModel) {
        super(null);
        Intrinsics.checkNotNullParameter(notificationModel, "notification");
        this.notificationId = notificationModel.getNotificationId();
        this.timestamp = notificationModel.getTimestampSend();
        this.storeLogoUrl = notificationModel.getStoreLogoUrl();
        this.name = notificationModel.getName();
        this.message = notificationModel.getMessage();
        this.isNew = notificationModel.getNew();
        // The store id is only validated, not kept.
        String storeId = notificationModel.getStoreId();
        this.storeName = notificationModel.getStoreName();
        this.url = notificationModel.getUrl();
        // All values are read from the model first and checked afterwards. A null from any getter
        // therefore throws only after every getter has run, naming the field that was null.
        Intrinsics.checkNotNullParameter(this.notificationId, "id");
        Intrinsics.checkNotNullParameter(this.storeLogoUrl, "storeLogoUrl");
        Intrinsics.checkNotNullParameter(this.name, "name");
        Intrinsics.checkNotNullParameter(this.message, "message");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(this.storeName, "storeName");
        Intrinsics.checkNotNullParameter(this.url, "url");
    }
}
