/*
 * Holds typed references to the views of the paged list layout: the swipe-refresh wrapper, the
 * list, a loading indicator, and the empty-state block with its icon and two texts. inflate
 * creates the layout and passes its root to bind. bind checks each of the seven ids in turn and
 * throws naming the first one that is absent, so a constructed instance has every field set. The
 * root is kept as a plain View, so bind accepts a layout root of any type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.pimmer.R;

/**
 * Views of the pagination view: a swipe-refreshed list with a progress bar and an empty state (icon, title, subtitle).
 */
public final class PaginationViewBinding {
    /**
     * Root as given to bind. Unlike the other bindings here, no cast narrows it, so getRoot
     * returns a plain View.
     */
    @NonNull
    public final View root;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Empty-state container, looked up as a plain View so its layout class can change without
     * touching this binding.
     */
    @NonNull
    public final View empty;
    @NonNull
    public final ImageView imageViewListEmptyIcon;
    @NonNull
    public final TextView textViewListEmptyTitle;
    @NonNull
    public final TextView textViewListEmptySubtitle;

    public PaginationViewBinding(@NonNull View root, @NonNull SwipeRefreshLayout swipeLayout, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull View empty, @NonNull ImageView imageViewListEmptyIcon, @NonNull TextView textViewListEmptyTitle, @NonNull TextView textViewListEmptySubtitle) {
        this.root = root;
        this.swipeLayout = swipeLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.empty = empty;
        this.imageViewListEmptyIcon = imageViewListEmptyIcon;
        this.textViewListEmptyTitle = textViewListEmptyTitle;
        this.textViewListEmptySubtitle = textViewListEmptySubtitle;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PaginationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates pagination_view and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static PaginationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root rather than the parent; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.pagination_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static PaginationViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break out of the block, it holds the id that
        // came back null. If recyclerView is absent, the message names recyclerView even when
        // later views are missing too.
        int id;
        missingId: {
            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.empty;
            View empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }
            id = R.id.imageView_list_empty_icon;
            ImageView imageViewListEmptyIcon = rootView.findViewById(id);
            if (imageViewListEmptyIcon == null) {
                break missingId;
            }
            id = R.id.textView_list_empty_title;
            TextView textViewListEmptyTitle = rootView.findViewById(id);
            if (textViewListEmptyTitle == null) {
                break missingId;
            }
            id = R.id.textView_list_empty_subtitle;
            TextView textViewListEmptySubtitle = rootView.findViewById(id);
            if (textViewListEmptySubtitle == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed; the cast to View has no effect and
            // cannot fail.
            return new PaginationViewBinding((View) rootView, swipeLayout, recyclerView, progressBar, empty, imageViewListEmptyIcon, textViewListEmptyTitle, textViewListEmptySubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
