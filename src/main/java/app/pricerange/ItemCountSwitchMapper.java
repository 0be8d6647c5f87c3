/*
 * Maps each Integer from itemCount to a new coroutine LiveData that runs switchMapTotal with that
 * number. It holds no state, and the block is cancelled 5000 ms after losing its last observer.
 */
package app.pricerange;


import com.dev.pimmer.ui.priseRange.SwitchMapTotalKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class ItemCountSwitchMapper<I, O> implements Function {
    public ItemCountSwitchMapper() {
    }

    @Override
    public Object apply(Object obj) {
        Integer num = (Integer) obj;
        return CoroutineLiveDataKt.<Integer>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> SwitchMapTotalKt.switchMapTotal(scope, num, continuation));
    }
}
