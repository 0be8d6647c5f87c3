package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for FCM's message: the data entries of its bundle and an optional notification part. */
public class RemoteMessage {
    private final Bundle bundle;
    private final Notification notification;

    /**
     * This stub takes the notification part as its own argument, while FCM's RemoteMessage takes
     * only the bundle and builds the notification from its reserved keys.
     */
    public RemoteMessage(Bundle bundle, Notification notification) {
        this.bundle = bundle;
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The plain string entries of the bundle, without FCM's reserved keys. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
