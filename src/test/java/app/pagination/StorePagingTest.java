/*
 * Opens the store screen for the seed store, then keeps scrolling the main page's list to its last
 * row until the PaginationView reports its end. Each scroll to the end triggers the next page, so
 * the loop drives every page load. The test then checks the section names that were loaded, that
 * no loading row is left at the bottom, and the offset and total counters of the view model the
 * page uses.
 */
package app.pagination;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.models.MainPageLoading;
import com.dev.pimmer.models.MainPageSection;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.store.StoreFragmentMainPage;
import com.dev.pimmer.ui.views.pagination.PaginationView;

import app.base.page.BaseViewModelFactory;
import app.store.main.StoreViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

/** The store page's paging: scrolling down loads the main page two rows at a time until its total. */
@RunWith(RobolectricTestRunner.class)
public class StorePagingTest extends StoreTestBase {

    @Test
    public void scrollingLoadsPagesUntilTheTotal() throws InterruptedException {
        SharedPreferencesDataSource prefs = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication());
        // Clears the store cache, so the main page comes from the backend and paging starts from
        // its first page rather than from what an earlier test kept.
        runSuspending((s, c) -> prefs.clearStoreCache(c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class)
                .putExtra(PimStoreActivity.INTENT_STORE_ID, STORE);
        // setup() takes the activity through create, start and resume, so the navigation host and
        // its first destination get built.
        PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment);
        // The wait covers the fragment's view as well as the fragment, because the pagination view
        // is looked up inside that view right after.
        waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof StoreFragmentMainPage
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        StoreFragmentMainPage page = (StoreFragmentMainPage) host.getChildFragmentManager().getPrimaryNavigationFragment();
        PaginationView pagination = page.requireView().findViewById(R.id.pagination_view);
        RecyclerView list = pagination.getBinding().recyclerView;
        waitUntil(() -> {
            // The scroll happens only once the adapter holds more than one row; each pass moves to
            // the newest last row, and waitUntil fails the test if the end is not reached within
            // 10 s.
            if (page.getAdapter().getItemCount() > 1) list.scrollToPosition(page.getAdapter().getItemCount() - 1);
            return pagination.getEndReached();
        });
        // The seed's main page has five blocks: promo, "Catalogue" and three product rows.
        List<String> sections = page.getAdapter().getMList().stream().filter(x -> x instanceof MainPageSection)
                .map(x -> ((MainPageSection) x).getName()).collect(Collectors.toList());
        // Only MainPageSection rows are kept, so four of the five blocks give names; the promo
        // block does not show up in this list.
        assertEquals(Arrays.asList("Catalogue", "On sale", "Popular", "Our picks"), sections);
        List<Object> rows = page.getAdapter().getMList();
        // Once the end is reached the loading row must be gone from the bottom of the list.
        assertFalse(rows.get(rows.size() - 1) instanceof MainPageLoading);
        // three pages asked for, at offsets 0, 2 and 4
        StoreViewModel vm = new ViewModelProvider(page, new BaseViewModelFactory()).get(StoreViewModel.class);
        // Each page of two moves the offset by 2: 0, then 2, then 4, and 6 after the third, which
        // is past the total of 5, so loading stops.
        assertEquals(6, vm.currentOffset);
        assertEquals(5, vm.totalCount);
    }
}
