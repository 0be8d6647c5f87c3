package app.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dev.pimmer.ui.views.CustomToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Relative root with a custom toolbar, bottom navigation and a progress bar. The constructor takes
 * bottom navigation before the toolbar; only their types keep the two from being swapped.
 */
public final class ToolbarScreenBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;

    public ToolbarScreenBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull BottomNavigationView bottomNav,
            @NonNull CustomToolbar toolbar,
            @NonNull ProgressBar progressBar
    ) {
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }
}
