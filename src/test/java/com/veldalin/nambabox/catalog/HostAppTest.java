/*
 * Tests the host app that embeds the store SDK: its launcher activity, the store picker and its
 * search, push notifications, app links, the exit tab and messaging-token registration. The
 * backend URL is set as a system property before the first test, and configure is left empty so
 * the base class does not set the SDK up. Robolectric records the intents an activity starts
 * instead of running them, so tests read each one from a shadow and build the next activity from
 * it. Before each test the static loaded store and the stored token are cleared.
 */
package com.veldalin.nambabox.catalog;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.NavController;

import com.dev.pimmer.ShopCalls;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.ui.PimStoreActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.veldalin.nambabox.catalog.ui.main.view.CatalogActivity;
import com.veldalin.nambabox.catalog.ui.main.view.StoreActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host app's launcher, store picker and push links, against stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class HostAppTest extends StoreTestBase {

    private static List<String> rows(CatalogActivity picker) {
        // The visible texts of the picker's list, where store names such as greenmarket appear.
        return texts(picker.findViewById(R.id.recyclerView));
    }

    /** The app configures the SDK itself (PimmerCatalogApp), pointed at the backend by its setting. */
    @BeforeClass
    public static void pointTheAppAtTheBackend() {
        // Set before the first test, so it is in place before any activity starts.
        System.setProperty("nambabox.baseUrl", backend.baseUrl());
    }

    @Override
    public void configure() {
    }

    private static boolean showsProduct(PimStoreActivity store, String name) {
        NavController nav = store.getNavController();
        // The null checks cover the time before the graph is set; the name must also be on screen,
        // so the product's data has loaded.
        return nav != null && nav.getCurrentDestination() != null
                && nav.getCurrentDestination().getId() == com.dev.pimmer.R.id.productFragment
                && texts(store.getWindow().getDecorView()).contains(name);
    }

    /** Starts the launcher as Android does and follows it to the store picker it opens. */
    private static CatalogActivity launchPicker() {
        // A MAIN intent with the LAUNCHER category aimed at the launcher class starts it as a tap
        // on the home screen icon would.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), PimmerCatalogActivity.class);
        PimmerCatalogActivity launcher = Robolectric.buildActivity(PimmerCatalogActivity.class, main).setup().get();
        // Robolectric records the started activity instead of running it; it is read here and
        // built by hand below.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), next.getComponent().getClassName());
        // The launcher hands over to the picker and finishes.
        assertTrue(launcher.isFinishing());
        CatalogActivity picker = Robolectric.buildActivity(CatalogActivity.class, next).setup().get();
        // Waits for the store list to arrive from the backend.
        waitUntil(() -> rows(picker).contains("greenmarket"));
        return picker;
    }

    /** The SDK keeps the loaded store in a static field: each test starts without one, and logged out. */
    @Before
    public void noStoreLoaded() {
        PimStoreActivity.storeTemp = null;
        ShopCalls.storeToken("");
    }

    @Test
    public void theLauncherListsTheSeedStoresAndATapOpensThatStore() {
        CatalogActivity picker = launchPicker();
        assertTrue(rows(picker).contains("craftcorner"));
        ViewGroup list = picker.findViewById(R.id.recyclerView);
        View greenmarket = null;
        // The last row whose texts contain greenmarket is kept for the tap.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("greenmarket")) {
                greenmarket = list.getChildAt(i);
            }
        }
        greenmarket.performClick();
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), opened.getComponent().getClassName());
        // The picker passes the store id under the "STOREID" extra.
        assertEquals(STORE, opened.getStringExtra("STOREID"));
    }

    @Test
    public void aSearchNarrowsTheListAndClearingItReloads() {
        CatalogActivity picker = launchPicker();
        EditText search = picker.findViewById(R.id.search);
        search.setText("craft");
        // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key.
        search.onEditorAction(3);
        waitUntil(() -> rows(picker).contains("craftcorner") && !rows(picker).contains("greenmarket"));
        // Emptying the field, with no editor action, must list all stores again.
        search.setText(""); // an emptied field lists all stores again
        waitUntil(() -> rows(picker).contains("greenmarket"));
    }

    @Test
    public void aPushMessagesTapOpensItsProductLink() throws Exception {
        String link = "https://shop.example/" + STORE + "/product/tea-green";
        Bundle data = new Bundle();
        data.putString("deeplink", link);
        // setupService creates the messaging service; onMessageReceived is called directly with a
        // data bundle holding the deep link and a notification with title and body.
        FirebaseService service = Robolectric.setupService(FirebaseService.class);
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Tea is back", "<b>Green tea</b> again")));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be posted for the message.
        assertEquals(1, shown.size());
        // Sending its contentIntent acts as the user's tap; idling the main looper lets the
        // started activity be recorded.
        shown.get(0).contentIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), opened.getComponent().getClassName());

        // The recorded intent is built into a StoreActivity, which must follow the link to the
        // product.
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, opened).setup().get();
        waitUntil(() -> showsProduct(store, "Green tea Sencha"));
        // storeTemp holds the store loaded for the link.
        assertEquals(STORE, PimStoreActivity.storeTemp.getGeneralInfo().getStoreId());
    }

    @Test
    public void aSearchFindingNothingOpensTheOnlyViewedStore() {
        String token = ShopCalls.login(backend, "viewer@example.com");
        // Reading the store's profile with the token makes it a store this user has viewed.
        ShopCalls.call(backend, "GET", "store/" + STORE + "/profile", token, null);
        ShopCalls.storeToken(token);
        CatalogActivity picker = launchPicker();
        EditText search = picker.findViewById(R.id.search);
        search.setText("no such store");
        search.onEditorAction(3);
        // No store matches, so the picker starts the one store the user viewed; the test waits for
        // that start.
        waitUntil(() -> shadowOf(picker).peekNextStartedActivity() != null);
        assertEquals(STORE, shadowOf(picker).getNextStartedActivity().getStringExtra(PimStoreActivity.INTENT_STORE_ID));
    }

    @Test
    public void anAppLinkToTheShopOpensTheStoreAtItsPage() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/" + STORE + "/product/tea-green"))
                .setClass(RuntimeEnvironment.getApplication(), PimmerCatalogActivity.class);
        // An ACTION_VIEW intent with the link goes straight to the launcher, which then shows the
        // product itself.
        PimmerCatalogActivity launcher = Robolectric.buildActivity(PimmerCatalogActivity.class, link).setup().get();
        waitUntil(() -> showsProduct(launcher, "Green tea Sencha"));
        // Unlike a plain launch, the launcher stays open for a link.
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void theExitTabClosesTheStoreScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra(PimStoreActivity.INTENT_STORE_ID, STORE);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        waitUntil(() -> store.getNavController() != null && store.getNavController().getCurrentDestination().getId() == com.dev.pimmer.R.id.storeFragment);
        ((BottomNavigationView) store.findViewById(com.dev.pimmer.R.id.pim_bottom_navigation)).setSelectedItemId(com.dev.pimmer.R.id.finishActivity);
        waitUntil(store::isFinishing);
    }

    @Test
    public void anOrderScreenRegistersTheDevicesMessagingToken() {
        String token = ShopCalls.login(backend, "push@example.com");
        // Builds an order at the backend: six croissants in the cart, then pickup, payment and
        // phone details, and reads its id from the reply.
        ShopCalls.call(backend, "PUT", "store/" + STORE + "/cart/add", token, "{\"data\":{\"items\":[{\"offerId\":\"o-croissant\",\"quantity\":6}]}}");
        String orderId = ShopCalls.call(backend, "POST", "orders", token, "{\"order\":{\"storeId\":\"" + STORE + "\",\"shippingType\":\"pickup\","
                + "\"shippingAddressId\":\"gm-pk-center\",\"paySystemId\":\"gm-cash\",\"contactPhone\":\"+79161234567\"}}").getAsJsonObject("order").get("orderId").getAsString();
        ShopCalls.storeToken(token);
        // POST_NOTIFICATIONS is granted before the order screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra(PimStoreActivity.DEEPLINK_URL, "https://shop.example/" + STORE + "/order/" + orderId);
        Robolectric.buildActivity(StoreActivity.class, link).setup();
        // The device's messaging token from Firebase Messaging; getResult reads the completed
        // task.
        String deviceToken = FirebaseMessaging.getInstance().getToken().getResult();
        // The test passes once the backend state holds that token, showing the order screen sent
        // it.
        waitUntil(() -> backend.stateJson().contains(deviceToken));
    }
}
