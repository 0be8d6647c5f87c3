/*
 * Runs whole checkouts under Robolectric. Each test prepares a user's cart, address, phone or pay
 * system straight on the backend, configures the SDK to sign that user in, opens the cart through
 * a deep link, taps through the screens and then checks the order and cart the backend holds. The
 * public static helpers can be used by other test classes. logInOnStart must run before start
 * builds the activity, and start records that activity in the static shown field, which await
 * prints when it times out. await drives the main looper in 50 ms steps for up to 15 seconds, and
 * text and tap search the activity window and the window of every showing dialog fragment.
 */
package com.dev.pimmer.ui.cart;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.PimAuthData;
import com.dev.pimmer.PimConfig;
import com.dev.pimmer.R;
import com.dev.pimmer.ShopCalls;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;
import com.dev.pimmer.ui.cart.dialogs.OrderPlacedBottomDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.interaction.HostHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Checkout from the cart of a logged-in user, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends StoreTestBase {

    // ---- helpers shared with the orders tests ----

    /** Makes the next store load log in as the user of this Google token (as a host app configures it). */
    public static void logInOnStart(String authToken) {
        Application app = RuntimeEnvironment.getApplication();
        // Gives Robolectric's secure settings a device id for the app to read.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device"); // a device has one
        // Passes the auth token as a PimAuthData, so the next store load can sign in with it the
        // same way accessToken does directly.
        PimConfig.INSTANCE.set(app.getContentResolver(), "YOUR_STORE_ID", "store.example", "test-service-token",
                new PimAuthData("google", authToken), "com.veldalin.nambabox.catalog", "1.0", app, true, false, true, false, false, "");
        // Points the SDK at the test backend's base URL, overriding the host that set was given.
        PimConfig.INSTANCE.changeBaseUrl(backend.baseUrl());
        // These three lines clear static state from an earlier test: the stored store field, the
        // logged-in flag and the host interface, so the next start begins logged out.
        PimStoreActivity.storeTemp = null;
        PimStoreActivity.Companion.setLoggedIn(false);
        HostHolder.hostInterface = null;
    }

    /** The backend's access token of the user of this Google token (POST user/auth, as the store load does). */
    public static String accessToken(String authToken) {
        // Tests call this and logInOnStart with the same string, so the test's calls and the
        // screen reach the same backend user and cart.
        return call("POST", "user/auth", null, "{\"data\":{\"authProvider\":\"google\",\"authToken\":\"" + authToken + "\"}}")
                .get("accessToken").getAsString();
    }

    public static JsonObject call(String method, String path, String token, String body) {
        return ShopCalls.call(backend, method, path, token, body);
    }

    /** Six croissants (540 KGS, over the 500 minimum) in the user's cart of the seed store. */
    public static void fillCart(String token) {
        // The cart/add call takes a list of offer ids and quantities, and this one adds a single
        // croissant line.
        call("PUT", "store/" + STORE + "/cart/add", token, "{\"data\":{\"items\":[{\"offerId\":\"o-croissant\",\"quantity\":6}]}}");
    }

    public static PimStoreActivity start(String deeplink) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class)
                .putExtra(PimStoreActivity.DEEPLINK_URL, deeplink);
        // Kept in the static field so that await can print this screen when a wait times out.
        shown = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        return shown;
    }

    public static Fragment screen(PimStoreActivity activity) {
        // The nav host's child manager holds the screens, and its primary navigation fragment is
        // the one on top.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static int destination(PimStoreActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment);
        // Callers compare the result with graph ids such as R.id.cartFragment.
        return host.getNavController().getCurrentDestination().getId();
    }

    /** Like waitUntil, but lets the looper's clock run too, so posted frames, animations and delays happen. */
    public static void await(BooleanSupplier condition) {
        // A 15-second wall-clock limit; each round runs 50 ms of looper time, tests the condition,
        // then sleeps 20 ms so work on other threads gets real time.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is tested only after the looper has run, so work it posted is already
            // done.
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // On timeout the message lists the destination and the visible texts of the last started
        // activity, or nothing if no activity was started.
        fail("condition not met in time; on screen: " + (shown == null ? "" : dump(shown)));
    }

    /**
     * The activity that start built most recently; only await's failure message reads it.
     */
    private static PimStoreActivity shown;

    /** What the user sees: the destination and the shown texts. */
    private static String dump(PimStoreActivity activity) {
        // Begins with the destination's resource entry name, such as cartFragment.
        StringBuilder sb = new StringBuilder(activity.getResources().getResourceEntryName(destination(activity)));
        // The predicate always answers false, so text walks every shown view and appends each
        // non-empty text, separated by " | ".
        text(activity, t -> {
            if (!t.isEmpty()) sb.append(" | ").append(t);
            return false;
        });
        return sb.toString();
    }

    /** The activity's window and every dialog shown by a fragment. */
    private static List<View> roots(PimStoreActivity activity) {
        List<View> r = new ArrayList<>();
        // The activity's decor view comes first, so a text found both on the screen and in a
        // dialog is taken from the screen.
        r.add(activity.getWindow().getDecorView());
        addDialogs(activity.getSupportFragmentManager(), r);
        return r;
    }

    /**
     * Walks the fragment tree depth-first. A dialog fragment's window is added only while its
     * dialog is showing, and every fragment's child manager is searched because the screens add
     * their dialogs as child fragments.
     */
    private static void addDialogs(FragmentManager fm, List<View> into) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())
                into.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            addDialogs(f.getChildFragmentManager(), into);
        }
    }

    private static TextView findText(View v, Predicate<String> text) {
        // Only shown text views match; isShown also checks the parents, so views under a hidden
        // parent are skipped.
        if (v instanceof TextView && v.isShown() && text.test(((TextView) v).getText().toString())) return (TextView) v;
        // Searches children depth-first in child order and returns the first match.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** The shown text view with exactly this text, in the activity or a dialog, or null. */
    public static TextView text(PimStoreActivity activity, String text) {
        // Matches the whole text exactly, not a part of it.
        return text(activity, text::equals);
    }

    public static TextView text(PimStoreActivity activity, Predicate<String> text) {
        for (View root : roots(activity)) {
            TextView t = findText(root, text);
            if (t != null) return t;
        }
        return null;
    }

    /** Waits for the text, then taps it (the nearest view that takes clicks). */
    public static void tap(PimStoreActivity activity, String text) {
        // The cast turns the method reference into a Predicate, which selects the other overload.
        tap(activity, (Predicate<String>) text::equals);
    }

    public static void tap(PimStoreActivity activity, Predicate<String> text) {
        // Waits with the looper running, so the text may come from a screen that is still loading.
        await(() -> text(activity, text) != null);
        View v = text(activity, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    // ---- the tests ----

    private static final String ADDRESS = "{\"address\":{\"addressName\":\"Home\",\"countryId\":\"kg\",\"cityId\":\"bishkek\","
            + "\"street\":\"Kievskaya\",\"house\":\"10\",\"geoPoint\":\"42.87, 74.59\"}}";

    private CartFragment openCart(PimStoreActivity activity) {
        // Waits both for the cart destination and for the view model's cart to hold items, so
        // tests start from the loaded cart.
        await(() -> destination(activity) == R.id.cartFragment);
        CartFragment cart = (CartFragment) screen(activity);
        await(() -> cart.viewModel.cart.getValue() != null && !cart.viewModel.cart.getValue().getItems().isEmpty());
        return cart;
    }

    @Test
    public void fullCheckoutLeavesAnOrderOnTheBackendAndAnEmptyCart() {
        // The cart and the saved address are put on the backend, while the screens set the address
        // choice, the time, the payment and the phone.
        String token = accessToken("checkout-full");
        fillCart(token);
        call("PUT", "user/shippingAddresses", token, ADDRESS);
        logInOnStart("checkout-full");
        // The deep link's path opens the cart screen of STORE directly.
        PimStoreActivity activity = start("https://store.example/" + STORE + "/cart");
        CartFragment cart = openCart(activity);

        // Picking the saved address named Home returns to the cart, whose address line then ends
        // with ": Home".
        cart.getBinding().containerAddress.performClick();
        await(() -> destination(activity) == R.id.deliveryFragment);
        tap(activity, "Home");
        await(() -> destination(activity) == R.id.cartFragment && cart.getBinding() != null
                && cart.getBinding().textViewCartAddress.getText().toString().endsWith(": Home"));

        cart.getBinding().containerTiming.performClick();
        await(() -> destination(activity) == R.id.deliveryTimeFragment);
        // Taps the delivery slot by its shown label; the cart then shows that label at the end of
        // its timing line.
        tap(activity, "18:00-21:00");
        await(() -> destination(activity) == R.id.cartFragment && cart.getBinding() != null
                && cart.getBinding().textViewCartTiming.getText().toString().endsWith("18:00-21:00"));

        // The payment-type row opens a chooser, and tapping the cash option sets the row's label.
        cart.getBinding().includePaymentType.constraintLayoutPaymentType.performClick();
        tap(activity, "Cash to the courier");
        await(() -> "Cash to the courier".equals(cart.getBinding().includePaymentType.textViewCartPaymentType.getText().toString()));

        cart.getBinding().containerPhone.performClick();
        await(() -> findDialog(cart) != null);
        InputTextCartDialog phone = findDialog(cart);
        ((EditText) phone.getView().findViewById(R.id.inputET)).setText("9161234567");
        phone.getView().findViewById(R.id.textView_dialog_apply).performClick();
        await(() -> cart.getBinding().textViewCartPhone.isShown() && cart.getBinding().textViewCartPhone.getText().toString().equals("+79161234567"));

        // A placed order navigates to its details, where a bottom dialog tagged with
        // OrderPlacedBottomDialogFragment's simple name is added as a child.
        cart.getBinding().includePaymentType.buttonCardAddOrder.performClick();
        await(() -> destination(activity) == R.id.orderDetailsFragment);
        Fragment details = screen(activity);
        await(() -> details.getChildFragmentManager().findFragmentByTag(OrderPlacedBottomDialogFragment.class.getSimpleName()) != null);

        // The first row of this user's orders in the store is read as the order just placed.
        JsonObject row = call("GET", "orders?storeId=" + STORE, token, null).getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject order = call("GET", "orders/" + row.get("orderId").getAsString(), token, null);
        assertEquals("New", order.get("statusName").getAsString());
        // The backend returns the chosen address as street, house and city.
        assertEquals("Kievskaya 10, Bishkek", order.getAsJsonObject("shipping").get("shippingAddress").getAsString());
        assertEquals("18:00-21:00", order.get("deliveryTime").getAsString());
        assertEquals("+79161234567", order.get("contactPhone").getAsString());
        // gm-cash is the pay system id that the order must carry for the cash option.
        assertEquals("gm-cash", order.getAsJsonObject("payment").getAsJsonArray("items").get(0).getAsJsonObject().get("paySystemId").getAsString());
        // Placing the order must leave the backend cart empty.
        assertEquals(0, call("GET", "store/" + STORE + "/cart", token, null).getAsJsonArray("items").size());
    }

    @Test
    public void confirmingTheCommentUnchangedKeepsItOnTheBackend() {
        String token = accessToken("checkout-comment");
        fillCart(token);
        // The comment is set on the backend before the screen opens.
        call("PUT", "store/" + STORE + "/cart", token, "{\"data\":{\"comment\":\"Ring twice\"}}");
        logInOnStart("checkout-comment");
        PimStoreActivity activity = start("https://store.example/" + STORE + "/cart");
        CartFragment cart = openCart(activity);
        await(() -> "Ring twice".equals(cart.getBinding().textViewCommentValue.getText().toString()));

        cart.getBinding().containerComment.performClick();
        await(() -> findDialog(cart) != null);
        InputTextCartDialog comment = findDialog(cart);
        // The dialog opens prefilled with the current comment.
        assertEquals("Ring twice", ((EditText) comment.getView().findViewById(R.id.inputET)).getText().toString());
        comment.getView().findViewById(R.id.textView_dialog_apply).performClick();
        // After the pause, the comment applied unchanged must still be on the backend and on the
        // screen.
        pause();
        assertEquals("Ring twice", call("GET", "store/" + STORE + "/cart", token, null).get("comment").getAsString());
        assertEquals("Ring twice", cart.getBinding().textViewCommentValue.getText().toString());
    }

    private static InputTextCartDialog findDialog(Fragment f) {
        for (Fragment c : f.getChildFragmentManager().getFragments())
            if (c instanceof InputTextCartDialog && c.getView() != null) return (InputTextCartDialog) c;
        return null;
    }

    @Test
    public void checkoutWithNoPaySystemShowsTheBackendsPaySystemError() {
        String token = accessToken("checkout-no-pay");
        fillCart(token);
        // The phone is set, but no address, delivery time or pay system is.
        call("PUT", "store/" + STORE + "/cart", token, "{\"data\":{\"contactPhone\":\"+79161234567\"}}");
        logInOnStart("checkout-no-pay");
        PimStoreActivity activity = start("https://store.example/" + STORE + "/cart");
        CartFragment cart = openCart(activity);

        // pickup, through the delivery screen and the pickup-point screen with its map
        cart.getBinding().containerAddress.performClick();
        await(() -> destination(activity) == R.id.deliveryFragment);
        // The pickup option's label is read from string resources, so the tap matches the text the
        // app shows.
        tap(activity, activity.getString(R.string.pim_delivery_to_institution));
        // The R.id.fenraViaFragment destination lists the pickup points by their addresses.
        await(() -> destination(activity) == R.id.fenraViaFragment);
        tap(activity, "Ahunbaeva St 5, Bishkek");
        await(() -> destination(activity) == R.id.cartFragment && cart.getBinding() != null
                && "Ahunbaeva St 5, Bishkek".equals(cart.getBinding().textViewAddressAdditional.getText().toString()));

        // With pickup chosen and no pay system, the payment include shows this error before any
        // tap.
        assertEquals("Choose a payment method", cart.getBinding().includePaymentType.textViewCartError.getText().toString());
        assertTrue(cart.getBinding().includePaymentType.textViewCartError.isShown());
        cart.getBinding().includePaymentType.buttonCardAddOrder.performClick();
        // The tap shows the same message in an alert, and the backend gets no order.
        await(() -> alertShows(cart, "Choose a payment method"));
        assertEquals(0, call("GET", "orders", token, null).getAsJsonArray("items").size());
    }

    private static boolean alertShows(Fragment f, String text) {
        // Looked up by the tag "PimAlertDialog" among the host's children; the result is true only
        // while that dialog exists and its window shows the exact text.
        DialogFragment alert = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("PimAlertDialog");
        return alert != null && alert.getDialog() != null && findText(alert.getDialog().getWindow().getDecorView(), text::equals) != null;
    }

    @Test
    public void anOrderTheBackendRejectsShowsTheReturnedCartsError() {
        String token = accessToken("checkout-rejected");
        fillCart(token);
        // The address id the backend returns is kept, so readyToOrder can select it and the test
        // can delete it later.
        String address = call("PUT", "user/shippingAddresses", token, ADDRESS).get("addressId").getAsString();
        readyToOrder(token, address, "gm-cash");
        logInOnStart("checkout-rejected");
        PimStoreActivity activity = start("https://store.example/" + STORE + "/cart");
        CartFragment cart = openCart(activity);

        // With the address gone, the order fails, so the screen stays on the cart and shows the
        // returned cart's missing-address message.
        call("DELETE", "user/shippingAddresses/" + address, token, null); // removed meanwhile, on another device
        cart.getBinding().includePaymentType.buttonCardAddOrder.performClick();
        await(() -> "Choose a delivery address".equals(cart.getBinding().textViewAddressAdditional.getText().toString()));
        assertEquals(R.id.cartFragment, destination(activity));
        assertEquals(0, call("GET", "orders", token, null).getAsJsonArray("items").size());
    }

    /** Address, tomorrow's first slot, phone and this pay system set in the user's cart. */
    private static void readyToOrder(String token, String address, String paySystem) {
        // BASIC_ISO_DATE gives eight digits for year, month and day, and "-0" picks the first slot
        // of tomorrow.
        String slot = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE) + "-0";
        // One PUT sets the shipping type, address, slot, phone and pay system, leaving the cart
        // ready to order.
        call("PUT", "store/" + STORE + "/cart", token, "{\"data\":{\"shippingType\":\"deliveryToAddress\",\"shippingAddressId\":\"" + address
                + "\",\"deliveryTimeId\":\"" + slot + "\",\"contactPhone\":\"+79161234567\",\"paySystemId\":\"" + paySystem + "\"}}");
    }

    @Test
    public void prePaymentGoesThroughTheHostsPaymentPageAndPaymentDoneOpensTheOrder() {
        String token = accessToken("checkout-prepay");
        fillCart(token);
        // Links a card: cards/add returns a payment link, and fetching its submit page with a card
        // number completes the linking.
        fetch(call("PUT", "user/cards/add", token, "{}").get("paymentLink").getAsString() + "/submit?pan=4111111111111111");
        String address = call("PUT", "user/shippingAddresses", token, ADDRESS).get("addressId").getAsString();
        readyToOrder(token, address, "gm-card"); // the card online must be paid first; the linked card is the main one
        logInOnStart("checkout-prepay");
        AtomicReference<String> opened = new AtomicReference<>();
        // The SDK hands the page to open to its host, and this host only records the URL.
        PimConfig.INSTANCE.setHost(opened::set);
        PimStoreActivity activity = start("https://store.example/" + STORE + "/cart");
        CartFragment cart = openCart(activity);

        cart.getBinding().includePaymentType.buttonCardAddOrder.performClick();
        await(() -> opened.get() != null);
        // The order id is everything after the last '/' of the opened URL.
        String orderId = opened.get().substring(opened.get().lastIndexOf('/') + 1);
        fetch(opened.get() + "/confirm"); // the user pays on the host's page
        // Tells the SDK that payment finished, as a host does after its page, and the SDK then
        // opens the order details.
        PimConfig.INSTANCE.paymentDone(orderId);
        await(() -> destination(activity) == R.id.orderDetailsFragment);
        String number = call("GET", "orders/" + orderId, token, null).get("orderNumber").getAsString();
        // The details screen must show the order number the backend assigned.
        await(() -> text(activity, number) != null);
        assertEquals(0, call("GET", "store/" + STORE + "/cart", token, null).getAsJsonArray("items").size());
    }

    /** GETs a page as a browser would (following redirects). */
    private static String fetch(String url) {
        // URL.openStream follows HTTP redirects on the same protocol by default.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // I/O errors are rethrown unchecked so that callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
