/*
 * Checks two preference rules through the app's own view models: saveQuery on
 * CatalogSearchResultsViewModel keeps a short, newest-first search history, and
 * BaseViewModel.addToCart stores the cart's line count. Each test starts from the values
 * freshPreferences writes and reads results back through SharedPreferencesDataSource flows with
 * runSuspending. Saves run asynchronously, so each step waits with waitUntil before the next. The
 * cart test first logs a new user in on the backend, then stores the token, the device id and the
 * store profile before adding.
 */
package com.dev.pimmer.repository;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.ShopCalls;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.models.RecommendedProduct;
import com.dev.pimmer.models.SavedSearchQuery;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.ui.PimStoreActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import app.base.page.BaseViewModel;
import app.base.page.BaseViewModelFactory;
import app.cart.CatalogSearchResultsViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

import static org.junit.Assert.*;

/** The preference rules other screens rest on: the search history and the cart count after an add. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesRulesTest extends StoreTestBase {
    /**
     * Built anew for each test on the Robolectric application; history() and the cart assertions
     * read through it.
     */
    private SharedPreferencesDataSource prefs;

    @Before
    public void freshPreferences() {
        prefs = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication());
        // An empty history and a null count give every test known starting values. The exact-list
        // assertions below depend on the history starting empty.
        runSuspending((s, c) -> prefs.setSearchQuery(List.of(), c));
        runSuspending((s, c) -> prefs.setCartCount(null, c));
    }

    private List<String> history() {
        SavedSearchQuery saved = runSuspending((s, c) -> FlowKt.first(prefs.getSearchQueryFlow(), c));
        // A null result, when nothing has been saved, reads as an empty history, so the contains
        // checks in waitUntil never see null.
        return saved == null ? List.of() : saved.getQueryList();
    }

    @Test
    public void theSearchHistoryKeepsTheLastFiveQueriesNewestFirst() {
        CatalogSearchResultsViewModel vm = new BaseViewModelFactory().create(CatalogSearchResultsViewModel.class);
        for (String q : new String[]{"tea", "coffee", "juice", "bread", "apples", "wine"}) {
            vm.saveQuery(q);
            // Waiting for each query to appear before saving the next keeps the saves in loop
            // order, so the newest-first order can be asserted.
            waitUntil(() -> history().contains(q));
        }
        // Six saves into a history of five: "tea", the oldest, drops out, and "wine", saved last,
        // comes first.
        assertEquals(Arrays.asList("wine", "apples", "bread", "juice", "coffee"), history());
        // a query already kept is not added again, nor is a blank one
        vm.saveQuery("juice");
        vm.saveQuery("  ");
        vm.saveQuery("latte");
        // Only "latte" changes the list, so it is the one to wait for. In the result "juice" keeps
        // its place instead of moving to the front, no blank entry appears, and "coffee" drops out
        // as the fifth.
        waitUntil(() -> history().contains("latte"));
        assertEquals(Arrays.asList("latte", "wine", "apples", "bread", "juice"), history());
    }

    @Test
    public void theCartCountIsTheNumberOfLinesAfterAnAdd() throws Exception {
        // A random auth token makes a new user on each run, so the backend cart starts empty.
        String token = ShopCalls.call(backend, "POST", "user/auth", null, "{\"data\":{\"authProvider\":\"google\",\"authToken\":\"" + UUID.randomUUID() + "\"}}")
                .get("accessToken").getAsString();
        runSuspending((s, c) -> prefs.setToken(token, c));
        // Robolectric has no ANDROID_ID, which setJava takes as the device id
        PimConfig.INSTANCE.setDeviceID("test-device");
        // Fills PimStoreActivity.storeTemp with the profile of STORE, so the adds run with a store
        // already loaded.
        PimStoreActivity.storeTemp = new Gson().fromJson(ShopCalls.call(backend, "GET", "store/" + STORE + "/profile", null, null), StoreModel.class);
        BaseViewModel vm = new BaseViewModelFactory().create(BaseViewModel.class);
        AtomicReference<RecommendedProduct> selected = new AtomicReference<>();
        // "tea-green" is added twice. The assertions show that the second add raises that line's
        // quantity and does not open a new line.
        for (String id : new String[]{"tea-green", "juice-apple", "tea-green"}) {
            // Cleared before each add so the wait below ends on this add's callback and not the
            // previous one's.
            selected.set(null);
            RecommendedProduct product = new Gson().fromJson("{\"productId\":\"" + id + "\",\"offerId\":\"o-" + id + "\"}", RecommendedProduct.class);
            vm.addToCart(product, 1.0, p -> {
                selected.set(p);
                return Unit.INSTANCE;
            });
            waitUntil(() -> selected.get() != null);
        }
        // The last callback carries the second "tea-green" add: 1.0 + 1.0 = 2.0.
        assertEquals(2.0, selected.get().getQuantity(), 0);
        // The stored count is the number of lines, 2 ("tea-green" and "juice-apple"), not the 3
        // items added.
        assertEquals(Integer.valueOf(2), runSuspending((s, c) -> FlowKt.first(prefs.getCartCountFlow(), c)));
        JsonArray lines = ShopCalls.call(backend, "GET", "store/" + STORE + "/cart", token, null).getAsJsonArray("items");
        assertEquals(2, lines.size());
    }
}
