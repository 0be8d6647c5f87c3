/*
 * Handles reselection of an already selected bottom navigation item with an empty body, so a
 * reselect triggers no action here.
 */
package ui.store;

import android.view.MenuItem;

import com.dev.pimmer.ui.PimStoreActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemReselectedListener
{
    public final PimStoreActivity activity;
    
    public BottomNavListener(final PimStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNavigationItemReselected(final MenuItem item) {
    }
}
