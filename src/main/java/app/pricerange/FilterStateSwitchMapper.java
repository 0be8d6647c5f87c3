/*
 * Turns each FilterStateData pushed into PriceRangeViewModel.queryFlow into a new coroutine
 * LiveData that runs switchMapFilterState with this mapper, the scope and that data. The input is
 * cast without a check, so a value of another type throws ClassCastException, while null passes
 * through the cast.
 */
package app.pricerange;


import com.dev.pimmer.models.FilterStateData;
import com.dev.pimmer.ui.priseRange.SwitchMapFilterStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class FilterStateSwitchMapper<I, O> implements Function {
    public final PriceRangeViewModel viewModel;

    public FilterStateSwitchMapper(PriceRangeViewModel priceRangeViewModel) {
        this.viewModel = priceRangeViewModel;
    }

    @Override
    public Object apply(Object obj) {
        FilterStateData filterStateData = (FilterStateData) obj;
        return CoroutineLiveDataKt.<FilterStateData>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> SwitchMapFilterStateKt.switchMapFilterState(this, scope, filterStateData, continuation));
    }
}
