/*
 * Runs MainViewModel.loadStore directly, as the activity's start does, and checks what the load
 * leaves behind. It looks at stored values in SharedPreferencesDataSource and at
 * PimStoreActivity's static state: guest token, store id, cached store, access token, user and
 * cart count. freshPreferences clears tokens, Google keys and the store cache and marks the user
 * logged out, so each test begins like a first launch. The load helper gives the LiveData an
 * observer, then polls until a SUCCESS resource arrives and returns its data.
 */
package com.dev.pimmer.ui;

import android.app.Application;

import com.dev.pimmer.PimAuthData;
import com.dev.pimmer.PimConfig;
import com.dev.pimmer.ShopCalls;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.models.GuestToken;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.models.UserModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.veldalin.nambabox.catalog.utils.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import app.base.page.BaseViewModelFactory;
import app.network2.Resource;
import kotlinx.coroutines.flow.FlowKt;
import ui.store.MainViewModel;

import static org.junit.Assert.*;

/** The store load the start runs (storeLoad through MainViewModel), against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StoreLoadTest extends StoreTestBase {
    /**
     * Recreated in each setup and used both to plant values before a load and to read them after.
     */
    private SharedPreferencesDataSource prefs;

    @Before
    public void freshPreferences() {
        prefs = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication());
        runSuspending((s, c) -> prefs.setToken("", c));
        runSuspending((s, c) -> prefs.setGuestToken("", c));
        runSuspending((s, c) -> prefs.removeGoogleKeys(c));
        runSuspending((s, c) -> prefs.clearStoreCache(c));
        // The logged-in flag is static on the activity's companion, so it is reset here as well.
        PimStoreActivity.Companion.setLoggedIn(false);
    }

    /** Loads as PimStoreActivity does and waits for the load to end. */
    private static StoreModel load(String storeData) {
        MainViewModel vm = new BaseViewModelFactory().create(MainViewModel.class);
        // An empty observeForever observer keeps the LiveData active while the load runs.
        vm.storeLiveData.observeForever(r -> { });
        vm.loadStore(storeData);
        // Only a SUCCESS status ends the wait; any other status keeps polling until waitUntil
        // gives up.
        waitUntil(() -> {
            Resource<StoreModel> r = vm.storeLiveData.getValue();
            return r != null && r.status == Status.SUCCESS;
        });
        return vm.storeLiveData.getValue().data;
    }

    @Test
    public void aFirstStartKeepsANewGuestTokenAndLoadsTheStoreByIdThenByCode() {
        StoreModel store = load(STORE);
        assertEquals(STORE, store.getGeneralInfo().getStoreId());
        assertEquals(STORE, PimStoreActivity.storeTemp.getGeneralInfo().getStoreId());
        String guest = runSuspending((s, c) -> FlowKt.first(prefs.getGuestTokenFlow(), c));
        // The "guest-" prefix and its presence in the backend's state show that the backend issued
        // this guest token.
        assertTrue(guest, guest.startsWith("guest-") && backend.stateJson().contains(guest));
        // The guest model is saved separately from the token, so the test waits until it holds the
        // same guest token.
        waitUntil(() -> {
            GuestToken kept = runSuspending((s, c) -> FlowKt.first(prefs.getGciModelFlow(), c));
            return kept != null && guest.equals(kept.getGuestToken());
        });
        // The loaded id is stored as the store argument.
        assertEquals(STORE, runSuspending((s, c) -> FlowKt.first(prefs.getStoreIdByArgFlow(), c)));

        // the next load keeps the stored guest, and a store code is looked up by code
        runSuspending((s, c) -> prefs.clearStoreCache(c));
        // "craftcorner" is a store code and not an id; looking it up gives ADULT_STORE, named
        // "Craft Corner".
        StoreModel byCode = load("craftcorner");
        assertEquals(ADULT_STORE, byCode.getGeneralInfo().getStoreId());
        assertEquals("Craft Corner", PimStoreActivity.storeTemp.getGeneralInfo().getStoreName());
        // The second load reuses the stored guest token instead of getting a new one.
        assertEquals(guest, runSuspending((s, c) -> FlowKt.first(prefs.getGuestTokenFlow(), c)));
    }

    @Test
    public void anotherStoreIdLoadsThatStoreOverTheCachedOne() {
        assertEquals(STORE, load(STORE).getGeneralInfo().getStoreId());
        // the first store stays cached
        StoreModel other = load(ADULT_STORE);
        assertEquals(ADULT_STORE, other.getGeneralInfo().getStoreId());
        assertEquals("Craft Corner", PimStoreActivity.storeTemp.getGeneralInfo().getStoreName());
    }

    @Test
    public void aTokenTheBackendRejectsIsClearedAndAValidOneKept() throws Exception {
        // A token the backend does not know, plus a cart count and a user, planted so the load can
        // be seen clearing all three.
        runSuspending((s, c) -> prefs.setToken("access-stale", c));
        runSuspending((s, c) -> prefs.setCartCount(3, c));
        runSuspending((s, c) -> prefs.saveUser(new UserModel(), c));
        load(STORE);
        assertFalse(PimStoreActivity.Companion.isLoggedIn());
        // After the rejection the token is empty, the cart count is 0 and no user is stored.
        assertEquals("", runSuspending((s, c) -> FlowKt.first(prefs.getTokenFlow(), c)));
        assertEquals(Integer.valueOf(0), runSuspending((s, c) -> FlowKt.first(prefs.getCartCountFlow(), c)));
        assertNull(runSuspending((s, c) -> FlowKt.first(prefs.getUserFlow(), c)));

        // A token from a real login on the backend, which the next load keeps and treats as logged
        // in.
        String token = ShopCalls.login(backend, UUID.randomUUID() + "@example.com");
        runSuspending((s, c) -> prefs.setToken(token, c));
        load(STORE);
        assertTrue(PimStoreActivity.Companion.isLoggedIn());
        assertEquals(token, runSuspending((s, c) -> FlowKt.first(prefs.getTokenFlow(), c)));
    }

    @Test
    public void aHostLoginSignsInOnLoad() {
        Application app = RuntimeEnvironment.getApplication();
        // Configures host login data through PimConfig.set with a PimAuthData value. Setup cleared
        // any stored token, so signing in comes only from the load.
        PimConfig.INSTANCE.set(app.getContentResolver(), STORE, "shop.example", "test-service-token", new PimAuthData("google", "host-user"),
                "com.veldalin.nambabox.catalog", "1.0", app, true, false, true, false, false, "");
        load(STORE);
        assertTrue(PimStoreActivity.Companion.isLoggedIn());
        String token = runSuspending((s, c) -> FlowKt.first(prefs.getTokenFlow(), c));
        // The stored token begins with "access-" and appears in the backend's state, so the load
        // got it from the backend.
        assertTrue(token, token.startsWith("access-") && backend.stateJson().contains(token));
        assertNotNull(runSuspending((s, c) -> FlowKt.first(prefs.getUserFlow(), c)));
    }
}
