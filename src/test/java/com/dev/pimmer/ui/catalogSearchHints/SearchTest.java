/*
 * Exercises the store's search flow under Robolectric, starting each test as a logged-out guest
 * with no saved search history. Each test opens the store activity through toSearch, which taps
 * the search field on the store screen. From there it submits queries, goes through the sort
 * filter and price range screens, taps a category chip, or edits the field, then checks the texts
 * shown. The helpers read the nav controller's current destination and walk the view tree of the
 * nav host's primary fragment, collecting texts by view id in layout order. The @Before step must
 * run before toSearch starts the activity, because the screen reads the saved history and token
 * when it opens.
 */
package com.dev.pimmer.ui.catalogSearchHints;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.models.FilterStateData;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.PimStoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.FlowKt;

import static org.junit.Assert.assertEquals;

/** Search from the store screen, its history, and the filter and price range screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SearchTest extends StoreTestBase {
    /**
     * Shared by the setup, savedFilter and the history test, all reading and writing the same
     * application preferences.
     */
    private SharedPreferencesDataSource prefs;

    @Before
    public void guestWithoutHistory() throws Exception {
        // The login flag lives on the companion, so it is static and outlives a single activity;
        // each test resets it instead of inheriting an earlier test's value.
        PimStoreActivity.Companion.setLoggedIn(false);
        prefs = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication());
        // The suspend setters run through runSuspending, so the token and history a previous test
        // stored are overwritten before any activity exists.
        runSuspending((scope, c) -> prefs.setToken("", c));
        runSuspending((scope, c) -> prefs.setSearchQuery(List.of(), c));
    }

    @Test
    public void aQueryReturnsTheMatchingProductsAndLandsInTheHistory() {
        PimStoreActivity activity = toSearch();
        submit(activity, "tea");
        // The condition needs both the destination and a non-empty list, so the assertion below
        // runs on a bound list and not on a results screen that has just opened.
        settle(() -> destination(activity) == R.id.catalogSearchResultsFragment && !productTitles(page(activity)).isEmpty());
        // Set.copyOf ignores order and collapses duplicates, so the check is about which titles
        // appear, not their order or how often they repeat.
        assertEquals(Set.of("Green tea Sencha", "Black tea Assam"), Set.copyOf(productTitles(page(activity))));
        // The count in the second title must agree with the two matched products.
        settle(() -> "2 items".equals(title(activity, R.id.secondTitle)));
        assertEquals("tea", title(activity, R.id.firstTitle));
        // Going back pops to the hints screen, which shows the history; since @Before emptied it,
        // the query just submitted must be its only entry.
        activity.onBackPressed();
        settle(() -> destination(activity) == R.id.catalogSearchHintsFragment && !hints(page(activity)).isEmpty());
        assertEquals(List.of("tea"), hints(page(activity)));
    }

    @Test
    public void aPriceRangeAndASortChangeWhatTheListShows() {
        PimStoreActivity activity = toSearch();
        submit(activity, "a");
        // The one-letter query matches twelve products, and that count is the baseline the filters
        // narrow from.
        settle(() -> destination(activity) == R.id.catalogSearchResultsFragment && "12 items".equals(title(activity, R.id.secondTitle)));
        page(activity).findViewById(R.id.layoutSort).performClick();
        settle(() -> destination(activity) == R.id.filterFragment);
        // The sort choice is written to preferences and read back through savedFilter, so its key
        // is checked before moving on.
        page(activity).findViewById(R.id.container_expensiveFirst).performClick();
        // the choice is saved before the user goes on
        settle(() -> "price_desc".equals(savedFilter().getRadioButtonKey()));
        page(activity).findViewById(R.id.toPriceRange).performClick();
        settle(() -> destination(activity) == R.id.priceRangeFragment);
        ((EditText) page(activity).findViewById(R.id.minET)).setText("100");
        ((EditText) page(activity).findViewById(R.id.maxET)).setText("200");
        page(activity).findViewById(R.id.showResults).performClick();
        // Both the title count and the bound row count must reach six, so the exact-order
        // assertion does not run on a half-filled list.
        settle(() -> destination(activity) == R.id.catalogSearchResultsFragment && "6 items".equals(title(activity, R.id.secondTitle))
                && productTitles(page(activity)).size() == 6);
        // Unlike the first test, order is asserted here, because the price-descending sort chosen
        // above fixes it.
        assertEquals(List.of("Orange juice 1 l", "Latte", "Bananas", "Apple juice 1 l", "Tomatoes", "Apples Golden"), productTitles(page(activity)));
    }

    @Test
    public void aMaxPriceBeyondIntRangeConfirmedWithTheCheckReturnsToTheFilter() {
        PimStoreActivity activity = toSearch();
        submit(activity, "a");
        settle(() -> destination(activity) == R.id.catalogSearchResultsFragment && "12 items".equals(title(activity, R.id.secondTitle)));
        page(activity).findViewById(R.id.layoutSort).performClick();
        settle(() -> destination(activity) == R.id.filterFragment);
        page(activity).findViewById(R.id.toPriceRange).performClick();
        settle(() -> destination(activity) == R.id.priceRangeFragment);
        ((EditText) page(activity).findViewById(R.id.maxET)).setText("3000000000");
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so the max field holds a value an
        // int cannot carry; the toolbar's right icon confirms it, and the test expects a return to
        // the filter with no recorded crash.
        activity.getToolbar().getBinding().icRightFirst.performClick();
        settle(() -> destination(activity) == R.id.filterFragment);
        // crashes comes from StoreTestBase and must stay empty for the oversized price to count as
        // handled.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void aCategoryChipNarrowsTheResults() {
        PimStoreActivity activity = toSearch();
        submit(activity, "a");
        settle(() -> destination(activity) == R.id.catalogSearchResultsFragment && "12 items".equals(title(activity, R.id.secondTitle)));
        // The chip's text view may not carry the listener itself, so the loop below climbs to the
        // nearest ancestor that does.
        View chip = withText(page(activity).findViewById(R.id.recyclerView_categories), "Bakery");
        while (!chip.hasOnClickListeners()) chip = (View) chip.getParent();
        // Clicking and pausing inside the block lets the screen show its interim state before the
        // narrowed response is released when the lock is dropped.
        synchronized (backend) { // the narrowed results wait, so the list shows empty first
            chip.performClick();
            pause();
        }
        // Only bakery items remain; again compared as a set, so their order is not fixed.
        settle(() -> Set.of("Croissant", "Rye bread").equals(Set.copyOf(productTitles(page(activity)))));
        assertEquals(List.of(), crashes);
    }

    @Test
    public void anEmptiedFieldShowsTheHistoryAgain() throws Exception {
        // The history is seeded before the activity starts, so the hints screen reads both entries
        // in the stored order.
        runSuspending((scope, c) -> prefs.setSearchQuery(List.of("tea", "bread"), c));
        PimStoreActivity activity = toSearch();
        settle(() -> hints(page(activity)).equals(List.of("tea", "bread")));
        EditText field = activity.findViewById(R.id.searchET);
        // Typing switches the list from history to suggestions, which must include a matching
        // product name.
        field.setText("cof");
        settle(() -> hints(page(activity)).contains("Coffee Arabica"));
        // Clearing the field must bring back the stored history in the same order, not an empty
        // list or stale suggestions.
        field.setText("");
        settle(() -> hints(page(activity)).equals(List.of("tea", "bread")));
    }

    // ---- helpers ----

    /** Starts the store and taps the search field at the top of the store screen. */
    private static PimStoreActivity toSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class)
                .putExtra(PimStoreActivity.INTENT_STORE_ID, STORE);
        // setup() takes the activity through create, start and resume, so its views and nav host
        // exist when it is returned.
        PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        // The store screen's search field is found by its hint, the platform's search_go string,
        // since no id is used for it here.
        String hint = activity.getString(android.R.string.search_go);
        // The null check must come first in the condition, because destination would throw before
        // the nav controller exists.
        settle(() -> activity.getNavController() != null && destination(activity) == R.id.storeFragment && withHint(page(activity), hint) != null);
        withHint(page(activity), hint).performClick();
        // The visible searchET marks that the toolbar has switched into search mode, which submit
        // depends on.
        settle(() -> destination(activity) == R.id.catalogSearchHintsFragment && activity.findViewById(R.id.searchET).getVisibility() == View.VISIBLE);
        return activity;
    }

    private FilterStateData savedFilter() {
        // FlowKt.first takes the first value the filter flow emits, so this returns the saved
        // filter as it stands now.
        return runSuspending((scope, c) -> FlowKt.first(prefs.getFilterFlow(), c));
    }

    /** Types the query into the toolbar's search field and presses Enter. */
    private static void submit(PimStoreActivity activity, String query) {
        EditText field = activity.findViewById(R.id.searchET);
        field.setText(query);
        // The pause sits between typing and Enter so the reaction to the text change happens
        // before the key events arrive.
        pause();
        // Both a down and an up event are sent, so a listener acting on either one sees Enter.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private static int destination(PimStoreActivity activity) {
        // Throws if there is no current destination, so callers check getNavController first where
        // it may still be null.
        return activity.getNavController().getCurrentDestination().getId();
    }

    private static String title(PimStoreActivity activity, int id) {
        // The cast assumes the id belongs to a TextView; any other view type throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view of the screen shown. */
    private static View page(PimStoreActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment);
        Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // While no fragment or view exists yet, a fresh empty View is returned, so the text
        // walkers yield nothing instead of throwing.
        return f == null || f.getView() == null ? new View(activity) : f.getView();
    }

    private static View withHint(View v, String hint) {
        // String.valueOf turns a missing hint into "null", so views without a hint never match;
        // the search is depth-first and returns the first match.
        if (v instanceof TextView && hint.equals(String.valueOf(((TextView) v).getHint()))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = withHint(((ViewGroup) v).getChildAt(i), hint);
            if (r != null) return r;
        }
        return null;
    }

    private static List<String> productTitles(View v) {
        return textsOf(v, R.id.textView_product_similar_title);
    }

    private static List<String> hints(View v) {
        return textsOf(v, R.id.textView_hint_name);
    }

    /** The texts of the shown views with this id, in layout order. */
    private static List<String> textsOf(View v, int id) {
        List<String> r = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so rows inside a GONE or INVISIBLE
        // container are never reported.
        if (v.getVisibility() != View.VISIBLE) return r;
        // The cast assumes any view with this id is a TextView.
        if (v.getId() == id) r.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) r.addAll(textsOf(((ViewGroup) v).getChildAt(i), id));
        return r;
    }
}
