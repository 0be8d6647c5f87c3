/*
 * Keeps a most-recent-first list of visited stores as a JSON array under one preferences key. The
 * constructor passes the data store's preference flow through the catalog error handler and wraps
 * the result in MappedStoresFlow, which is exposed as recentStores. saveToDataStore rewrites the
 * whole list inside an edit transaction.
 */
package app.catalog.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import com.dev.pimmer.models.GeneralInfo;
import com.dev.pimmer.repository.CatalogModelErrorHandlerKt;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

/**
 * Reads the recently visited stores from the "app_preferences" data store.
 **/
final public class RecentStoresStorage 
{
    public static final RecentStoresProperties companion = new RecentStoresProperties();

    public final Flow<GeneralInfo[]> recentStores;

    public final DataStore<Preferences> preferences;

    // data store delegate for the "app_preferences" file: RecentStoresProperties holds it

    public static final Preferences.Key<String> recentStoresKey = PreferencesKeys.stringKey("RECENTS_STORES");

    public RecentStoresStorage(Context context)
    {
        preferences = RecentStoresProperties.dataStore(context);

        Flow<Preferences> upstream = preferences.getData();

        Function3 transform = CatalogModelErrorHandlerKt.getCatalogModelErrorHandler();
        Flow<Preferences> downstream = RecentStoresProperties.catchError(upstream, transform);

        recentStores = new MappedStoresFlow(downstream);
    }

    /**
     * Saves a visited store first in the list, dropping an earlier entry with the same store id.
     */
    public final Object saveToDataStore(GeneralInfo info, Continuation<? super Preferences> continuation)
    {
        return PreferencesKt.edit(preferences, (prefs, c) -> {
            String saved = prefs.get(recentStoresKey);
            // A missing or empty value is read as an empty array, so the first save starts from
            // nothing. The parsed array is copied into an ArrayList because the list from
            // Arrays.asList cannot remove or insert elements.
            List<GeneralInfo> stores = new ArrayList<>(Arrays.asList(new Gson().fromJson(saved == null || saved.isEmpty() ? "[]" : saved, GeneralInfo[].class)));
            // Removing a match before inserting at index 0 moves a revisited store to the front
            // without duplicating it: saving B into [A,B,C] gives [B,A,C].
            stores.removeIf(new StoreIdPredicate<GeneralInfo>(info));
            stores.add(0, info);
            prefs.set(recentStoresKey, new Gson().toJson(stores));
            return Unit.INSTANCE;
        }, continuation);
    }

}
