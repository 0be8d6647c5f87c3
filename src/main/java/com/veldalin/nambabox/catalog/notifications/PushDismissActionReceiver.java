package com.veldalin.nambabox.catalog.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Told when the user swipes a push notification away; nothing else is to be done then. */
public final class PushDismissActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("PushDismissActionReceiver", "onReceive: notification dismissed");
    }
}
