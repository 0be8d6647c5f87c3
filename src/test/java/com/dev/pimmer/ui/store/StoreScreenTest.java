/*
 * Runs the store home screen under Robolectric on a tall h1600dp screen, so more of the page's
 * list is laid out at once. Tests start PimStoreActivity for STORE, wait with settle until the
 * store destination and its data show, then act on views or dialogs and check the destination,
 * drawables, toasts or the backend's JSON. guest resets to a logged-out state with a device id
 * before each test; tests that need a user log in themselves. Swipes are made by calling the
 * refresh listener that SwipeRefreshLayout holds, and the offline test fakes network loss through
 * the shadow ConnectivityManager.
 */
package com.dev.pimmer.ui.store;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.R;
import com.dev.pimmer.ShopCalls;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptDialogTest;
import com.dev.pimmer.ui.views.pagination.PaginationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store home screen, its favourite button and its promo banners and its offline page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StoreScreenTest extends StoreTestBase {

    @Before
    public void guest() throws Exception {
        PimStoreActivity.Companion.setLoggedIn(false);
        // The static login flag and the stored token are both cleared, so the store opens as a
        // guest.
        ShopCalls.storeToken("");
        // a device has an id; Robolectric's has none
        PimConfig.INSTANCE.setDeviceID("test-device");
    }

    @Test
    public void storeScreenListsTheSectionsOfTheMainPage() {
        PimStoreActivity activity = start();
        // The RecyclerView inside PaginationView holds the page's sections.
        RecyclerView list = activity.findViewById(R.id.pagination_view).findViewById(R.id.recyclerView);
        // the sections come two at a time; scrolling down asks for the next ones
        List<String> seen = new ArrayList<>();
        // Each round records newly visible texts in order of first sight and scrolls 400 px so the
        // list asks for more; settle calls it until "Our picks" has been seen.
        settle(() -> {
            for (String t : texts(list)) if (!seen.contains(t)) seen.add(t);
            list.scrollBy(0, 400);
            return seen.contains("Our picks");
        });
        // Every listed heading or product must have shown at some point while scrolling.
        for (String s : new String[]{"Green Market", "Catalogue", "Drinks", "Wine", "On sale", "Green tea Sencha", "Popular", "Our picks"})
            assertTrue(s + " in " + seen, seen.contains(s));
        // The order of first sight checks page order: Catalogue before On sale, and Popular before
        // Our picks.
        assertTrue(seen.toString(), seen.indexOf("Catalogue") < seen.indexOf("On sale") && seen.indexOf("Popular") < seen.indexOf("Our picks"));
    }

    @Test
    public void favouritingTheStoreWithATokenChangesItOnTheBackend() throws Exception {
        String token = ShopCalls.loginNewUser(backend);
        // Turns on the favourite button that the wait below expects to become visible.
        PimConfig.INSTANCE.setHasFavButton();
        PimStoreActivity activity = start();
        // cart, then the favourite bookmark: the store is not a favourite yet
        ImageView bookmark = activity.findViewById(R.id.icRightSecond);
        settle(() -> bookmark.getVisibility() == View.VISIBLE);
        // getCreatedFromResId names the drawable resource set on the icon; the outline bookmark is
        // the not-a-favourite state.
        assertEquals(R.drawable.ic_majesticons_bookmark_line, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        bookmark.performClick();
        // After the tap the icon must switch to the filled bookmark; the backend profile is then
        // read to confirm the change was saved.
        settle(() -> shadowOf(bookmark.getDrawable()).getCreatedFromResId() == R.drawable.ic_majesticons_bookmark);
        JsonObject profile = get("store/" + STORE + "/profile", token);
        assertTrue(profile.getAsJsonObject("generalInfo").get("favorite").getAsBoolean());
    }

    @Test
    public void withoutATokenTheFavouriteAsksToSignIn() {
        tapTheBookmarkAsAGuest();
    }

    @Test
    public void aFavouriteMadeAtSignInStaysAfterAProductIsOpenedAndClosed() throws Exception {
        // Points the SDK's Google token exchange at the backend, so the sign-in below completes
        // against it.
        PimConfig.INSTANCE.setGoogleTokenUrl(backend.googleTokenUrl());
        PimStoreActivity activity = tapTheBookmarkAsAGuest();
        ImageView bookmark = activity.findViewById(R.id.icRightSecond);
        // The prompt's sign-in button starts the account picker, and pickAccount answers it with
        // the code "code-fav".
        ShadowDialog.getLatestDialog().findViewById(R.id.sign_in_button).performClick();
        SigninPromptDialogTest.pickAccount(activity, "code-fav");
        // After sign-in the app must return to the store with the bookmark filled: the favourite
        // asked for as a guest is applied for the new user.
        settle(() -> activity.getNavController().getCurrentDestination().getId() == R.id.storeFragment
                && shadowOf(bookmark.getDrawable()).getCreatedFromResId() == R.drawable.ic_majesticons_bookmark);
        assertTrue(favourite());

        // the user opens a product and closes it
        RecyclerView list = activity.findViewById(R.id.pagination_view).findViewById(R.id.recyclerView);
        settle(() -> withText(list, "Green tea Sencha") != null);
        // touch delivers a touch to the card rather than calling performClick.
        touch(withText(list, "Green tea Sencha"));
        settle(() -> activity.getNavController().getCurrentDestination().getId() == R.id.productFragment);
        // Back closes the product and returns to the store screen.
        activity.onBackPressed();
        settle(() -> activity.getNavController().getCurrentDestination().getId() == R.id.storeFragment);
        pause();
        // After pause the backend must still hold the favourite, so returning from the product did
        // not undo it.
        assertTrue(favourite());
    }

    @Test
    public void theBannersPromoCodeReachesTheCart() throws Exception {
        String token = ShopCalls.loginNewUser(backend);
        PimStoreActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.pagination_view).findViewById(R.id.recyclerView);
        // Two banners are expected; each must be laid out taller than 100 px, so neither is
        // collapsed.
        settle(() -> banners(list) != null && banners(list).getChildCount() == 2);
        for (int i = 0; i < 2; i++) assertTrue("banner " + i + " shows", banners(list).getChildAt(i).getHeight() > 100);
        activateTheFirstBannersCode(activity, list);
        // The cart's promocode at the backend shows the banner's code was applied for the
        // logged-in user.
        assertEquals("WELCOME10", get("store/" + STORE + "/cart", token).get("promocode").getAsString());
    }

    @Test
    public void aGuestsBannerPromoCodeReachesTheGuestsCart() {
        PimStoreActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.pagination_view).findViewById(R.id.recyclerView);
        settle(() -> banners(list) != null && banners(list).getChildCount() == 2);
        activateTheFirstBannersCode(activity, list);
        // A guest's cart is keyed by the guest token kept in preferences.
        SharedPreferencesDataSource prefs = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication());
        // runSuspending runs the suspending Flow first call, which returns the flow's first value,
        // the stored guest token.
        String guest = runSuspending((scope, c) -> FlowKt.first(prefs.getGuestTokenFlow(), c));
        // The guest cart is read by its deviceId query with no auth token.
        assertEquals("WELCOME10", get("store/" + STORE + "/cart?deviceId=" + guest, null).get("promocode").getAsString());
    }

    private static void activateTheFirstBannersCode(PimStoreActivity activity, RecyclerView list) {
        touch(banners(list).getChildAt(0));
        // Tapping the first banner opens a dialog with the code's text; dialogText checks every
        // dialog still showing.
        settle(() -> dialogText("Use the code WELCOME10 in the cart"));
        View activate = ShadowDialog.getLatestDialog().findViewById(R.id.button_dialog_promo_show);
        // The dialog's button must carry the activate string resource before it is pressed.
        assertEquals(activity.getString(R.string.pim_cart_dialog_promo_activate), ((TextView) activate).getText().toString());
        activate.performClick();
        // The toast confirms the code and its 10% discount were applied.
        settle(() -> "Promo code WELCOME10 applied: 10% off".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTapOnAProductCardOpensTheProduct() {
        PimStoreActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.pagination_view).findViewById(R.id.recyclerView);
        settle(() -> withText(list, "Green tea Sencha") != null);
        touch(withText(list, "Green tea Sencha"));
        settle(() -> activity.getNavController().getCurrentDestination().getId() == R.id.productFragment);
    }

    @Test
    public void aFailedRefreshWithoutNetworkOpensTheOfflinePage() {
        PimStoreActivity activity = start();
        PaginationView page = activity.findViewById(R.id.pagination_view);
        // a swipe while a page loads is ignored
        settle(() -> texts(page).contains("Green Market") && !page.getUpdate());
        // The active network is saved so it can be restored for the last swipe.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // the network is lost, and nothing is cached: the refresh fails
        shadowOf(connectivity).setActiveNetworkInfo(null);
        swipe(page.findViewById(R.id.swipe_layout));
        settle(() -> activity.getNavController().getCurrentDestination().getId() == R.id.storeNoInternetFragment);
        // The offline page's root is taken as two levels above textView31, the parent that holds
        // both its texts.
        View offline = (View) activity.findViewById(R.id.textView31).getParent().getParent();
        assertEquals(List.of("No internet connection", "Pull down to try again"), texts(offline));
        // A swipe while still offline keeps the offline page and shows a snackbar saying so.
        swipe(offline);
        settle(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("No internet connection", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // With the network restored, a swipe must lead back to the store screen and load the page
        // again.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        swipe(offline);
        settle(() -> activity.getNavController().getCurrentDestination().getId() == R.id.storeFragment
                && texts(activity.findViewById(R.id.pagination_view)).contains("Green Market"));
    }

    // ---- helpers ----

    /** Pulls a swipe-to-refresh layout down, as a user's swipe does. */
    private static void swipe(Object layout) {
        // mListener is SwipeRefreshLayout's private listener field; calling its onRefresh runs the
        // refresh a finished pull would start, with no touch events.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }

    private static PimStoreActivity start() {
        // INTENT_STORE_ID opens the store's home directly rather than through a deep link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class)
                .putExtra(PimStoreActivity.INTENT_STORE_ID, STORE);
        PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        // The NavController may be null at first, so it is checked before the destination is read.
        settle(() -> activity.getNavController() != null && activity.getNavController().getCurrentDestination().getId() == R.id.storeFragment);
        return activity;
    }

    /** The horizontal list of promo banners on the store screen. */
    private static RecyclerView banners(ViewGroup list) {
        // The banners row is the first RecyclerView among the list's attached children; null if it
        // is not laid out or has scrolled away.
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i) instanceof RecyclerView) return (RecyclerView) list.getChildAt(i);
        return null;
    }

    private static boolean dialogText(String text) {
        // getShownDialogs also lists dialogs already closed, so isShowing filters them out.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return true;
        return false;
    }

    /** Starts the store with its favourite button, taps it with no token and waits for the sign-in prompt. */
    private static PimStoreActivity tapTheBookmarkAsAGuest() {
        PimConfig.INSTANCE.setHasFavButton();
        PimStoreActivity activity = start();
        ImageView bookmark = activity.findViewById(R.id.icRightSecond);
        settle(() -> bookmark.getVisibility() == View.VISIBLE);
        bookmark.performClick();
        // Without a token the bookmark leads to the sign-in prompt.
        settle(() -> activity.getNavController().getCurrentDestination().getId() == R.id.signinPromptDialog);
        return activity;
    }

    /** Whether the signed-in user has the store as a favourite at the backend. */
    private static boolean favourite() {
        // Uses whatever token is stored after sign-in, so it reads the favourite of the user who
        // just signed in.
        return get("store/" + STORE + "/profile", ShopCalls.storedToken()).getAsJsonObject("generalInfo").get("favorite").getAsBoolean();
    }

    private static JsonObject get(String path, String token) {
        return ShopCalls.call(backend, "GET", path, token, null);
    }
}
