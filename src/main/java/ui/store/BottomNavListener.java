package ui.store;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds a strong reference to the activity it was built with and no other state.
 */
public final class BottomNavListener implements BottomNavigationView.a
{
    public final PimStoreActivity activity;
    
    public BottomNavListener(final PimStoreActivity activity) {
        this.activity = activity;
    }
}
