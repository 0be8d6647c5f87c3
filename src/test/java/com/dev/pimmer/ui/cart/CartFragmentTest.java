/*
 * Drives the store activity under Robolectric through the cart screen of a signed-in user and
 * checks each visible change against what the backend reports for the same cart. Before each test,
 * signedInWithACart gives the test a fresh user and cart on the backend. openCart then starts the
 * activity, switches the bottom bar to the cart, and waits until the shown total equals the
 * backend's formatted total, so every assertion starts from a loaded screen. The helpers shown,
 * total and dialog read the screen on top, its total text and a dialog among its child fragments,
 * while backendCart re-reads the server state after each UI action.
 */
package com.dev.pimmer.ui.cart;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.R;
import com.dev.pimmer.ShopCalls;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;
import com.dev.pimmer.ui.product.ProductFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ui.payment.alert.PimAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart of a signed-in user, opened from the bottom bar, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest extends StoreTestBase {
    /**
     * Supplies the running test's method name, which builds a distinct login e-mail so that no two
     * tests share a user or a cart.
     */
    @Rule
    public TestName name = new TestName();
    /**
     * The access token of this test's user, set before each test and passed to every backend call
     * after that.
     */
    private String token;

    /** A user of their own for each test, with 2 croissants and 1 apple juice in the cart. */
    @Before
    public void signedInWithACart() {
        PimConfig.INSTANCE.setDeviceID("test-device"); // Robolectric has no ANDROID_ID, which the cart calls send
        // Reset to null so that no value left in this static field by an earlier test carries into
        // this one.
        PimStoreActivity.storeTemp = null;
        // The token is stored through ShopCalls so the activity started later runs as the same
        // user whose cart the call below fills.
        token = ShopCalls.login(backend, name.getMethodName() + "@example.com");
        ShopCalls.storeToken(token);
        // Two croissants at 90 each plus one apple juice at 150 give the 330 KGS total that the
        // first test expects.
        ShopCalls.call(backend, "PUT", "store/" + STORE + "/cart/add", token,
                "{\"data\":{\"items\":[{\"offerId\":\"o-croissant\",\"quantity\":2},{\"offerId\":\"o-juice-apple\",\"quantity\":1}]}}");
    }

    /**
     * Reads the cart straight from the backend; its JSON carries totalFormated and the items array
     * that the tests compare with the screen.
     */
    private JsonObject backendCart() {
        return ShopCalls.call(backend, "GET", "store/" + STORE + "/cart", token, null);
    }

    private static Fragment shown(PimStoreActivity activity) {
        // The nav host's primary navigation fragment is the screen on top, and it changes with
        // each navigation, so callers re-read it instead of holding one.
        return activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void settle() {
        // Moves the main looper's clock 300 ms forward so that posted work and short animations
        // finish before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static String total(CartFragment cart) {
        // The total text of the payment-type include, such as "330 KGS"; it needs a binding that
        // is not null.
        return cart.getBinding().includePaymentType.textViewCartTotal.getText().toString();
    }

    /** Opens the store and taps the cart in the bottom bar; waits for the backend's cart on screen. */
    private CartFragment openCart(PimStoreActivity[] out) {
        // The store id travels as an intent extra, so the activity opens that store rather than a
        // deep link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class).putExtra(PimStoreActivity.INTENT_STORE_ID, STORE);
        PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        // Waits for the store screen to be the current destination before switching tabs.
        waitUntil(() -> activity.getNavController() != null && activity.getNavController().getCurrentDestination().getId() == R.id.storeFragment);
        ((BottomNavigationView) activity.findViewById(R.id.pim_bottom_navigation)).setSelectedItemId(R.id.cartFragment);
        // The expected total is read from the backend, so the wait below ends only when the cart
        // screen shows that loaded total.
        String expected = backendCart().get("totalFormated").getAsString();
        waitUntil(() -> shown(activity) instanceof CartFragment && ((CartFragment) shown(activity)).getBinding() != null
                && total((CartFragment) shown(activity)).equals(expected));
        // The activity goes back through the one-element array because the method returns the
        // fragment, and callers need both.
        out[0] = activity;
        return (CartFragment) shown(activity);
    }

    private static <T extends Fragment> T dialog(Fragment host, Class<T> type) {
        // Searches the host's child fragments, where the cart adds its dialogs, and returns the
        // first of the given type or null, so callers poll until one appears.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void aQuantityChangeAndARemovalShowTheBackendsNewTotals() {
        // A one-element array so that the lambdas below can read the activity that openCart stores
        // in it.
        PimStoreActivity[] a = new PimStoreActivity[1];
        CartFragment cart = openCart(a);
        assertEquals("330 KGS", total(cart));

        // a line opens its product, where the quantity goes up by one; back in the cart
        cart.getBinding().recyclerViewCartOrders.getChildAt(0).performClick();
        // Waits until the product screen is on top and its plus-minus control is shown, so the
        // plus tap reaches a laid-out button.
        waitUntil(() -> shown(a[0]) instanceof ProductFragment && ((ProductFragment) shown(a[0])).binding.plusMinusLayout.container.isShown());
        ProductFragment product = (ProductFragment) shown(a[0]);
        // One more croissant makes 3 × 90 + 150 = 420 KGS; the backend is polled until it reports
        // that total.
        product.binding.plusMinusLayout.buttonProductPlus.performClick();
        waitUntil(() -> backendCart().get("totalFormated").getAsString().equals("420 KGS"));
        // Closing the product returns to the cart, which must then show the backend's 420 rather
        // than the 330 it had.
        product.binding.imageViewProductClose.performClick();
        waitUntil(() -> shown(a[0]) instanceof CartFragment && ((CartFragment) shown(a[0])).getBinding() != null
                && total((CartFragment) shown(a[0])).equals("420 KGS"));

        // The fragment is looked up again instead of reusing cart, since returning from the
        // product screen can give another instance.
        CartFragment back = (CartFragment) shown(a[0]);
        // Row 1 is the apple juice line; deleting it leaves 3 × 90 = 270 KGS.
        back.getBinding().recyclerViewCartOrders.getChildAt(1).findViewById(R.id.delete).performClick();
        waitUntil(() -> back.getBinding() != null && total(back).equals("270 KGS"));
        assertEquals("270 KGS", backendCart().get("totalFormated").getAsString());
        // Both the backend and the list adapter must be left with only the croissant line.
        assertEquals(1, backendCart().getAsJsonArray("items").size());
        assertEquals(1, back.getBinding().recyclerViewCartOrders.getAdapter().getItemCount());
    }

    @Test
    public void aMissingPhoneShowsItsErrorAndBlocksTheCheckout() {
        CartFragment cart = openCart(new PimStoreActivity[1]);
        // No phone was set in this user's cart, so the error line shows as soon as the cart loads.
        assertTrue(cart.getBinding().textViewCartPhoneNotSet.isShown());
        assertEquals("Enter a contact phone", cart.getBinding().textViewCartPhoneNotSet.getText().toString());

        // Ordering without a phone opens an alert with the same message.
        cart.getBinding().includePaymentType.buttonCardAddOrder.performClick();
        waitUntil(() -> dialog(cart, PimAlertDialog.class) != null && dialog(cart, PimAlertDialog.class).binding != null);
        assertEquals("Enter a contact phone", dialog(cart, PimAlertDialog.class).binding.messageView.getText().toString());
        // Checks the backend's raw state JSON for an empty orders map, showing that the tap
        // created no order.
        assertTrue(backend.stateJson().contains("\"orders\":{}"));
    }

    @Test
    public void anEmptyPhoneEntryIsRefused() {
        // The phone is set on the backend before the screen opens, so the cart shows it from the
        // start.
        ShopCalls.call(backend, "PUT", "store/" + STORE + "/cart", token, "{\"data\":{\"contactPhone\":\"+79161234567\"}}");
        CartFragment cart = openCart(new PimStoreActivity[1]);
        assertEquals("+79161234567", cart.getBinding().textViewCartPhone.getText().toString());

        cart.getBinding().containerPhone.performClick();
        waitUntil(() -> dialog(cart, InputTextCartDialog.class) != null && dialog(cart, InputTextCartDialog.class).getView() != null);
        View input = dialog(cart, InputTextCartDialog.class).getView();
        // Runs the looper so the dialog finishes showing before its input is changed.
        settle();
        ((EditText) input.findViewById(R.id.inputET)).setText("");
        // Applies the emptied field, and the settle that follows lets the update reach the backend
        // and the screen.
        input.findViewById(R.id.textView_dialog_apply).performClick();
        settle();
        // The not-set line coming back shows that the screen treats the value it sent as no phone.
        waitUntil(() -> cart.getBinding().textViewCartPhoneNotSet.isShown());
        // the field keeps the mask's prefix, so "+7" is what is sent, and the backend does not take it for a phone
        assertEquals("+7", backendCart().get("contactPhone").getAsString());
        assertEquals("Enter a contact phone", cart.getBinding().textViewCartPhoneNotSet.getText().toString());
        // The phone text is hidden while the not-set error shows.
        assertFalse(cart.getBinding().textViewCartPhone.isShown());
    }

    @Test
    public void clearingEmptiesTheBackendsCart() {
        PimStoreActivity[] a = new PimStoreActivity[1];
        CartFragment cart = openCart(a);
        settle(); // the list's fades end before the clearing starts others
        // The toolbar's first right icon starts clearing the cart and asks for confirmation in an
        // alert.
        a[0].getToolbar().getBinding().icRightFirst.performClick();
        waitUntil(() -> dialog(cart, PimAlertDialog.class) != null && dialog(cart, PimAlertDialog.class).binding != null);
        // The alert's right button confirms the clearing.
        dialog(cart, PimAlertDialog.class).binding.right.performClick();

        // Waits for the backend cart to be empty first, and only then for the screen's empty
        // state.
        waitUntil(() -> backendCart().getAsJsonArray("items").size() == 0);
        settle();
        waitUntil(() -> cart.getBinding().constraintLayoutEmptyCart.isShown());
        // The message shown in the empty-cart layout.
        assertEquals("Your cart is empty", ((TextView) cart.getBinding().textView21).getText().toString());
    }
}
