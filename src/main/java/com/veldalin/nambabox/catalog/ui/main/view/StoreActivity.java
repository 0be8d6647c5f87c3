/*
 * Extends PimStoreActivity to provide its catalog icon settings and to handle notification setup.
 * notifCallback keeps the callback it is given, then checks the POST_NOTIFICATIONS permission. If
 * the permission is already granted, it asks Firebase Messaging for the token at once. If a
 * rationale should be shown, it only logs. Otherwise it launches the permission request. The
 * launcher set up in the constructor asks for the same token once the user grants the permission,
 * and in both cases the token result goes to a StoreTokenCallback that holds this activity.
 */
package com.veldalin.nambabox.catalog.ui.main.view;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.dev.pimmer.ui.PimStoreActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.catalog.listeners.StoreTokenCallback;

public final class StoreActivity extends PimStoreActivity {
    public static final int permissionRequestCode = 0;
    /**
     * Holds the callback from the latest notifCallback call; each new call replaces it.
     */
    public Function1<? super String, Unit> notifCallbackListener;
    public final ActivityResultLauncher<String> permissionLauncher;

    public StoreActivity() {
        // registerForActivityResult must run before the activity is started, which is why the
        // launcher is created in the constructor and kept in a final field.
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean granted) {
                // If the user denies the permission, nothing happens and no token is requested.
                if (granted) {
                    StoreActivity storeActivity = StoreActivity.this;
                    int i = StoreActivity.permissionRequestCode;
                    Objects.requireNonNull(storeActivity);
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    Intrinsics.checkNotNullExpressionValue(messaging, "FirebaseMessaging.getInstance()");
                    messaging.getToken().addOnCompleteListener(new StoreTokenCallback<>(storeActivity));
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…decision.\n        }\n    }");
        this.permissionLauncher = registerForActivityResult;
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
    public void notifCallback(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.notifCallbackListener = callback;
        Log.i("StoreActivity", "notifCallback: called");
        // The granted branch treats a result of 0 as granted, as its log message says.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            Log.e("StoreActivity", "onCreate: PERMISSION GRANTED");
            StoreActivity storeActivity = this;
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            Intrinsics.checkNotNullExpressionValue(messaging, "FirebaseMessaging.getInstance()");
            messaging.getToken().addOnCompleteListener(new StoreTokenCallback<>(storeActivity));
        } else if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            Log.i("StoreActivity", "notifCallback: show request popup");
        } else {
            // The result arrives in the callback registered in the constructor, which requests the
            // token only if the permission is granted.
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
        }
    }
}
