/*
 * Runs each time the products trigger emits a value. It sets the owning view model's page size to
 * 20 and returns a fresh live data whose block loads catalog models through CategoryCountLoader.
 */
package app.catalog;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.OuterModel;

import com.dev.pimmer.ui.catalog.CategoryCountLoader;

import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Switch-map function that sets the page size to 20 and starts a new load as live data.
 */
public final class CatalogSwitchMapTwo<I, O> implements Function<I, O> {
    public final CatalogViewModel owner;

    public CatalogSwitchMapTwo(CatalogViewModel catalogViewModel) {
        this.owner = catalogViewModel;
    }

    @Override
    public O apply(I o) {
        // Set before the live data is built, so a page size read during this load is 20, not the
        // 10 used by the other switch map.
        this.owner.pageSize = 20;
        // The block keeps running for 5000 ms after the last observer leaves before it is
        // cancelled; the result is cast unchecked to O.
        return (O) CoroutineLiveDataKt.<Resource<OuterModel<CatalogModel>>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new CategoryCountLoader(this).load(scope, continuation));
    }
}
