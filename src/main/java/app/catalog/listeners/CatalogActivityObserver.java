/*
 * Reacts to each Resource emitted for the catalog screen by switching the visibility of the
 * activity's progress bar, list, waving-hand image and not-found label, all looked up through the
 * activity's cached view finder. The status ordinal picks one of three branches, and any other
 * ordinal changes nothing. When data arrives, the observer swaps the StoreSearch into the
 * activity's adapter and notifies it, then works out the empty state from items, recent and
 * favourites. If only a single viewed store remains, it opens that store at once. It reads the
 * activity's searchQuery, which the search watcher keeps up to date.
 */
package app.catalog.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.models.GeneralInfo;
import com.veldalin.nambabox.catalog.R;
import com.veldalin.nambabox.catalog.data.model.StoreSearch;
import com.veldalin.nambabox.catalog.ui.main.view.CatalogActivity;
import com.veldalin.nambabox.catalog.ui.main.view.StoreActivity;

import java.util.Collection;

import app.catalog.adapter.StoreSearchAdapter;
import com.veldalin.nambabox.catalog.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generic only to satisfy Observer: onChanged casts every value to Resource, so it must observe a
 * stream of Resources.
 */
public final class CatalogActivityObserver<T> implements Observer<T> {

    public final CatalogActivity activity;

    @Override
    public void onChanged(T value) {
        Resource resource = (Resource)value;
        switch(resource.status.ordinal()) {
            case 2: {
                // loading
                ProgressBar progressBar = (ProgressBar)activity.findCachedView(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(View.VISIBLE);
                RecyclerView recyclerView = (RecyclerView)activity.findCachedView(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                // While the progress bar shows, the list and the waving hand stay hidden.
                recyclerView.setVisibility(View.GONE);
                ImageView wavingHand = (ImageView)activity.findCachedView(R.id.wavingHand);
                Intrinsics.checkNotNullExpressionValue(wavingHand, "wavingHand");
                wavingHand.setVisibility(View.GONE);
                break;
            }
            case 0: {
                // success
                ProgressBar progressBar = (ProgressBar)activity.findCachedView(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(View.GONE);
                StoreSearch data = (StoreSearch)resource.data;
                // A null payload skips the adapter update but still shows the list below.
                if (data != null) {
                    StoreSearchAdapter storeAdapter = activity.adapter;
                    if (storeAdapter == null) {
                        // The activity's adapter must be assigned before any data arrives,
                        // otherwise this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }

                    // Assigning the field alone changes nothing on screen; the notify below makes
                    // the list recount and rebind, including the header.
                    storeAdapter.storeSearch = data;
                    RecyclerView.Adapter recyclerAdapter = activity.adapter;
                    if (recyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }

                    recyclerAdapter.notifyDataSetChanged();
                    ImageView wavingHand = (ImageView)activity.findCachedView(R.id.wavingHand);
                    Intrinsics.checkNotNullExpressionValue(wavingHand, "wavingHand");
                    // The waving hand shows only when items, recent and favourites are all null or
                    // empty; viewed stores are not considered.
                    boolean nothingToShow = false;
                    Collection items = data.getItems();
                    if (items == null || items.isEmpty()) {
                        Collection recent = data.getRecent();
                        if (recent == null || recent.isEmpty()) {
                            Collection favorite = data.getFavorite();
                            nothingToShow = favorite == null || favorite.isEmpty();
                        }
                    }

                    wavingHand.setVisibility(nothingToShow ? View.VISIBLE : View.GONE);

                    boolean showNotFound = false;
                    // With a non-empty query, the not-found label follows the waving-hand
                    // visibility just set; for example, query "abc" with all three lists empty
                    // shows the label, formatted with "abc".
                    if (activity.searchQuery.length() > 0) {
                        ImageView shownHand = (ImageView)activity.findCachedView(R.id.wavingHand);
                        Intrinsics.checkNotNullExpressionValue(shownHand, "wavingHand");
                        showNotFound = shownHand.getVisibility() == View.VISIBLE;
                    }

                    if (showNotFound) {
                        TextView storeNotFound = (TextView)activity.findCachedView(R.id.storeNotFound);
                        Intrinsics.checkNotNullExpressionValue(storeNotFound, "storeNotFound");
                        storeNotFound.setVisibility(View.VISIBLE);
                        storeNotFound = (TextView)activity.findCachedView(R.id.storeNotFound);
                        Intrinsics.checkNotNullExpressionValue(storeNotFound, "storeNotFound");
                        CatalogActivity catalogActivity = activity;
                        // message for storeNotFound, formatted with the query
                        storeNotFound.setText(catalogActivity.getString(2131951621, catalogActivity.searchQuery));
                    } else {
                        TextView storeNotFound = (TextView)activity.findCachedView(R.id.storeNotFound);
                        Intrinsics.checkNotNullExpressionValue(storeNotFound, "storeNotFound");
                        storeNotFound.setVisibility(View.GONE);
                    }

                    Collection foundItems = data.getItems();
                    if (foundItems == null || foundItems.isEmpty()) {
                        Collection recent = data.getRecent();
                        if (recent == null || recent.isEmpty()) {
                            Collection favorite = data.getFavorite();
                            // a single viewed store and nothing else: open it directly
                            if ((favorite == null || favorite.isEmpty()) && data.getView().size() == 1) {
                                // Takes the same steps as a tap: start StoreActivity with the
                                // store id under STOREID, then tell the view model which store was
                                // opened.
                                Intent intent = new Intent(activity.getBaseContext(), StoreActivity.class);
                                intent.putExtra("STOREID", ((GeneralInfo)data.getView().get(0)).getStoreId());
                                activity.startActivity(intent);
                                CatalogActivity.getMainViewModel(activity).onStoreOpened((GeneralInfo)data.getView().get(0));
                            }
                        }
                    }
                }

                // The list is shown whatever the data, including a null payload.
                RecyclerView recyclerView = (RecyclerView)activity.findCachedView(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                recyclerView.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                // error
                ProgressBar progressBar = (ProgressBar)activity.findCachedView(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(View.GONE);
                // The error path leaves the list and waving hand as they were; it only hides the
                // progress bar and shows the message as a long toast.
                Toast.makeText(activity, resource.message, Toast.LENGTH_LONG).show();
                break;
            }
        }

    }

    public CatalogActivityObserver(CatalogActivity activity) {
        this.activity = activity;
    }
}
