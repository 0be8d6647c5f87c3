package com.dev.pimmer.ui;

import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.dev.pimmer.R;
import com.dev.pimmer.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PimStoreActivityTest extends StoreTestBase {

    private static NavController navController(PimStoreActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment)).getNavController();
    }

    @Test
    public void startingWithAStoreIdShowsTheStore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class)
                .putExtra(PimStoreActivity.INTENT_STORE_ID, STORE);
        PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        waitUntil(() -> activity.findViewById(R.id.pim_bottom_navigation).getVisibility() == View.VISIBLE);
        waitUntil(() -> navController(activity).getCurrentDestination().getId() == R.id.storeFragment);
        assertEquals(STORE, PimStoreActivity.storeTemp.getGeneralInfo().getStoreId());
    }
}
