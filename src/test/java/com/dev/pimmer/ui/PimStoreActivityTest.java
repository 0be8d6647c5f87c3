/*
 * Starts PimStoreActivity under Robolectric with different intents and checks which navigation
 * destination and texts it reaches against the test backend. An intent can carry a store id extra,
 * an ACTION_VIEW app link, a DEEPLINK_URL extra, or nothing. The helpers read the current
 * destination from the activity's NavController, look through the window's texts, and find the age
 * dialog among the nav host's nested fragments. Several tests pause and then assert that the base
 * class's crashes list is empty, which catches failures that still end on the right screen.
 */
package com.dev.pimmer.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.R;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.data.preferences.UserPreferencesKt;
import stubs.backend.StoreBackend;
import ui.payment.alert.PimAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PimStoreActivityTest extends StoreTestBase {

    /**
     * Takes the controller straight from the nav host fragment, for use once the activity is set
     * up.
     */
    private static NavController navController(PimStoreActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment)).getNavController();
    }

    private static int destination(PimStoreActivity activity) {
        NavController nav = activity.getNavController();
        // Returns 0 while the activity has no controller or no current destination, so waitUntil
        // can poll it during startup without a NullPointerException.
        return nav == null || nav.getCurrentDestination() == null ? 0 : nav.getCurrentDestination().getId();
    }

    private static boolean shows(PimStoreActivity activity, String text) {
        // True when the texts collected from the whole window include the given one, whichever
        // screen or dialog shows it.
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    private static PimStoreActivity start(Intent intent) {
        // setClass points any intent at PimStoreActivity, including an ACTION_VIEW one built with
        // only an action and data.
        intent.setClass(RuntimeEnvironment.getApplication(), PimStoreActivity.class);
        return Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
    }

    @Test
    public void startingWithAStoreIdShowsTheStore() {
        PimStoreActivity activity = start(new Intent().putExtra(PimStoreActivity.INTENT_STORE_ID, STORE));
        waitUntil(() -> activity.findViewById(R.id.pim_bottom_navigation).getVisibility() == View.VISIBLE);
        // The bottom navigation shows first. The destination is checked only after that, once the
        // controller has a current destination to read.
        waitUntil(() -> navController(activity).getCurrentDestination().getId() == R.id.storeFragment);
        assertEquals(STORE, PimStoreActivity.storeTemp.getGeneralInfo().getStoreId());
    }

    /** The app link names a store other than the host's own (PimConfig.storeId): it loads, then the product opens over the store screen. */
    @Test
    public void aProductLinkLoadsItsStoreThenOpensTheProduct() {
        // Makes the link's host, shop.example, the configured shop address.
        PimConfig.INSTANCE.setShopUrl("shop.example");
        PimStoreActivity activity = start(new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://shop.example/" + STORE + "/product/tea-green")));
        waitUntil(() -> destination(activity) == R.id.productFragment && shows(activity, "Green tea Sencha"));
        assertEquals(STORE, PimStoreActivity.storeTemp.getGeneralInfo().getStoreId());
        // The store screen directly under the product on the back stack shows that the product was
        // opened over it, so back returns to the store.
        assertEquals(R.id.storeFragment, activity.getNavController().getPreviousBackStackEntry().getDestination().getId());
    }

    @Test
    public void anAgeGatedStoreAsksBeforeOpeningTheLink() throws InterruptedException {
        SharedPreferencesDataSource prefs = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication());
        // A saved age of 16, below the 18 the dialog asks about.
        runSuspending((scope, c) -> prefs.saveUserAge("16", c));
        PimStoreActivity activity = start(new Intent()
                .putExtra(PimStoreActivity.DEEPLINK_URL, "https://shop.example/" + ADULT_STORE + "/product/beer-stout"));
        waitUntil(() -> ageDialog(activity) != null);
        // While the dialog is up, the link has not been followed: the store screen is still
        // current.
        assertEquals(R.id.storeFragment, destination(activity));
        assertTrue(texts(ageDialog(activity).requireView()).contains("Are you 18 or older?"));
        // Pressing the dialog's right button lets the link through. The product then opens, and
        // the dialog is no longer added.
        ageDialog(activity).binding.right.performClick();
        waitUntil(() -> destination(activity) == R.id.productFragment && shows(activity, "Oatmeal stout"));
        assertNull(ageDialog(activity));
    }

    /** The query forms of the links the activity routes: each opens its screen once. */
    @Test
    public void aQueryFormLinkOpensItsScreenOnce() {
        PimStoreActivity activity = start(new Intent()
                .putExtra(PimStoreActivity.DEEPLINK_URL, "https://shop.example/" + STORE + "/product?productId=croissant"));
        waitUntil(() -> destination(activity) == R.id.productFragment && shows(activity, "Croissant"));
        // The pause gives any queued second navigation or crash time to happen before the crashes
        // list is checked.
        pause();
        assertEquals(List.of(), crashes);
    }

    /** A fresh install has saved no filter: a link lists with the default one. */
    @Test
    public void aCategoryLinkOnAFreshInstallListsTheCategory() {
        DataStore<Preferences> prefs = UserPreferencesKt.getDataStore(RuntimeEnvironment.getApplication());
        // Removes only the filter key and keeps the other stored preferences, so the filter looks
        // as it does on a fresh install.
        runSuspending((scope, c) -> prefs.updateData((saved, k) -> {
            MutablePreferences fresh = saved.toMutablePreferences();
            fresh.remove(SharedPreferencesDataSource.PreferenceKeys.INSTANCE.getFILTER_KEY());
            return fresh;
        }, c));
        PimStoreActivity activity = start(new Intent()
                .putExtra(PimStoreActivity.DEEPLINK_URL, "https://shop.example/" + STORE + "/category/bakery"));
        // Both bakery products showing means the category was listed with the default filter.
        waitUntil(() -> destination(activity) == R.id.catalogItemsFragment && shows(activity, "Croissant") && shows(activity, "Rye bread"));
        assertEquals(List.of(), crashes);
    }

    @Test
    public void aSearchLinkOpensTheResultsOnce() {
        PimStoreActivity activity = start(new Intent()
                .putExtra(PimStoreActivity.DEEPLINK_URL, "https://shop.example/" + STORE + "/search?q=tea"));
        waitUntil(() -> destination(activity) == R.id.catalogSearchResultsFragment && shows(activity, "Green tea Sencha"));
        pause();
        // back to the store screen, passing the results once
        int results = 0;
        // Pops the back stack until the store screen is current and counts each time the results
        // screen is passed. A link that pushed the results twice would give 2.
        for (; destination(activity) != R.id.storeFragment; activity.getNavController().popBackStack())
            if (destination(activity) == R.id.catalogSearchResultsFragment) results++;
        assertEquals(1, results);
        assertEquals(List.of(), crashes);
    }

    /** A device that has viewed no store yet stays on the empty start screen. */
    @Test
    public void startingWithNothingOnAFreshDeviceStaysEmpty() {
        // A separately started backend, its base URL set with changeBaseUrl, so this start has no
        // store it has viewed.
        StoreBackend fresh = StoreBackend.start(0);
        try {
            PimConfig.INSTANCE.changeBaseUrl(fresh.baseUrl());
            PimStoreActivity activity = start(new Intent());
            // The progress bar going away marks the end of the start's loading.
            settle(() -> !activity.findViewById(R.id.progressBar).isShown());
            pause();
            assertNull(PimStoreActivity.storeTemp);
            assertEquals(List.of(), crashes);
        } finally {
            // Stopped in finally so the extra backend goes down even when an assertion fails.
            fresh.stop();
        }
    }

    /**
     * Dialogs are children of the page fragments under the nav host, so the search goes two levels
     * deep. Only a dialog that is still added counts, so after dismissal this returns null, as the
     * age test expects.
     */
    private static PimAlertDialog ageDialog(PimStoreActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment);
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof PimAlertDialog && f.isAdded()) {
                    return (PimAlertDialog) f;
                }
            }
        }
        return null;
    }
}
