package com.dev.pimmer;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.catalog.data.RecentStoresProperties;
import app.data.preferences.UserPreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import stubs.backend.StoreBackend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend and configures the SDK as a host app does, pointed at it. */
public abstract class StoreTestBase {
    /** The seed store with categories. */
    protected static final String STORE = "3f6c2a1e-8b4d-4c7a-9e21-5d0b7f4a6c11";
    /** The seed store without categories, for adults only. */
    protected static final String ADULT_STORE = "9a0d5e73-2c41-4f8b-b6d2-1e7c3a9f0b58";
    protected static StoreBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StoreBackend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** What the app's threads threw and left uncaught: a crash on the main thread fails no test by itself. */
    protected static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void catchCrashes() {
        crashes.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            crashes.add(e);
            e.printStackTrace();
        });
    }

    @Before
    public void configure() {
        Application app = RuntimeEnvironment.getApplication();
        PimConfig.INSTANCE.setJava(app.getContentResolver(), "test-service-token", "com.veldalin.nambabox.catalog", "1.0", app);
        PimConfig.INSTANCE.changeBaseUrl(backend.baseUrl());
    }

    /**
     * Lets the app's pending preference edits end: the next test clears the main looper, and an edit
     * whose step waits there would hold up every later one. It runs the main looper until an empty
     * edit of each store has gone through and the main looper then stays quiet (0.2 s), as its tasks
     * may start edits.
     */
    @After
    public void finishPendingEdits() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        List<DataStore<Preferences>> stores = List.of(UserPreferencesKt.getDataStore(app), RecentStoresProperties.dataStore(app));
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        boolean mainRan = true;
        while (mainRan) {
            CompletableFuture<Object> edit = inBackground((s, c) -> {
                stores.forEach(store -> BuildersKt.launch(s, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, k) -> store.updateData((preferences, t) -> preferences, (Continuation) k)));
                return null;
            });
            mainRan = false;
            for (int quiet = 0; quiet < 10; quiet += edit.isDone() ? 1 : 0) {
                if (!main.isIdle()) {
                    mainRan = true;
                    main.idle();
                }
                if (System.currentTimeMillis() > end) {
                    fail("preference edits still pending");
                }
                Thread.sleep(20);
            }
        }
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    public static void settle(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Lets the screen and the backend work for a while. */
    public static void pause() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Taps the middle of a view as a finger does: the touch goes down from the window to whoever takes it. */
    public static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The first shown text view under a view with this text, or null. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = withText(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View v) {
        List<String> r = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return r;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) r.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) r.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return r;
    }

    /** Runs the main looper while the backend answers, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /**
     * Runs a suspending call (a DataStore read or write) to its end on another thread while the main
     * looper runs: DataStore applies each edit in its caller's context, so an app's pending edit
     * from the main thread must get to run before this one can.
     */
    public static <T> T runSuspending(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        CompletableFuture<T> result = inBackground(block);
        waitUntil(result::isDone);
        return result.join();
    }

    private static <T> CompletableFuture<T> inBackground(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
