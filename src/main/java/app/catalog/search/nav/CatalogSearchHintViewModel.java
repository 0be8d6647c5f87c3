/*
 * Drives the search hints screen from two inputs: setting hintsLiveData produces hintsList through
 * SearchHintsSwitchMapper, and setting query produces searchResults through
 * SearchQuerySwitchMapper. Each new value replaces the previous load. Navigation leaves through
 * the events flow, which is fed by a rendezvous channel and handled on the screen by
 * SearchEventCollector. openByHint and getStartHints each launch their work in the view model's
 * scope.
 */
package app.catalog.search.nav;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.network2.Resource;
import app.data.preferences.CatalogDataRepository;

import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.catalogSearchHints.LoadStartHintsKt;
import com.dev.pimmer.ui.catalogSearchHints.NavigateToResultsLaunchKt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CatalogSearchHintViewModel extends ViewModel {
    public final CatalogDataRepository catalogRepository;
    /**
     * Capacity 0 with SUSPEND: a sender waits until the events collector takes the value, so no
     * event is buffered while nothing collects.
     */
    public final Channel<SearchEvent> eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow<SearchEvent> events;
    public final MutableLiveData<List<String>> hintsLiveData = new MutableLiveData<>();
    public LiveData<List<String>> hintsList;
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public LiveData<Resource<List<String>>> searchResults;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;

    public CatalogSearchHintViewModel(CatalogDataRepository catalogDataRepository, SharedPreferencesDataSource sharedPreferencesDataSource2) {
        this.catalogRepository = catalogDataRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource2;
        this.events = FlowKt.receiveAsFlow(this.eventChannel);
        // Each list set on hintsLiveData starts a new emitting LiveData, and switchMap drops the
        // one made for the previous list.
        LiveData<List<String>> hints = Transformations.switchMap(this.hintsLiveData, new SearchHintsSwitchMapper<>());
        this.hintsList = hints;
        // Each query string starts a new search LiveData; results from an older query stop
        // reaching searchResults once a new query is set.
        LiveData<Resource<List<String>>> results = Transformations.switchMap(this.query, new SearchQuerySwitchMapper<>(this));
        this.searchResults = results;
    }

    public final void openByHint(String hint) {
        // A coroutine is launched on every call, so two quick taps start two navigateToResults
        // runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> NavigateToResultsLaunchKt.navigateToResults(this, hint, continuation));
    }

    /**
     * Loads the hints shown for an empty field: the favourites entry and the saved queries.
     */
    public final void getStartHints() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadStartHintsKt.loadStartHints(this, continuation));
    }
}
