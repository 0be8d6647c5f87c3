/*
 * Binds a ConstraintLayout root holding a FragmentContainerView (id map), a RecyclerView and a
 * TextView (id textView_address). There is no inflate method, so bind runs on a view that is
 * already inflated. It checks the three ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;

public final class RecyclerFragmentBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bound to the id textView_address.
     */
    @NonNull
    public final TextView emptyView;

    public RecyclerFragmentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyView
    ) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Binds an inflated fragment_fenra_via (the pickup-point screen): the map container, the
     * pickup options list and the store address text.
     */
    @NonNull
    public static RecyclerFragmentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the final throw names the one that failed. If map
        // is absent, no later id is checked.
        int id = R.id.map;
        FragmentContainerView fragmentContainer = rootView.findViewById(id);
        if (fragmentContainer != null) {
            id = R.id.recycler_view_deliery_to_institution;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.textView_address;
                TextView emptyView = rootView.findViewById(id);
                if (emptyView != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    return new RecyclerFragmentBinding((ConstraintLayout) rootView, fragmentContainer, recyclerView, emptyView);
                }
            }
        }
        // getResourceName resolves id through the root's resources and throws
        // Resources.NotFoundException if that id is unknown there.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
