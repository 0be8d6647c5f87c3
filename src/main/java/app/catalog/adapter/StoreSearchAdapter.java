/*
 * Shows a store search as a RecyclerView list whose first row is a header and whose other rows
 * each show one found store. getItemViewType marks position 0 as type 0, onCreateViewHolder
 * inflates the header or row layout from that type, and onBindViewHolder binds the header with the
 * whole StoreSearch and each row with the items list shifted by one. The header fills its recents
 * and favourites strips with StoreItemView tiles. Both rows and tiles send taps through debounced
 * listeners to the one shared StoreClickListener. The storeSearch field can be replaced from
 * outside, and the adapter must then be notified so that counts and bindings are recomputed.
 */
package app.catalog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dev.pimmer.models.GeneralInfo;
import com.veldalin.nambabox.catalog.R;
import com.veldalin.nambabox.catalog.data.model.StoreSearch;

import java.util.Collection;
import java.util.Iterator;

import app.catalog.listeners.widget.StoreItemView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.api.AppExtensionsKt;

/**
 * Every row count and bind reads storeSearch, so the list follows whatever StoreSearch is assigned
 * last and has been notified.
 */
public final class StoreSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and non-final so an observer can swap in new results; swapping it without a notify
     * call leaves the list showing the old count and rows.
     */
    public StoreSearch storeSearch;
    /**
     * Shared by the result rows and the header tiles, so a tap on either kind of view reaches the
     * same handler.
     */
    public final StoreClickListener listener;

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header (type 0), and every other position is a store row (type
        // 1); onCreateViewHolder and onBindViewHolder both depend on this split.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType comes from getItemViewType, so 0 gets the header layout and any other value
        // gets a store row.
        if (viewType == 0) {
            // search header layout
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558597, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…  false\n                )");
            return new SearchHeaderViewHolder(view);
        } else {
            // store row layout
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558596, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…  false\n                )");
            return new StoreItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Rows are offset by one because position 0 is the header: position 1 binds items[0] and
        // position 3 binds items[2].
        if (holder instanceof StoreItemViewHolder) {
            ((StoreItemViewHolder)holder).bind(this.storeSearch.getItems().get(position - 1));
        } else {
            ((SearchHeaderViewHolder)holder).bind(this.storeSearch);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty result still gives a count of 1 and the header
        // always shows; for example, 3 items give 4 positions.
        return this.storeSearch.getItems().size() + 1;
    }

    public StoreSearchAdapter(StoreSearch storeSearch, StoreClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(storeSearch, "storeSearch");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.storeSearch = storeSearch;
        this.listener = listener;
    }

    /**
     * Holds a single found-store row; it is an inner class so its click lambda can reach the
     * adapter's listener.
     */
    public final class StoreItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Runs again each time a recycled holder is rebound, so the title, caption, logo and click
         * handler are all set here and not in the constructor.
         */
        public final void bind(GeneralInfo store) {
            Intrinsics.checkNotNullParameter(store, "store");
            TextView title = this.itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(title, "itemView.title");
            title.setText(store.getStoreCode());
            TextView caption = this.itemView.findViewById(R.id.caption);
            Intrinsics.checkNotNullExpressionValue(caption, "itemView.caption");
            caption.setText(store.getStoreDescription());
            ImageView image = this.itemView.findViewById(R.id.image);
            Intrinsics.checkNotNullExpressionValue(image, "itemView.image");
            // Glide loads the logo asynchronously and rounds its corners with an 8-pixel radius
            // before putting it into the image view.
            Glide.with(image.getContext())
                    .load(store.getStoreLogoUrl())
                    .apply(new RequestOptions().transform(new RoundedCorners(8)))
                    .into((ImageView) this.itemView.findViewById(R.id.image));
            // click listener with the helper's default interval
            AppExtensionsKt.setDebouncedClickListener(this.itemView, () -> {
                // The lambda captures the store from this bind, so a tap reports the store shown
                // at the time; it returns Unit because the helper takes a Kotlin function.
                listener.onStoreClick(store);
                return Unit.INSTANCE;
            });
        }

        public StoreItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Holds the header row, whose recents strip, favourites strip and found label are rebuilt from
     * the StoreSearch on every bind.
     */
    public final class SearchHeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Shows the recents section if recent or viewed stores exist, shows the favourites section
         * if favourites exist, and shows the found label only when items exist. Each strip is
         * cleared before it is refilled, because a recycled header would otherwise keep its old
         * tiles and add duplicates.
         */
        public final void bind(StoreSearch storeSearch) {
            Intrinsics.checkNotNullParameter(storeSearch, "storeSearch");
            // Starts as true and becomes false only when both recent and viewed are null or empty.
            boolean hasRecents = true;
            Collection recent = storeSearch.getRecent();
            if (recent == null || recent.isEmpty()) {
                Collection viewed = storeSearch.getView();
                if (viewed == null || viewed.isEmpty()) {
                    hasRecents = false;
                }
            }

            if (!hasRecents) {
                TextView recentsTitle = this.itemView.findViewById(R.id.recentsTitle);
                Intrinsics.checkNotNullExpressionValue(recentsTitle, "itemView.recentsTitle");
                recentsTitle.setVisibility(View.GONE);
                LinearLayout recents = this.itemView.findViewById(R.id.recents);
                Intrinsics.checkNotNullExpressionValue(recents, "itemView.recents");
                recents.setVisibility(View.GONE);
                ((LinearLayout)this.itemView.findViewById(R.id.recents)).removeAllViews();
            } else {
                TextView recentsTitle = this.itemView.findViewById(R.id.recentsTitle);
                Intrinsics.checkNotNullExpressionValue(recentsTitle, "itemView.recentsTitle");
                recentsTitle.setVisibility(View.VISIBLE);
                LinearLayout recents = this.itemView.findViewById(R.id.recents);
                Intrinsics.checkNotNullExpressionValue(recents, "itemView.recents");
                recents.setVisibility(View.VISIBLE);
                ((LinearLayout)this.itemView.findViewById(R.id.recents)).removeAllViews();
                // Viewed stores are added first, in list order.
                Iterator viewedIterator = storeSearch.getView().iterator();

                while(viewedIterator.hasNext()) {
                    GeneralInfo store = (GeneralInfo)viewedIterator.next();
                    LinearLayout recentsLayout = this.itemView.findViewById(R.id.recents);
                    Intrinsics.checkNotNullExpressionValue(recentsLayout, "itemView.recents");
                    this.addStoreItem(store, recentsLayout);
                }

                // Recent stores come next and are reversed so the last element appears first; for
                // example, recent [A, B, C] adds C, B, A after the viewed tiles.
                Iterator recentIterator = CollectionsKt.reversed(storeSearch.getRecent()).iterator();

                while(recentIterator.hasNext()) {
                    GeneralInfo store = (GeneralInfo)recentIterator.next();
                    LinearLayout recentsLayout = this.itemView.findViewById(R.id.recents);
                    Intrinsics.checkNotNullExpressionValue(recentsLayout, "itemView.recents");
                    this.addStoreItem(store, recentsLayout);
                }
            }

            // Favourites do not depend on recents: a null or empty list hides both the title and
            // the strip and removes any leftover tiles.
            Collection favorite = storeSearch.getFavorite();
            if (favorite == null || favorite.isEmpty()) {
                TextView favsTitle = this.itemView.findViewById(R.id.favsTitle);
                Intrinsics.checkNotNullExpressionValue(favsTitle, "itemView.favsTitle");
                favsTitle.setVisibility(View.GONE);
                LinearLayout favs = this.itemView.findViewById(R.id.favs);
                Intrinsics.checkNotNullExpressionValue(favs, "itemView.favs");
                favs.setVisibility(View.GONE);
                ((LinearLayout)this.itemView.findViewById(R.id.favs)).removeAllViews();
            } else {
                TextView favsTitle = this.itemView.findViewById(R.id.favsTitle);
                Intrinsics.checkNotNullExpressionValue(favsTitle, "itemView.favsTitle");
                favsTitle.setVisibility(View.VISIBLE);
                LinearLayout favs = this.itemView.findViewById(R.id.favs);
                Intrinsics.checkNotNullExpressionValue(favs, "itemView.favs");
                favs.setVisibility(View.VISIBLE);
                ((LinearLayout)this.itemView.findViewById(R.id.favs)).removeAllViews();
                // Each favourite becomes one tile, added in list order.
                Iterator favoriteIterator = storeSearch.getFavorite().iterator();

                while(favoriteIterator.hasNext()) {
                    GeneralInfo store = (GeneralInfo)favoriteIterator.next();
                    LinearLayout favsLayout = this.itemView.findViewById(R.id.favs);
                    Intrinsics.checkNotNullExpressionValue(favsLayout, "itemView.favs");
                    this.addStoreItem(store, favsLayout);
                }
            }

            TextView found = this.itemView.findViewById(R.id.found);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.found");
            Collection items = storeSearch.getItems();
            boolean noItems;
            // Null counts as empty, so the found label is hidden both when there are no results
            // and when the list is missing.
            if (items != null && !items.isEmpty()) {
                noItems = false;
            } else {
                noItems = true;
            }

            found.setVisibility(noItems ? View.GONE : View.VISIBLE);
        }

        /**
         * Builds one StoreItemView tile for the store, gives it its own debounced click that
         * reports that store, and appends it to the end of group, so the order of calls sets the
         * order of tiles.
         */
        public final void addStoreItem(GeneralInfo store, LinearLayout group) {
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // mask 6: attrs and style take their defaults
            StoreItemView storeItem = new StoreItemView(context, null, 0, store);
            AppExtensionsKt.setDebouncedClickListener(storeItem, () -> {
                listener.onStoreClick(store);
                return Unit.INSTANCE;
            });
            group.addView(storeItem);
        }

        public SearchHeaderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
