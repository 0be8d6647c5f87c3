/*
 * Turns each incoming push message into a notification with expandable text, a dismiss broadcast
 * and a tap broadcast that carries a deep link. On API 26+ the channel is made sure of first, then
 * the body is parsed as HTML. Both pending intents share a random request code that is also the
 * notification id, and the built notification is posted. Token refreshes are only logged.
 */
package com.veldalin.nambabox.catalog;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.veldalin.nambabox.catalog.notifications.PushDismissActionReceiver;
import com.veldalin.nambabox.catalog.notifications.PushLinkReceiver;

import java.util.Random;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "message");
        Log.i("FirebaseService", "Message :: " + remoteMessage);
        // Importance 4 is IMPORTANCE_HIGH. Creating a channel that already exists with the same id
        // only refreshes its name and description, so doing this on every message does not reset
        // user settings.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("PIMMER_BLITZ_CATALOG", "push_notification", 4);
            notificationChannel.setDescription("Channel for notification of Pimmer");
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        Log.i("FirebaseService", "showNotification: start");
        // nextInt(1000) yields 0 to 999, so ids fall in 1000 to 1999; a draw of 42 gives id 1042.
        // Random ids keep earlier notifications from being replaced, but two messages can draw the
        // same id, and the later one then replaces the earlier.
        final int notificationId = new Random().nextInt(1000) + 1000;
        Context applicationContext = getApplicationContext();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(applicationContext);
        Intrinsics.checkNotNullExpressionValue(notificationManager, "NotificationManagerCompat.from(applicationContext)");
        // Stays empty when the message has no notification payload or no body, so the text lines
        // are blank rather than null.
        CharSequence content = "";
        RemoteMessage.Notification messageNotification = remoteMessage.getNotification();
        if (messageNotification != null) {
            String body = messageNotification.getBody();
            if (body != null) {
                // On API 24 and later, flag 0 selects legacy HTML parsing; older releases only
                // have the one-argument form.
                content = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(body, 0) : Html.fromHtml(body);
                if (content == null) {
                    content = "";
                }
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "PIMMER_BLITZ_CATALOG");
        // Sound, vibration and lights
        builder.setDefaults(7);
        builder.setAutoCancel(true);
        builder.setContentTitle(remoteMessage.getNotification() == null ? null : remoteMessage.getNotification().getTitle());
        builder.setContentText(content);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(remoteMessage.getNotification() == null ? null : remoteMessage.getNotification().getTitle());
        bigTextStyle.bigText(content);
        builder.setStyle(bigTextStyle);
        Intent dismissIntent = new Intent(getApplicationContext(), PushDismissActionReceiver.class);
        // 201326592 is FLAG_IMMUTABLE plus FLAG_UPDATE_CURRENT. Using the notification id as the
        // request code gives each notification its own pending intents instead of updating a
        // shared one.
        PendingIntent deleteIntent = PendingIntent.getBroadcast(getApplicationContext(), notificationId, dismissIntent, 201326592);
        Intrinsics.checkNotNullExpressionValue(deleteIntent, "PendingIntent.getBroadca\u2026tent.FLAG_UPDATE_CURRENT)");
        builder.setDeleteIntent(deleteIntent);
        Intent intent = new Intent(getApplicationContext(), PushLinkReceiver.class);
        String deeplink = remoteMessage.getData().get("deeplink");
        // putExtra returns the same intent, so the fixed fallback link is written only when the
        // data payload has no deeplink entry.
        if (deeplink == null || intent.putExtra("DEEPLINK_URL", deeplink) == null) {
            intent.putExtra("DEEPLINK_URL", "https://shop.example/00000000-0000-0000-0000-000000000000/product/00000000-0000-0000-0000-000000000000");
        }
        // Shares its request code with the delete intent but targets another receiver class, so
        // the two pending intents stay distinct.
        PendingIntent contentIntent = PendingIntent.getBroadcast(getApplicationContext(), notificationId, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(contentIntent, "PendingIntent.getBroadca\u2026tent.FLAG_UPDATE_CURRENT)");
        builder.setContentIntent(contentIntent);
        builder.setPriority(Build.VERSION.SDK_INT > 25 ? 4 : 2);
        builder.setSmallIcon(2131230947);
        Intrinsics.checkNotNullExpressionValue(builder, "NotificationCompat.Build\u2026      .setSmallIcon(icon)");
        // The large icon is decoded from the first resource. If that throws, the second resource
        // is tried, and if that also throws, no large icon is set.
        try {
            Context applicationContext2 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
            builder.setLargeIcon(BitmapFactory.decodeResource(applicationContext2.getResources(), 2131230947));
        } catch (Exception unused) {
            try {
                Context applicationContext3 = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                builder.setLargeIcon(BitmapFactory.decodeResource(applicationContext3.getResources(), 2131689472));
            } catch (Exception unused2) {
                builder.setLargeIcon(null);
            }
        }
        Notification shownNotification = builder.build();
        Intrinsics.checkNotNullExpressionValue(shownNotification, "mBuilder.build()");
        notificationManager.notify(notificationId, shownNotification);
        Log.i("FirebaseService", "showNotification: notification is shown");
    }

    /**
     * The new token is only logged; nothing here sends it anywhere.
     */
    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Log.i("FirebaseService", "Refreshed token :: " + token);
    }
}
