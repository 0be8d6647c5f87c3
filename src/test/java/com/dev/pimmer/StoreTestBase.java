package com.dev.pimmer;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.util.function.BooleanSupplier;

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

    @Before
    public void configure() {
        Application app = RuntimeEnvironment.getApplication();
        PimConfig.INSTANCE.setJava(app.getContentResolver(), "test-service-token", "com.veldalin.nambabox.catalog", "1.0", app);
        PimConfig.INSTANCE.changeBaseUrl(backend.baseUrl());
    }

    /** Runs the main looper while the backend answers, until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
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
}
