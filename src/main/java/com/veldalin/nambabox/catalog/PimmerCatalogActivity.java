/*
 * Entry activity on top of PimStoreActivity that routes incoming links and asks for notification
 * permission. Startup navigation passes the launch intent to handleIntent, which hands a shop link
 * to handleStore, reopens the last view, or starts CatalogActivity and closes itself.
 * notifCallback checks the POST_NOTIFICATIONS permission. When it is already held, or is later
 * granted through the launcher registered in the constructor, the messaging token is requested
 * with an InstanceIdCallback bound to this activity.
 */
package com.veldalin.nambabox.catalog;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.ui.PimStoreActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.veldalin.nambabox.catalog.ui.main.view.CatalogActivity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.wrappers.InstantApps;

import kotlin.text.StringsKt;

import app.catalog2.InstanceIdCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PimmerCatalogActivity extends PimStoreActivity {
    public static final int REQUEST_CODE = 0;
    public final ActivityResultLauncher<String> permissionLauncher;
    public Function1<? super String, Unit> notifListener;

    /**
     * The launcher is registered in the constructor because AndroidX only accepts registrations
     * made before the activity reaches STARTED.
     */
    public PimmerCatalogActivity() {
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                // A denial does nothing; the token is fetched only after the user grants the
                // permission.
                if ((Boolean) isGranted) {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    Intrinsics.checkNotNullExpressionValue(messaging, "FirebaseMessaging.getInstance()");
                    messaging.getToken().addOnCompleteListener(new InstanceIdCallback<>(PimmerCatalogActivity.this));
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026decision.\n        }\n    }");
        this.permissionLauncher = launcher;
    }

    @Override
    public Drawable getCatalogIcon() {
        return null;
    }

    @Override
    public boolean tintCatalogIcon() {
        return true;
    }

    @Override
    public void beforeProcessStartupNavigation() {
        Log.i("PimmerCatalogActivity", "beforeProcessStartupNavigation: on main app");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        handleIntent(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        Uri data = intent.getData();
        // Only a VIEW intent whose URL has not yet been handled takes this branch. A VIEW intent
        // without data returns here without finishing the activity.
        if (Intrinsics.areEqual("android.intent.action.VIEW", action) && !getDidHandleUrl()) {
            if (data != null) {
                PimConfig pimConfig = PimConfig.INSTANCE;
                // The host match is a case-sensitive substring test. A missing host becomes the
                // text "null" and so normally fails the check.
                boolean isShopHost = StringsKt.contains(String.valueOf(data.getHost()), pimConfig.getShopUrl(), false);
                if (isShopHost) {
                    // A shop link carrying a referrer query parameter reopens the last view
                    // instead of opening the store; for example, a URL ending in ?referrer=x skips
                    // handleStore.
                    if (!data.getQueryParameterNames().contains("referrer")) {
                        handleStore(data);
                        return;
                    }
                    loadLastView();
                    return;
                }
                loadLastView();
                return;
            }
            return;
        }

        // Other intents, and VIEW intents whose URL was already handled, open CatalogActivity
        // unless running as an instant app; in both cases this activity then finishes.
        if (!InstantApps.isInstantApp(this.getBaseContext())) {
            startActivity(new Intent(this, CatalogActivity.class));
        }

        finish();
    }

    /**
     * The listener is stored before the permission check, whichever branch follows.
     */
    @Override
    public void notifCallback(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.notifListener = callback;
        Log.i("PimmerCatalogActivity", "notifCallback: called");
        // A result of 0 is PERMISSION_GRANTED, so the token is fetched at once.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            Log.e("PimmerCatalogActivity", "onCreate: PERMISSION GRANTED");
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            Intrinsics.checkNotNullExpressionValue(messaging, "FirebaseMessaging.getInstance()");
            messaging.getToken().addOnCompleteListener(new InstanceIdCallback<>(this));
        } else if (this.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            Log.i("PimmerCatalogActivity", "notifCallback: show request popup");
        } else {
            // The answer arrives in the callback registered in the constructor, which fetches the
            // token only on a grant.
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
        }
    }
}
