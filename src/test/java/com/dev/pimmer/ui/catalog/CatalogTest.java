/*
 * Walks the catalog tab under Robolectric on a 1600dp-tall screen, covering categories,
 * subcategories and their all-categories dialog, a store without categories, the favourites list,
 * the age check and the sign-in prompt. Before each test the user is logged out with a saved age
 * of 16. toCatalog then starts the activity for a store, waits for the store screen, taps the
 * catalog tab and waits until a given text is on the catalog page. page returns the current
 * screen's view, or an empty View while none exists, so the conditions given to settle can run at
 * any moment. productTitles and dialogTexts read what the user sees.
 */
package com.dev.pimmer.ui.catalog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.pimmer.R;
import com.dev.pimmer.ShopCalls;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.PimStoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the catalog tab to a category's products, the favourites list and the age check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CatalogTest extends StoreTestBase {

    @Before
    public void guestAged16() throws Exception {
        // Clears the logged-in flag and saves age 16 before any activity starts; the token is
        // overwritten so none from another test carries over.
        PimStoreActivity.Companion.setLoggedIn(false);
        SharedPreferencesDataSource prefs = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication());
        runSuspending((scope, c) -> prefs.setToken("", c));
        runSuspending((scope, c) -> prefs.saveUserAge("16", c));
    }

    @Test
    public void aCategoryTapReachesItsProductList() {
        PimStoreActivity activity = toCatalog();
        tap(activity, "Bakery");
        // Waits for the product list destination and for at least one title to be laid out.
        settle(() -> destination(activity) == R.id.catalogItemsFragment && !productTitles(page(activity)).isEmpty());
        // the saved sort is the default one, the most popular first
        assertEquals(List.of("Croissant", "Rye bread"), productTitles(page(activity)));
        // The toolbar titles show the category and its product count.
        assertEquals("Bakery", ((TextView) activity.findViewById(R.id.firstTitle)).getText().toString());
        assertEquals("2 items", ((TextView) activity.findViewById(R.id.secondTitle)).getText().toString());
        // a category without an age limit asks nothing
        assertTrue(dialogTexts().isEmpty());
    }

    @Test
    public void aStoreWithoutCategoriesListsItsProducts() throws Exception {
        // the adult store asks nothing of an 18-year-old
        SharedPreferencesDataSource prefs = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication());
        runSuspending((scope, c) -> prefs.saveUserAge("18", c));
        // The second argument is the text awaited on the catalog page; with no categories the page
        // lists products, so a product name is awaited.
        PimStoreActivity activity = toCatalog(ADULT_STORE, "IPA");
        RecyclerView list = page(activity).findViewById(R.id.recyclerView);
        Set<String> seen = new HashSet<>();
        // Each round collects the titles currently laid out and scrolls 400 px, since the list
        // lays out only rows near the view; it ends once Pretzels has been seen.
        settle(() -> {
            seen.addAll(productTitles(list));
            list.scrollBy(0, 400);
            return seen.contains("Pretzels");
        });
        // A set comparison ignores order and the titles seen again in later rounds.
        assertEquals(Set.of("IPA", "Oatmeal stout", "Lager", "Apple cider", "Pretzels"), seen);
    }

    @Test
    public void theFavouritesListShowsOnlyFavourites() throws Exception {
        // A new user marks two products as favourites on the backend before the store opens.
        String token = ShopCalls.loginNewUser(backend);
        ShopCalls.call(backend, "PUT", "user/productFavorite", token,
                "{\"data\":[{\"productId\":\"croissant\",\"favorite\":true},{\"productId\":\"apples\",\"favorite\":true}]}");
        PimStoreActivity activity = toCatalog();
        View favourites = page(activity).findViewById(R.id.button_catalog_favorite);
        // The favourites button is clicked only once it is visible.
        settle(() -> favourites.getVisibility() == View.VISIBLE);
        favourites.performClick();
        settle(() -> destination(activity) == R.id.catalogItemsFragment && !productTitles(page(activity)).isEmpty());
        List<String> shown = productTitles(page(activity));
        assertEquals(2, shown.size());
        // Compared as a set, since the order of the favourites is not checked.
        assertEquals(Set.of("Croissant", "Apples Golden"), Set.copyOf(shown));
    }

    @Test
    public void aCategoryAboveTheSavedAgeAsksForTheAge() {
        PimStoreActivity activity = toCatalog();
        tap(activity, "Wine");
        settle(() -> !dialogTexts().isEmpty());
        // The dialog title is the pim_age_control_title string filled with 18, the category's
        // limit, which is above the saved 16.
        assertTrue(dialogTexts().contains(activity.getString(R.string.pim_age_control_title, "18")));
    }

    @Test
    public void aLoggedOutQuickAddOnACategoryListAsksToSignIn() {
        PimStoreActivity activity = toCatalog();
        tap(activity, "Bakery");
        settle(() -> destination(activity) == R.id.catalogItemsFragment && !productTitles(page(activity)).isEmpty());
        // the card's row holds the card and, over it, the cart button
        ((ViewGroup) withText(page(activity), "Croissant").getParent().getParent()).getChildAt(1).performClick();
        // Logged out, the cart button leads to the sign-in prompt destination.
        settle(() -> destination(activity) == R.id.signinPromptDialog);
    }

    @Test
    public void allCategoriesOnASubcategoryScreenListsThem() {
        PimStoreActivity activity = toCatalog();
        tap(activity, "Drinks");
        // Drinks opens the subcategory screen, where a group's line opens a dialog listing its
        // categories.
        settle(() -> destination(activity) == R.id.catalogSubcategoriesFragment && withText(page(activity), "Tea, Coffee, Juice") != null);
        tap(activity, "Tea, Coffee, Juice");
        settle(() -> dialogTexts().containsAll(List.of("Tea", "Coffee", "Juice")));
        // Taps Coffee in the showing dialog, which opens that category's products.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing()) withText(d.getWindow().getDecorView(), "Coffee").performClick();
        settle(() -> destination(activity) == R.id.catalogItemsFragment && productTitles(page(activity)).contains("Coffee Arabica"));
        // The test passes only if crashes is an empty list.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void aTapOnTheCategoriesLineRightAfterAPullDoesNotCrash() {
        PimStoreActivity activity = toCatalog();
        tap(activity, "Fruit and vegetables");
        settle(() -> destination(activity) == R.id.catalogSubcategoriesFragment && withText(page(activity), "Fruit, Vegetables") != null);
        synchronized (backend) { // the reload waits
            // a pull on the list, then a tap on its categories line before the next frame lays the emptied list out
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(page(activity).findViewById(R.id.swipe_layout), "mListener").onRefresh();
            tap(activity, "Fruit, Vegetables");
            pause();
        }
        // Once the lock is released the reload finishes, and the line must show again.
        settle(() -> withText(page(activity), "Fruit, Vegetables") != null);
        assertEquals(List.of(), crashes);
    }

    // ---- helpers ----

    /** Starts the store and opens the catalog tab of the bottom bar. */
    private static PimStoreActivity toCatalog() {
        // The default store's catalog is ready once the Bakery category shows.
        return toCatalog(STORE, "Bakery");
    }

    private static PimStoreActivity toCatalog(String store, String shown) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class)
                .putExtra(PimStoreActivity.INTENT_STORE_ID, store);
        PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        // The catalog tab is tapped only after the store screen is the destination.
        settle(() -> activity.getNavController() != null && destination(activity) == R.id.storeFragment);
        // The tab is clicked through its item view inside the bottom bar.
        activity.findViewById(R.id.pim_bottom_navigation).findViewById(R.id.catalogFragment).performClick();
        settle(() -> destination(activity) == R.id.catalogFragment && withText(page(activity), shown) != null);
        return activity;
    }

    private static int destination(PimStoreActivity activity) {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /** The view of the screen shown. */
    private static View page(PimStoreActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment);
        Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Returns a new, empty View while no screen or view exists, so callers searching it find
        // nothing instead of failing on null.
        return f == null || f.getView() == null ? new View(activity) : f.getView();
    }

    /** Taps the row showing the text. */
    private static void tap(PimStoreActivity activity, String text) {
        View v = withText(page(activity), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The product names of the list shown, in order. */
    private static List<String> productTitles(View v) {
        List<String> r = new ArrayList<>();
        // Stops at any view that is not VISIBLE, so hidden subtrees add no titles.
        if (v.getVisibility() != View.VISIBLE) return r;
        // Titles come from views with the id textView_product_similar_title, gathered depth-first,
        // which follows the rows' order on screen.
        if (v.getId() == R.id.textView_product_similar_title) r.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) r.addAll(productTitles(((ViewGroup) v).getChildAt(i)));
        return r;
    }

    private static List<String> dialogTexts() {
        List<String> r = new ArrayList<>();
        // Collects the texts of each dialog that Robolectric recorded as shown and that is still
        // showing.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing()) r.addAll(texts(d.getWindow().getDecorView()));
        return r;
    }
}
