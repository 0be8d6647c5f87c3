/*
 * Drives the product screen end to end under Robolectric. Each test starts PimStoreActivity with a
 * product deep link, waits until ProductFragment has bound a price, then taps views and polls
 * either the fragment's bindings or the backend's JSON state. The static helpers nav, shown,
 * openProduct, tap and cartLine have package access, and openProduct combines shown with waitUntil
 * from the base class. loggedOut resets the device id, stored token, login flag and the static
 * storeTemp before each test, so a login or loaded store from one test does not carry into the
 * next.
 */
package com.dev.pimmer.ui.product;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.R;
import com.dev.pimmer.ShopCalls;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.ui.PimStoreActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.base.page.BaseViewModelFactory;
import ui.store.MainViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product page opened by a product deep link, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ProductFragmentTest extends StoreTestBase {
    /** The seed store that is not confirmed, so its product pages offer the report. */
    private static final String KIOSK = "5b1e8c2d-7a3f-4e90-8d64-2c9f1a7b3e05";

    @Before
    public void loggedOut() {
        PimConfig.INSTANCE.setDeviceID("test-device"); // Robolectric has no ANDROID_ID, which the cart calls send
        // An empty token means no user; the cart test stores its own token after logging in.
        ShopCalls.storeToken("");
        PimStoreActivity.Companion.setLoggedIn(false);
        // storeTemp is a static field on the activity, so a store loaded by an earlier test would
        // otherwise still be set here.
        PimStoreActivity.storeTemp = null;
    }

    static NavController nav(PimStoreActivity activity) {
        // The nav host fragment owns the NavController; a null from findFragmentById here ends in
        // a NullPointerException.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment)).getNavController();
    }

    static Fragment shown(PimStoreActivity activity) {
        // The primary navigation fragment of the host's child manager is the destination now on
        // screen; tests cast it to ProductFragment or read views from it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the store app with the product's deep link and waits for the product page. */
    static PimStoreActivity openProduct(String storeId, String productId) {
        // The deep link extra is a URL ending in storeId/product/productId, which leads the
        // activity to the product page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class)
                .putExtra(PimStoreActivity.DEEPLINK_URL, "https://shop.example/" + storeId + "/product/" + productId);
        // setup() runs create, start, resume and visible, so the navigation graph exists before
        // the wait begins.
        PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        // Waiting for a non-empty price, not just the fragment, means the product's data has
        // loaded and bound; the binding null check covers the time before the fragment's view
        // exists.
        waitUntil(() -> shown(activity) instanceof ProductFragment && ((ProductFragment) shown(activity)).binding != null
                && ((ProductFragment) shown(activity)).binding.textViewProductPrice.getText().length() > 0);
        return activity;
    }

    /** Taps the view, or the first of its parents that takes taps, and lets a frame pass. */
    static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        // Labels inside a row are often not clickable, so the loop above climbs to the first
        // clickable ancestor before the click.
        v.performClick();
        // Idling the main looper for 100 ms runs work the click posted, including short delays,
        // before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The backend's cart lines of this user in this store, by product id. */
    static JsonObject cartLine(String token, String storeId, String productId) {
        // Each call fetches the cart from the backend afresh, so the method can be polled inside
        // waitUntil.
        for (JsonElement e : ShopCalls.call(backend, "GET", "store/" + storeId + "/cart", token, null).getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) return e.getAsJsonObject();
        }
        // null means the product is not in the cart yet, which waitUntil in the cart test treats
        // as not done.
        return null;
    }

    @Test
    public void choosingAChoiceSwitchesTheOfferAndItsPrice() {
        PimStoreActivity activity = openProduct(STORE, "coffee-latte");
        ProductFragment product = (ProductFragment) shown(activity);
        // The latte opens at 180; choosing "Medium" must switch both the shown price, to 220, and
        // the view model's current offer.
        assertEquals("180 KGS", product.binding.textViewProductPrice.getText().toString());

        tap(withText(product.binding.recyclerViewProductOptions, "Medium"));
        waitUntil(() -> product.binding.textViewProductPrice.getText().toString().equals("220 KGS"));
        // The offer id read from currentOffer's value proves the view model switched offers, not
        // only the label.
        assertEquals("o-latte-m", product.viewModel.currentOffer.getValue().getOfferId());
    }

    @Test
    public void addingToCartWithATokenPutsTheChosenOfferAndOptionsInTheBackendsCart() {
        // login returns the user's token; storing it before openProduct means the fragment starts
        // with a logged-in user.
        String token = ShopCalls.login(backend, "adder@example.com");
        ShopCalls.storeToken(token);
        PimStoreActivity activity = openProduct(STORE, "coffee-latte");
        ProductFragment product = (ProductFragment) shown(activity);
        tap(withText(product.binding.recyclerViewProductOptions, "Large"));
        // The Extras group is tapped open first, and the test waits for its "Vanilla syrup" row to
        // appear before tapping it.
        tap(withText(product.binding.recyclerViewProductOptions, "Extras:"));
        waitUntil(() -> withText(product.binding.recyclerViewProductOptions, "Vanilla syrup") != null);
        tap(withText(product.binding.recyclerViewProductOptions, "Vanilla syrup"));

        tap(product.binding.buttonProductToCart);
        // Adding is asynchronous, so the backend's cart is polled until the line exists.
        waitUntil(() -> cartLine(token, STORE, "coffee-latte") != null);
        JsonObject line = cartLine(token, STORE, "coffee-latte");
        assertEquals("o-latte-l", line.get("offerId").getAsString());
        // quantity is compared as a double with zero tolerance, so a JSON 1 or 1.0 both pass.
        assertEquals(1.0, line.get("quantity").getAsDouble(), 0);
        assertEquals("Extras: Vanilla syrup", line.get("cartOptionsDescription").getAsString());
        // Asking for MainViewModel with the activity as owner gives the instance held in the
        // activity's scope, whose cartCount should follow the add.
        MainViewModel main = new ViewModelProvider(activity, new BaseViewModelFactory()).get(MainViewModel.class);
        waitUntil(() -> Integer.valueOf(1).equals(main.cartCount.getValue()));
        // After the add, the fragment shows the plus/minus quantity control in place of the plain
        // button.
        assertEquals(View.VISIBLE, product.binding.plusMinusLayout.container.getVisibility());
    }

    @Test
    public void aReportReachesTheBackend() {
        PimStoreActivity activity = openProduct(KIOSK, "kiosk-gum");
        tap(((ProductFragment) shown(activity)).binding.reportLayout);
        // The report screen's reason rows load after navigation, so the wait also checks that
        // "Wrong price" has appeared.
        waitUntil(() -> nav(activity).getCurrentDestination().getId() == R.id.reportFragment && withText(shown(activity).getView(), "Wrong price") != null);

        tap(withText(shown(activity).getView(), "Wrong price"));
        // Picking a reason returns to the product page; the complaint is read from the backend
        // after that.
        waitUntil(() -> nav(activity).getCurrentDestination().getId() == R.id.productFragment);
        // stateJson gives the backend's whole state; get(0) takes the first complaint recorded.
        JsonObject complaint = com.google.gson.JsonParser.parseString(backend.stateJson()).getAsJsonObject().getAsJsonArray("complaints").get(0).getAsJsonObject();
        assertEquals("kiosk-gum", complaint.get("productId").getAsString());
        // The backend holds the reason's id "wrong-price", not its shown label.
        assertEquals("wrong-price", complaint.get("complainId").getAsString());
        assertEquals(KIOSK, complaint.get("storeId").getAsString());
    }

    @Test
    public void addingWithoutATokenOpensTheSignInPrompt() {
        PimStoreActivity activity = openProduct(STORE, "croissant");
        tap(((ProductFragment) shown(activity)).binding.buttonProductToCart);
        // Without a token the add button navigates to the sign-in prompt dialog.
        waitUntil(() -> nav(activity).getCurrentDestination().getId() == R.id.signinPromptDialogFromProduct);
        // The croissant's offer id must not appear anywhere in the backend state, showing no cart
        // call was made.
        assertTrue(backend.stateJson().indexOf("o-croissant") < 0);
    }
}
