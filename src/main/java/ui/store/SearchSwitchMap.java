/*
 * Turns each search query into a new coroutine LiveData that runs storeLoad with that query and
 * the view model.
 */
package ui.store;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.ui.StoreLoadKt;

import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SearchSwitchMap<I, O> implements Function<I, O> {
     public final MainViewModel viewModel;

     public SearchSwitchMap(final MainViewModel viewModel) {
         this.viewModel = viewModel;
     }

     @Override
     public O apply(final I o) {
         // The cast requires searchQuery to hold Strings; a null query passes the cast and reaches
         // storeLoad as null.
         final String s = (String) o;
         return (O) CoroutineLiveDataKt.<Resource<StoreModel>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> StoreLoadKt.storeLoad(scope, this.viewModel, s, continuation));
     }
 }
