package app.base.page;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.store.StoreFragmentMainPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ui.payment.alert.PimAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The age check of a store for adults: the store page asks, "yes" keeps the age and the page, "no" leaves. */
@RunWith(RobolectricTestRunner.class)
public class AgeCheckTest extends StoreTestBase {
    private SharedPreferencesDataSource prefs;

    @Before
    public void youngerSavedAge() throws InterruptedException {
        prefs = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> prefs.saveUserAge("1", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> prefs.clearStoreCache(c));
    }

    private String savedAge() {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(prefs.getUserAge(), c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static StoreFragmentMainPage openAdultStore(PimStoreActivity[] started) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class)
                .putExtra(PimStoreActivity.INTENT_STORE_ID, ADULT_STORE);
        PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        started[0] = activity;
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment);
        waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof StoreFragmentMainPage);
        return (StoreFragmentMainPage) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static PimAlertDialog askedDialog(Fragment page) {
        waitUntil(() -> page.getChildFragmentManager().findFragmentByTag("PimAlertDialog") != null
                && ((PimAlertDialog) page.getChildFragmentManager().findFragmentByTag("PimAlertDialog")).binding != null);
        return (PimAlertDialog) page.getChildFragmentManager().findFragmentByTag("PimAlertDialog");
    }

    @Test
    public void yesKeepsTheAgeAndThePage() throws InterruptedException {
        PimStoreActivity[] activity = new PimStoreActivity[1];
        StoreFragmentMainPage page = openAdultStore(activity);
        PimAlertDialog dialog = askedDialog(page);
        assertEquals("Are you 18 or older?", dialog.binding.titleView.getText().toString());
        dialog.binding.right.performClick();
        waitUntil(() -> "18".equals(savedAge()) && page.getChildFragmentManager().findFragmentByTag("PimAlertDialog") == null);
        assertFalse(activity[0].isFinishing());
        assertSame(page, page.getParentFragmentManager().getPrimaryNavigationFragment());

        // the saved age now passes the store's minimum, and a higher one asks again
        page.checkUserAge(18);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(page.getChildFragmentManager().findFragmentByTag("PimAlertDialog"));
        page.checkUserAge(21);
        assertEquals("Are you 21 or older?", askedDialog(page).binding.titleView.getText().toString());
    }

    @Test
    public void noLeavesTheStore() {
        PimStoreActivity[] activity = new PimStoreActivity[1];
        PimAlertDialog dialog = askedDialog(openAdultStore(activity));
        assertEquals("No", dialog.binding.left.getText().toString());
        dialog.binding.left.performClick();
        waitUntil(() -> activity[0].isFinishing());
        assertEquals("1", savedAge());
    }
}
