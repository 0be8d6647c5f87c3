package app.catalog.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.dev.pimmer.models.GeneralInfo;
import com.veldalin.nambabox.catalog.data.repository.RecentStoresDataSource$recentStoresFlow$1;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads the recently visited stores from the "app_preferences" data store.
 **/
final public class RecentStoresStorage 
{
    public static final RecentStoresProperties companion = new RecentStoresProperties(null);

    public final Flow<GeneralInfo[]> recentStores;

    public final DataStore<Preferences> preferences;

    // data store delegate for the "app_preferences" file
    public static final m.k.b.a dataStore = k.a.a.e.b.a.v0("app_preferences", null, null, 14);

    /**
     * Saved data is stored under this key name, so renaming it loses previously saved stores.
     */
    public static final m.k.b.j.c<String> recentStoresKey = k.a.a.e.b.a.H0("RECENTS_STORES");

    public RecentStoresStorage(Context context)
    {
        // Every instance obtains its store through the same static delegate.
        preferences = (DataStore) dataStore.a(context, RecentStoresProperties.properties[0]);

        Flow<Preferences> upstream = preferences.getData();

        RecentStoresDataSource$recentStoresFlow$1 transform = new RecentStoresDataSource$recentStoresFlow$1(null);
        r.a.f2.e downstream = new r.a.f2.e(upstream, transform);

        // Collecting recentStores reads the preferences and passes them through the transform and
        // then MappedStoresFlow.
        recentStores = new MappedStoresFlow(downstream);
    }

}
