package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Root holding a ViewPager2 and a TabLayout. The constructor takes the pager before the tabs, and
 * all three are required.
 */
public final class TabPagerBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;

    public TabPagerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ViewPager2 pager,
            @NonNull TabLayout tabLayout
    ) {
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
