/*
 * Tests the sign-in prompt: a logged-out user opens a product through a deep link, taps the cart
 * icon or the add button, taps sign in, and the Google account picker's result is delivered
 * through Robolectric's ShadowActivity. Each test then checks navigation, the static login flag
 * and the token ShopCalls stored, querying the backend directly with that token. The last test
 * instead configures host-supplied auth through PimConfig.set and checks that login happens while
 * the store loads. The @Before step resets the static config, token, login flag and storeTemp,
 * since all of these outlive a single activity.
 */
package com.dev.pimmer.ui.dialogs.signin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dev.pimmer.PimAuthData;
import com.dev.pimmer.PimConfig;
import com.dev.pimmer.R;
import com.dev.pimmer.ShopCalls;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.product.ProductFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in prompt, opened from the product page's cart button, with Google's account
 * picker answered by its result (play-services-auth's own classes) and the code exchanged at the
 * stand-in backend; and the host-supplied login on store load.
 */
@RunWith(RobolectricTestRunner.class)
public class SigninPromptDialogTest extends StoreTestBase {

    @Before
    public void loggedOut() {
        PimConfig.INSTANCE.setDeviceID("test-device"); // Robolectric has no ANDROID_ID, which the cart calls send
        // Points the token exchange at the test backend, so the codes passed to pickAccount are
        // checked there.
        PimConfig.INSTANCE.setGoogleTokenUrl(backend.googleTokenUrl());
        ShopCalls.storeToken("");
        PimStoreActivity.Companion.setLoggedIn(false);
        // storeTemp is static, so it is cleared to keep a store object from an earlier test out of
        // this one.
        PimStoreActivity.storeTemp = null;
    }

    private static int destination(PimStoreActivity activity) {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /** Opens a product, taps one of its buttons while logged out and taps "sign in" on the prompt that opens. */
    private static PimStoreActivity openPromptAndSignIn(Function<ProductFragment, View> button) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class)
                .putExtra(PimStoreActivity.DEEPLINK_URL, "https://shop.example/" + STORE + "/product/croissant");
        PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        // binding is checked before texts() reads the view, and the "Croissant" text shows the
        // product data has loaded before any button is tapped.
        waitUntil(() -> activity.getNavController() != null && destination(activity) == R.id.productFragment
                && ((ProductFragment) primary(activity)).binding != null && texts(primary(activity).requireView()).contains("Croissant"));
        // The function picks which button to tap, so one helper serves both the cart icon and the
        // add-to-cart path.
        button.apply((ProductFragment) primary(activity)).performClick();
        // The destination alone is not enough: the dialog fragment and its view must exist before
        // its button can be clicked.
        waitUntil(() -> destination(activity) == R.id.signinPromptDialogFromProduct && prompt(activity) != null && prompt(activity).getView() != null);
        prompt(activity).getView().findViewById(R.id.sign_in_button).performClick();
        return activity;
    }

    private static Fragment primary(PimStoreActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment prompt(PimStoreActivity activity) {
        // A dialog is not the primary navigation fragment, so all child fragments of the nav host
        // are scanned for it.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (f instanceof SigninPromptDialog) return f;
        }
        return null;
    }

    /** Answers Google's account picker with an account carrying this server auth code. */
    public static void pickAccount(PimStoreActivity activity, String serverAuthCode) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the intent the sign-in button started for a result; if nothing was started the
        // later receiveResult call has no picker to answer.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-1\",\"tokenId\":\"id-token\",\"email\":\"ann@example.com\","
                + "\"displayName\":\"Ann\",\"expirationTime\":\"9999999999\",\"obfuscatedIdentifier\":\"obf\",\"grantedScopes\":[],"
                + "\"serverAuthCode\":\"" + serverAuthCode + "\"}");
        // Delivers RESULT_OK with the account under the "googleSignInAccount" extra, so the
        // activity handles the result as if the picker had returned.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }

    @Test
    public void signingInFromThePromptStoresATokenTheBackendAcceptsAndOpensTheCart() throws Exception {
        PimStoreActivity activity = openPromptAndSignIn(p -> p.binding.imageViewCart);
        // Each test sends its own code, so accounts from different tests do not share a backend
        // exchange.
        pickAccount(activity, "code-1");

        waitUntil(() -> destination(activity) == R.id.cartFragment);
        assertTrue(PimStoreActivity.Companion.isLoggedIn());
        // Calling the backend with the stored token shows the token is accepted: a 200 status and
        // the picked account's email.
        JsonObject profile = ShopCalls.call(backend, "GET", "user/profile", ShopCalls.storedToken(), null);
        assertEquals(200, profile.get("_status").getAsInt());
        assertEquals("ann@example.com", profile.get("email").getAsString());
    }

    @Test
    public void signingInFromTheAddPromptAddsTheProduct() throws Exception {
        PimStoreActivity activity = openPromptAndSignIn(p -> p.binding.buttonProductToCart);
        pickAccount(activity, "code-2");

        // A non-empty stored token is required as well, because croissants() and the cart call
        // below use it.
        waitUntil(() -> destination(activity) == R.id.productFragment && ShopCalls.storedToken().length() > 0);
        // The raw cart JSON must mention the croissant offer, showing the product was added after
        // sign-in.
        waitUntil(() -> ShopCalls.call(backend, "GET", "store/" + STORE + "/cart", ShopCalls.storedToken(), null).toString().contains("\"offerId\":\"o-croissant\""));
    }

    @Test
    public void theProductAddedAtSignInIsNotAddedAgainWhenItsPageComesBack() throws Exception {
        PimStoreActivity activity = openPromptAndSignIn(p -> p.binding.buttonProductToCart);
        pickAccount(activity, "code-3");
        // Exactly one croissant is expected from the add that triggered sign-in.
        waitUntil(() -> destination(activity) == R.id.productFragment && croissants() == 1.0);

        // the user makes it two, opens the cart and comes back to the product
        ProductFragment product = (ProductFragment) primary(activity);
        // The plus button appears only once the product is in the cart.
        settle(() -> product.binding.plusMinusLayout.buttonProductPlus.isShown());
        touch(product.binding.plusMinusLayout.buttonProductPlus);
        waitUntil(() -> croissants() == 2.0);
        touch(product.binding.imageViewCart);
        settle(() -> destination(activity) == R.id.cartFragment);
        // Back returns to the product page; if the sign-in add ran again the count would go from
        // 2.0 to 3.0, so 2.0 after the pause shows it did not.
        activity.onBackPressed();
        settle(() -> destination(activity) == R.id.productFragment && ((ProductFragment) primary(activity)).binding != null);
        pause();
        assertEquals(2.0, croissants(), 0);
    }

    /** The croissants in the signed-in user's cart at the backend. */
    private static double croissants() {
        // Returns the quantity of the first croissant line, or 0 when the cart has none.
        for (com.google.gson.JsonElement e : ShopCalls.call(backend, "GET", "store/" + STORE + "/cart", ShopCalls.storedToken(), null).getAsJsonArray("items"))
            if (e.getAsJsonObject().get("offerId").getAsString().equals("o-croissant")) return e.getAsJsonObject().get("quantity").getAsDouble();
        return 0;
    }

    @Test
    public void aFailedExchangeLeavesTheUserLoggedOut() throws Exception {
        PimStoreActivity activity = openPromptAndSignIn(p -> p.binding.imageViewCart);
        pickAccount(activity, "bad");

        waitUntil(() -> {
            // Each check advances the main looper by 200 ms, so the delayed hide runs without real
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the bar hides after a delay
            return !prompt(activity).getView().findViewById(R.id.progressBar).isShown();
        });
        // A failed exchange keeps the user on the prompt, with no login flag and an empty stored
        // token.
        assertEquals(R.id.signinPromptDialogFromProduct, destination(activity));
        assertFalse(PimStoreActivity.Companion.isLoggedIn());
        assertEquals("", ShopCalls.storedToken());
    }

    @Test
    public void theHostSuppliedLoginLogsInOnStoreLoad() {
        Application app = RuntimeEnvironment.getApplication();
        // The PimAuthData pair is what the backend stores as the auth key, joined with "|", as the
        // last assertion checks.
        PimConfig.INSTANCE.set(app.getContentResolver(), "", "store.example", "test-service-token", new PimAuthData("host", "host-user-7"),
                "com.veldalin.nambabox.catalog", "1.0", app, true, false, true, false, false, "");
        PimConfig.INSTANCE.setDeviceID("test-device");
        Intent intent = new Intent(app, PimStoreActivity.class).putExtra(PimStoreActivity.INTENT_STORE_ID, STORE);
        PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        waitUntil(() -> activity.getNavController() != null && destination(activity) == R.id.storeFragment);

        assertTrue(PimStoreActivity.Companion.isLoggedIn());
        JsonObject profile = ShopCalls.call(backend, "GET", "user/profile", ShopCalls.storedToken(), null);
        assertEquals(200, profile.get("_status").getAsInt());
        // The backend's state must hold "host|host-user-7", built from the two values passed to
        // PimAuthData above.
        assertTrue(backend.stateJson().contains("\"authKey\":\"host|host-user-7\""));
    }
}
