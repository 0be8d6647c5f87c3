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

import m.e.b;
import m.h.a.n_2;
import m.h.a.o_2;
import m.h.a.s_2;
import m.h.a.v;
import m.h.a.w;

import n.g.b.y.s0;

import q.j.b.h;

public final class FirebaseService extends FirebaseMessagingService {
    /**
     * Builds and posts one notification for every received message, whether or not it has a
     * notification part.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        h.e(remoteMessage, "message");
        Log.i("FirebaseService", "Message :: " + remoteMessage);
        if (Build.VERSION.SDK_INT >= 26) {
            // Re-creating a channel with an existing id does not duplicate it, so running this on
            // every message is harmless.
            NotificationChannel notificationChannel = new NotificationChannel("PIMMER_BLITZ_CATALOG", "push_notification", 4);
            notificationChannel.setDescription("Channel for notification of Pimmer");
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        Log.i("FirebaseService", "showNotification: start");
        // Gives ids 1000 to 1999. If two notifications draw the same id, the later one replaces
        // the earlier one.
        final int notificationId = new Random().nextInt(1000) + 1000;
        Context applicationContext = getApplicationContext();
        w notificationManager = new w(applicationContext);
        h.d(notificationManager, "NotificationManagerCompat.from(applicationContext)");
        // Stays empty when there is no notification part or no body.
        CharSequence content = "";
        s0 messageNotification = remoteMessage.a();
        if (messageNotification != null) {
            String body = messageNotification.b;
            if (body != null) {
                // Because the body is parsed as HTML, tags in it set the formatting rather than
                // showing as text.
                content = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(body, 0) : Html.fromHtml(body);
                if (content == null) {
                    content = "";
                }
            }
        }
        o_2 builder = new o_2(this, "PIMMER_BLITZ_CATALOG");
        Notification notification = builder.s;
        // Sound, vibration and lights
        notification.defaults = 7;
        notification.flags |= 1;
        builder.c(true);
        // The title is null when the message has no notification part.
        builder.e(remoteMessage.a() == null ? null : remoteMessage.a().a);
        builder.d(content);
        n_2 bigTextStyle = new n_2();
        bigTextStyle.b = o_2.b(remoteMessage.a() == null ? null : remoteMessage.a().a);
        bigTextStyle.d(content);
        builder.g(bigTextStyle);
        Intent dismissIntent = new Intent(getApplicationContext(), PushDismissActionReceiver.class);
        // The dismiss and open intents share a request code but target different receivers, so
        // they stay separate. An update flag replaces the extras when the same id comes back.
        PendingIntent deleteIntent = PendingIntent.getBroadcast(getApplicationContext(), notificationId, dismissIntent, 201326592);
        h.d(deleteIntent, "PendingIntent.getBroadca\u2026tent.FLAG_UPDATE_CURRENT)");
        builder.s.deleteIntent = deleteIntent;
        Intent intent = new Intent(getApplicationContext(), PushLinkReceiver.class);
        // The map is built once and stored on the message, so later reads reuse it.
        if (remoteMessage.g == null) {
            // Collect the plain string entries of the message data
            b<String, String> dataMap = new b<>();
            Bundle bundle = remoteMessage.f;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    // Reserved transport keys are left out, so only payload entries can supply
                    // "deeplink".
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, text);
                    }
                }
            }
            remoteMessage.g = dataMap;
        }
        String deeplink = remoteMessage.g.get("deeplink");
        // putExtra returns the same Intent, so the fallback URL is used only when "deeplink" is
        // absent.
        if (deeplink == null || intent.putExtra("DEEPLINK_URL", deeplink) == null) {
            intent.putExtra("DEEPLINK_URL", "https://shop.example/00000000-0000-0000-0000-000000000000/product/00000000-0000-0000-0000-000000000000");
        }
        PendingIntent contentIntent = PendingIntent.getBroadcast(getApplicationContext(), notificationId, intent, 201326592);
        h.d(contentIntent, "PendingIntent.getBroadca\u2026tent.FLAG_UPDATE_CURRENT)");
        builder.g = contentIntent;
        builder.j = Build.VERSION.SDK_INT > 25 ? 4 : 2;
        builder.s.icon = 2131230947;
        h.d(builder, "NotificationCompat.Build\u2026      .setSmallIcon(icon)");
        // Falls back to a second image and then to no large icon, so a failed decode never stops
        // the notification.
        try {
            Context applicationContext2 = getApplicationContext();
            h.d(applicationContext2, "applicationContext");
            builder.f(BitmapFactory.decodeResource(applicationContext2.getResources(), 2131230947));
        } catch (Exception unused) {
            try {
                Context applicationContext3 = getApplicationContext();
                h.d(applicationContext3, "applicationContext");
                builder.f(BitmapFactory.decodeResource(applicationContext3.getResources(), 2131689472));
            } catch (Exception unused2) {
                builder.f(null);
            }
        }
        Notification shownNotification = builder.a();
        h.d(shownNotification, "mBuilder.build()");
        Bundle extras = shownNotification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // Side-channel notifications are handed to the compat service instead of being posted directly
            String packageName = notificationManager.a.getPackageName();
            s_2 task = new s_2(packageName, notificationId, (String) null, shownNotification);
            // The lock stops two threads from both creating the shared instance.
            synchronized (w.f) {
                if (w.g == null) {
                    w.g = new v(notificationManager.a.getApplicationContext());
                }
                w.g.c.obtainMessage(0, task).sendToTarget();
            }
            // Cancels any directly posted copy under this id, so only the handed-over one is
            // shown.
            notificationManager.b.cancel((String) null, notificationId);
        } else {
            notificationManager.b.notify((String) null, notificationId, shownNotification);
        }
        Log.i("FirebaseService", "showNotification: notification is shown");
    }

    /**
     * The token is only logged and is not sent anywhere here.
     */
    @Override
    public void onNewToken(String token) {
        h.e(token, "token");
        Log.i("FirebaseService", "Refreshed token :: " + token);
    }
}
