/*
 * Maps each String to a fresh coroutine LiveData of Resource<List<DataF>> whose block calls
 * toggleFavourite with the string and this mapper, which carries the viewModel. The block is
 * cancelled once the LiveData has been without active observers for 5000 ms.
 */
package app.product.detail;

import app.network2.Resource;
import com.dev.pimmer.models.DataF;
import com.dev.pimmer.ui.product.ToggleFavouriteKt;
import java.util.List;


import androidx.arch.core.util.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class StringSwitchMapper<I, O> implements Function {
	public final ProductViewModel viewModel;

	public StringSwitchMapper(ProductViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override // androidx.arch.core.util.Function
	public final Object apply(Object object) {
		final String string = (String)object;

		return CoroutineLiveDataKt.<Resource<List<DataF>>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> ToggleFavouriteKt.toggleFavourite(scope, string, this, continuation));
	}
}
