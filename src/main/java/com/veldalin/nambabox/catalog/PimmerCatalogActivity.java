package com.veldalin.nambabox.catalog;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.ui.PimStoreActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.veldalin.nambabox.catalog.ui.main.view.CatalogActivity;

import m.a.m.b;
import m.a.m.c;
import m.a.m.i.d;

import q.e;
import q.j.a.l_2;
import q.j.b.h;

public final class PimmerCatalogActivity extends PimStoreActivity {
    public static final int REQUEST_CODE = 0;
    public final c<String> permissionLauncher;
    public l_2<? super String, e> notifListener;

    public PimmerCatalogActivity() {
        // Registration has to happen during construction, before the activity starts. Registering
        // later is rejected.
        c<String> launcher = registerForActivityResult(new d(), new b() {
            @Override
            public void a(Object isGranted) {
                // Only a grant fetches the messaging token. A denial does nothing here.
                if ((Boolean) isGranted) {
                    FirebaseMessaging messaging = FirebaseMessaging.c();
                    h.d(messaging, "FirebaseMessaging.getInstance()");
                    messaging.f().b(new n.h.b.a.a<>(PimmerCatalogActivity.this));
                }
            }
        });
        h.d(launcher, "registerForActivityResul\u2026decision.\n        }\n    }");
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
        h.d(intent, "intent");
        handleIntent(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        h.e(intent, "intent");
        String action = intent.getAction();
        Uri data = intent.getData();
        if (h.a("android.intent.action.VIEW", action) && !getDidHandleUrl()) {
            // A VIEW intent without data returns without finishing.
            if (data != null) {
                PimConfig pimConfig = PimConfig.INSTANCE;
                boolean isShopHost = q.o.d.c(String.valueOf(data.getHost()), pimConfig.getShopUrl(), false, 2);
                if (isShopHost) {
                    // A shop link that carries a "referrer" parameter restores the last view
                    // instead of opening the store.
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

        if (!n.g.a.c.b.j.u.a.C(this.getBaseContext())) {
            startActivity(new Intent(this, CatalogActivity.class));
        }

        finish();
    }

    @Override
    public void notifCallback(l_2<? super String, e> callback) {
        h.e(callback, "callback");
        this.notifListener = callback;
        Log.i("PimmerCatalogActivity", "notifCallback: called");
        if (m.h.a.c.a(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            Log.e("PimmerCatalogActivity", "onCreate: PERMISSION GRANTED");
            FirebaseMessaging messaging = FirebaseMessaging.c();
            h.d(messaging, "FirebaseMessaging.getInstance()");
            messaging.f().b(new n.h.b.a.a<>(this));
        } else if (this.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            Log.i("PimmerCatalogActivity", "notifCallback: show request popup");
        } else {
            this.permissionLauncher.a("android.permission.POST_NOTIFICATIONS", null);
        }
    }
}
