/*
 * Maps every value of triggerRangeButtonActivationInput, whatever it is, to a new coroutine
 * LiveData of Unit. That LiveData runs switchMapSaveFilterState with this mapper, which carries
 * the view model. The block stops 5000 ms after the result is last observed.
 */
package app.pricerange;


import com.dev.pimmer.ui.priseRange.SwitchMapSaveFilterStateKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class PriceRangeSwitchMapper<I, O> implements Function {
    public final PriceRangeViewModel viewModel;

    public PriceRangeSwitchMapper(PriceRangeViewModel priceRangeViewModel) {
        this.viewModel = priceRangeViewModel;
    }

    @Override
    public Object apply(Object obj) {
        return CoroutineLiveDataKt.<Unit>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> SwitchMapSaveFilterStateKt.switchMapSaveFilterState(this, scope, continuation));
    }
}
