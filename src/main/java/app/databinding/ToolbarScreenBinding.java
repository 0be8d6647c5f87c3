/*
 * Binds activity_pim_store, a RelativeLayout root with a BottomNavigationView
 * (pim_bottom_navigation), a CustomToolbar (pim_customToolbar) and a ProgressBar (progressBar).
 * The three-argument inflate inflates without attaching, may add the result to a parent, then
 * calls bind. bind checks the three ids in that order and throws a NullPointerException naming the
 * first one missing. The navigation view and the toolbar also have alias fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dev.pimmer.ui.views.CustomToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ToolbarScreenBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final BottomNavigationView bottomNav;
    /**
     * A view with the id pim_customToolbar that is not a CustomToolbar throws ClassCastException
     * in bind.
     */
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Has no alias field, unlike bottomNav and toolbar.
     */
    @NonNull
    public final ProgressBar progressBar;

    /** The same view as bottomNav, under the name some callers use. */
    @NonNull
    public final BottomNavigationView pimBottomNavigation;
    /** The same view as toolbar, under the name some callers use. */
    @NonNull
    public final CustomToolbar pimCustomToolbar;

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
        this.pimBottomNavigation = bottomNav;
        this.pimCustomToolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_pim_store and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.activity_pim_store, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. A failing bind leaves the view
            // already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ToolbarScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the shared throw with id still set. With pim_customToolbar
        // and progressBar both absent, the message names pim_customToolbar.
        missingId: {
            id = R.id.pim_bottom_navigation;
            BottomNavigationView bottomNav = rootView.findViewById(id);
            if (bottomNav == null) {
                break missingId;
            }
            id = R.id.pim_customToolbar;
            CustomToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ToolbarScreenBinding((RelativeLayout) rootView, bottomNav, toolbar, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
