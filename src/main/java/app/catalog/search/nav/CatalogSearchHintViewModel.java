package app.catalog.search.nav;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network2.Resource;
import app.data.preferences.CatalogDataRepository;
import app.shop.core.util.ext.AppExtensionsKt;

import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.catalogSearchHints.CatalogSearchHintViewModel$openByHint$1;

import java.util.List;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

import lib.shared.coroutines.support.CoroutineBuilders;

/**
 * State for search hints: the raw hint list, the typed query with its results, and one-off
 * navigation events.
 */
public final class CatalogSearchHintViewModel extends ViewModel {
    public final CatalogDataRepository catalogRepository;
    public final Channel<SearchEvent> eventChannel = CoroutineBuilders.createChannel(0, null, null, 7);
    public final Flow<SearchEvent> events;
    public final MutableLiveData<List<String>> hintsLiveData = new MutableLiveData<>();
    public LiveData<List<String>> hintsList;
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public LiveData<Resource<List<String>>> searchResults;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;

    public CatalogSearchHintViewModel(CatalogDataRepository catalogDataRepository, SharedPreferencesDataSource sharedPreferencesDataSource2) {
        this.catalogRepository = catalogDataRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource2;
        this.events = CoroutineBuilders.receiveAsFlow(this.eventChannel);
        // hintsList is rebuilt from a new LiveData each time hintsLiveData changes.
        LiveData<List<String>> hints = AppExtensionsKt.switchMap(this.hintsLiveData, new SearchHintsSwitchMapper<>());
        this.hintsList = hints;
        // Each new query value replaces the results source with a new search from
        // SearchQuerySwitchMapper.
        LiveData<Resource<List<String>>> results = AppExtensionsKt.switchMap(this.query, new SearchQuerySwitchMapper<>(this));
        this.searchResults = results;
    }

    public final void openByHint(String hint) {
        // Runs in the view model's scope, so opening a hint is not tied to the calling view.
        CoroutineBuilders.launch(AppExtensionsKt.getViewModelScope(this), null, null, new CatalogSearchHintViewModel$openByHint$1(this, hint, null), 3, null);
    }
}
