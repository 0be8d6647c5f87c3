/*
 * Robolectric tests of the age check when a store or page requires a minimum age. Each test
 * launches the store activity from a deep link or a store id. It then waits for the expected page
 * to become the primary navigation fragment with a view, waits for the PimAlertDialog on that
 * page, and presses one of its buttons. Before each test the saved age is "1", the store cache is
 * cleared and no token is set. Assertions read the saved age back from the preferences flow, and
 * one test also reads the signed-in profile from the backend.
 */
package app.base.page;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.ShopCalls;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.catalog.CatalogFragment;
import com.dev.pimmer.ui.catalogItems.CatalogItemsFragment;
import com.dev.pimmer.ui.product.ProductFragment;
import com.dev.pimmer.ui.store.StoreFragmentMainPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlinx.coroutines.flow.FlowKt;
import ui.payment.alert.PimAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The age check of a store for adults: the store page asks, "yes" keeps the age (also on the signed-in profile) and lets the link open, "no" leaves the store. */
@RunWith(RobolectricTestRunner.class)
public class AgeCheckTest extends StoreTestBase {
    private SharedPreferencesDataSource prefs;

    @Before
    public void youngerSavedAge() throws InterruptedException {
        // runSuspending calls the suspend preference functions from Java, passing the continuation
        // c.
        prefs = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication());
        // An age of "1" is below any store's minimum, so each test starts from a user who will be
        // asked.
        runSuspending((s, c) -> prefs.saveUserAge("1", c));
        runSuspending((s, c) -> prefs.clearStoreCache(c));
        // A test that needs a signed-in user stores its own token before starting the activity.
        runSuspending((s, c) -> prefs.setToken("", c));
    }

    private String savedAge() {
        // Reads the first value the age flow emits.
        return runSuspending((s, c) -> FlowKt.first(prefs.getUserAge(), c));
    }

    private static PimStoreActivity start(String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class).putExtra(extra, value);
        // setup drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
    }

    /** The fragment on top once it has its view. */
    private static Fragment page(PimStoreActivity activity, Class<?> type) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment);
        // Polls until the top fragment is of the wanted type and has created its view.
        waitUntil(() -> type.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static PimAlertDialog askedDialog(Fragment page) {
        // Also waits for the dialog's binding, because the tests read its views straight away.
        waitUntil(() -> page.getChildFragmentManager().findFragmentByTag("PimAlertDialog") != null
                && ((PimAlertDialog) page.getChildFragmentManager().findFragmentByTag("PimAlertDialog")).binding != null);
        return (PimAlertDialog) page.getChildFragmentManager().findFragmentByTag("PimAlertDialog");
    }

    @Test
    public void yesKeepsTheAgeAndOpensTheLinkedPage() throws Exception {
        // Signs in against the test backend first, so the activity starts with a signed-in user
        // whose profile can take the age.
        String token = ShopCalls.call(backend, "POST", "user/auth", null, "{\"data\":{\"authProvider\":\"google\",\"authToken\":\"age-check\"}}")
                .get("accessToken").getAsString();
        runSuspending((s, c) -> prefs.setToken(token, c));
        PimStoreActivity activity = start(PimStoreActivity.DEEPLINK_URL, "https://shop.example/" + ADULT_STORE + "/product/beer-stout");
        Fragment store = page(activity, StoreFragmentMainPage.class);
        PimAlertDialog dialog = askedDialog(store);
        assertEquals("Are you 18 or older?", dialog.binding.titleView.getText().toString());
        // While asking, the store page stays the primary fragment; the deep link is not followed
        // yet.
        assertSame(store, store.getParentFragmentManager().getPrimaryNavigationFragment());
        // The right button answers yes.
        dialog.binding.right.performClick();
        BaseFragment product = (BaseFragment) page(activity, ProductFragment.class);
        assertEquals("18", savedAge());
        assertFalse(activity.isFinishing());
        // the signed-in user's profile on the backend holds the age too
        waitUntil(() -> ShopCalls.call(backend, "GET", "user/profile", token, null).get("verifiedAge").getAsInt() == 18);

        // the saved age now passes the store's minimum, and a higher one asks again
        product.checkUserAge(18);
        // There is no dialog to wait for here, so the test lets about 300 ms of idling pass before
        // checking that none appeared.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(product.getChildFragmentManager().findFragmentByTag("PimAlertDialog"));
        // A minimum of 21 is above the saved 18, so the question is asked again with the new age.
        product.checkUserAge(21);
        assertEquals("Are you 21 or older?", askedDialog(product).binding.titleView.getText().toString());
    }

    @Test
    public void aSavedAgeOpensTheLinkWithoutAsking() throws InterruptedException {
        // A saved age of 18 meets the adult store's minimum, so the deep link reaches the product
        // page without a dialog.
        runSuspending((s, c) -> prefs.saveUserAge("18", c));
        PimStoreActivity activity = start(PimStoreActivity.DEEPLINK_URL, "https://shop.example/" + ADULT_STORE + "/product/beer-stout");
        Fragment product = page(activity, ProductFragment.class);
        assertNull(product.getChildFragmentManager().findFragmentByTag("PimAlertDialog"));
    }

    @Test
    public void noLeavesTheStore() {
        PimStoreActivity activity = start(PimStoreActivity.INTENT_STORE_ID, ADULT_STORE);
        PimAlertDialog dialog = askedDialog(page(activity, StoreFragmentMainPage.class));
        // The left button is the "No" answer.
        assertEquals("No", dialog.binding.left.getText().toString());
        dialog.binding.left.performClick();
        waitUntil(activity::isFinishing);
        // Answering no leaves the saved age at its starting value.
        assertEquals("1", savedAge());
    }

    @Test
    public void noOnAnAdultCategoryGoesBackToTheCatalogue() {
        // The store itself has no age check, but this category does; answering no returns to the
        // catalogue while the activity stays open.
        PimStoreActivity activity = start(PimStoreActivity.DEEPLINK_URL, "https://shop.example/" + STORE + "/category/wine");
        PimAlertDialog dialog = askedDialog(page(activity, CatalogItemsFragment.class));
        assertEquals("Are you 18 or older?", dialog.binding.titleView.getText().toString());
        dialog.binding.left.performClick();
        page(activity, CatalogFragment.class);
        assertFalse(activity.isFinishing());
        assertEquals("1", savedAge());
    }
}
