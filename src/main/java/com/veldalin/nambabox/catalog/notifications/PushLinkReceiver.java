/*
 * Handles a broadcast by reading its DEEPLINK_URL string extra and starting StoreActivity with
 * that value under the same key. When the intent has no extras or no such string, the literal
 * noUrl is sent instead, so StoreActivity always receives a non-null DEEPLINK_URL.
 */
package com.veldalin.nambabox.catalog.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.veldalin.nambabox.catalog.ui.main.view.StoreActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PushLinkReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Bundle extras = intent.getExtras();
        if (extras == null || (string = extras.getString("DEEPLINK_URL")) == null) {
            string = "noUrl";
        }
        Intrinsics.checkNotNullExpressionValue(string, "intent.extras?.getString…seService.URL) ?: \"noUrl\"");
        Log.i("PushLinkReceiver", "onReceive: " + string);
        // The new bundle holds only the URL, so other extras on the incoming intent are not passed
        // on to StoreActivity.
        Bundle bundle = new Bundle();
        bundle.putString("DEEPLINK_URL", string);
        Intent storeIntent = new Intent(context, StoreActivity.class);
        storeIntent.setFlags(268435456);
        storeIntent.putExtras(bundle);
        context.startActivity(storeIntent);
    }
}
