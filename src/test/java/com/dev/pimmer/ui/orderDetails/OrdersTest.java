/*
 * Tests order history and order details for a logged-in user, using static helpers shared from
 * CheckoutTest. Each test gets an access token for its own user name and places an order through
 * the backend API before the app starts, so the app must load that order. It then logs in on
 * start, opens the store or an order deep link, and drives the UI, checking what is shown and
 * reading the order back from the backend. Separate user names keep one test's orders out of
 * another's history.
 */
package com.dev.pimmer.ui.orderDetails;

import android.view.View;

import com.dev.pimmer.R;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.ui.PimStoreActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;

import app.databinding.CartSummaryBinding;
import app.databinding.OrderDetailsBinding;

import java.util.function.Predicate;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dev.pimmer.ui.cart.CheckoutTest.accessToken;
import static com.dev.pimmer.ui.cart.CheckoutTest.await;
import static com.dev.pimmer.ui.cart.CheckoutTest.call;
import static com.dev.pimmer.ui.cart.CheckoutTest.destination;
import static com.dev.pimmer.ui.cart.CheckoutTest.fillCart;
import static com.dev.pimmer.ui.cart.CheckoutTest.logInOnStart;
import static com.dev.pimmer.ui.cart.CheckoutTest.screen;
import static com.dev.pimmer.ui.cart.CheckoutTest.start;
import static com.dev.pimmer.ui.cart.CheckoutTest.tap;
import static com.dev.pimmer.ui.cart.CheckoutTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Order history and details of a logged-in user, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends StoreTestBase {

    /** A pickup order of six croissants paid in cash, placed on the backend; gives {orderId, orderNumber}. */
    private static JsonObject placeOrder(String token) {
        // The order is built from the cart, so fillCart must run before the POST.
        fillCart(token);
        // Only the nested "order" object is returned, which holds the orderId, orderNumber and
        // verifyCode used below.
        return call("POST", "orders", token, "{\"order\":{\"storeId\":\"" + STORE + "\",\"shippingType\":\"pickup\",\"shippingAddressId\":\"gm-pk-center\","
                + "\"paySystemId\":\"gm-cash\",\"contactPhone\":\"+79161234567\"}}").getAsJsonObject("order");
    }

    /** From the store, as the user goes: the info tab, then "My orders". */
    private static PimStoreActivity openHistory(String user) {
        // logInOnStart has to be set up before start launches the activity, so the store opens
        // already logged in.
        logInOnStart(user);
        PimStoreActivity activity = start("https://store.example/" + STORE);
        await(() -> destination(activity) == R.id.storeFragment);
        ((BottomNavigationView) activity.findViewById(R.id.pim_bottom_navigation)).setSelectedItemId(R.id.infoFragment);
        // The row is found by the string resource's text, so the test follows the locale's
        // wording.
        tap(activity, activity.getString(R.string.pim_info_inapp_orders));
        await(() -> destination(activity) == R.id.ordersHistoryFragment);
        return activity;
    }

    /** The history row of the order: "status · No. number · date time". */
    private static Predicate<String> row(JsonObject order) {
        // The number is padded with spaces so order 12 does not match a row for 123 or 412.
        return t -> t.contains(" " + order.get("orderNumber").getAsString() + " ");
    }

    @Test
    public void anOrderPlacedOnTheBackendAppearsInTheHistoryAndItsDetails() {
        String token = accessToken("orders-history");
        JsonObject order = placeOrder(token);
        PimStoreActivity activity = openHistory("orders-history");

        tap(activity, row(order));
        await(() -> destination(activity) == R.id.orderDetailsFragment);
        String number = order.get("orderNumber").getAsString();
        // All the texts are waited for together, because the details screen fills its parts as the
        // data arrives.
        await(() -> text(activity, number) != null && text(activity, "Green Market") != null && text(activity, "Croissant") != null
                && text(activity, "Chui Ave 100, Bishkek") != null && text(activity, order.get("verifyCode").getAsString()) != null
                && text(activity, "Cash to the courier") != null);
    }

    @Test
    public void cancellingChangesTheStatusOnTheBackendAndGoesBack() {
        String token = accessToken("orders-cancel");
        JsonObject order = placeOrder(token);
        PimStoreActivity activity = openHistory("orders-cancel");
        tap(activity, row(order));
        await(() -> destination(activity) == R.id.orderDetailsFragment);

        // Declining opens a confirmation, so the OK tap below is what actually cancels.
        tap(activity, activity.getString(R.string.pim_order_detail_menu_decline));
        tap(activity, activity.getString(R.string.pim_ok));
        // After cancelling the app returns to the history, where this order's row must now start
        // with "Cancelled".
        await(() -> destination(activity) == R.id.ordersHistoryFragment
                && text(activity, t -> t.startsWith("Cancelled") && row(order).test(t)) != null);
        // The backend must agree, so the change is not only local to the screen.
        assertEquals("Cancelled", call("GET", "orders/" + order.get("orderId").getAsString(), token, null).get("statusName").getAsString());
    }

    @Test
    public void repeatFillsTheCartWithTheOrdersItems() {
        String token = accessToken("orders-repeat");
        JsonObject order = placeOrder(token);
        // The order is cancelled through the API before the app opens, and the deep link then goes
        // straight to its details.
        call("PUT", "orders/" + order.get("orderId").getAsString() + "/cancel", token, null);
        logInOnStart("orders-repeat");
        PimStoreActivity activity = start("https://store.example/" + STORE + "/order/" + order.get("orderId").getAsString());
        await(() -> destination(activity) == R.id.orderDetailsFragment);

        tap(activity, activity.getString(R.string.pim_order_repeat_title));
        await(() -> destination(activity) == R.id.cartFragment && text(activity, "Croissant") != null);
        // The first cart line must be the croissant offer with the order's quantity of six.
        JsonObject line = call("GET", "store/" + STORE + "/cart", token, null).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("o-croissant", line.get("offerId").getAsString());
        assertEquals(6, line.get("quantity").getAsInt());
    }

    @Test
    public void switchingACashOrderToATransferToCardShowsThePayButton() {
        String token = accessToken("orders-pay-by-transfer");
        JsonObject order = placeOrder(token);
        PimStoreActivity activity = openHistory("orders-pay-by-transfer");
        tap(activity, row(order));
        await(() -> destination(activity) == R.id.orderDetailsFragment && text(activity, "Cash to the courier") != null);
        // Binding to the current fragment's view gives typed access to the included payment block.
        CartSummaryBinding payment = OrderDetailsBinding.bind(screen(activity).requireView()).includePaymentType;

        // Tapping the payment row opens the list of payment types, where the transfer option is
        // chosen.
        payment.constraintLayoutPaymentType.performClick();
        tap(activity, "Transfer to card");
        await(() -> "Transfer to card".equals(payment.textViewCartPaymentType.getText().toString()));
        // The payment system id on the backend must change to the transfer's id, not only the
        // label on screen.
        assertEquals("gm-c2c", call("GET", "orders/" + order.get("orderId").getAsString(), token, null).getAsJsonObject("payment")
                .getAsJsonArray("items").get(0).getAsJsonObject().get("paySystemId").getAsString());
        // After switching to transfer the pay button must be shown and enabled.
        assertEquals(View.VISIBLE, payment.buttonCardAddOrder.getVisibility());
        assertTrue(payment.buttonCardAddOrder.isEnabled());
    }
}
