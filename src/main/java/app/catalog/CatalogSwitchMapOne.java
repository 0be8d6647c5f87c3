/*
 * Runs each time the categories trigger emits a value. It sets the owning view model's page size
 * to 10 and returns a fresh live data whose block loads through ProductCountLoader.
 */
package app.catalog;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.models.OuterProductModel;

import com.dev.pimmer.ui.catalog.ProductCountLoader;

import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Switch-map function that sets the page size to 10 and starts a new load as live data.
 */
public final class CatalogSwitchMapOne<I, O> implements Function<I, O> {
    public final CatalogViewModel owner;

    public CatalogSwitchMapOne(CatalogViewModel catalogViewModel) {
        this.owner = catalogViewModel;
    }

    @Override
    public O apply(I o) {
        // Set before the live data is built, so a page size read during this load is 10.
        this.owner.pageSize = 10;
        // The block keeps running for 5000 ms after the last observer leaves before it is
        // cancelled; the result is cast unchecked to O.
        return (O) CoroutineLiveDataKt.<Resource<OuterProductModel>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new ProductCountLoader(this).load(scope, continuation));
    }
}
