/*
 * Maps each Pair to a fresh coroutine LiveData of Resource<ProductDetails> whose block calls
 * loadProductDetails with the pair and this mapper, which carries the viewModel. Under the 5000 ms
 * timeout, the block is cancelled only once the LiveData has been without active observers for
 * that long.
 */
package app.product.detail;

import app.network2.Resource;
import com.dev.pimmer.models.ProductDetails;
import com.dev.pimmer.ui.product.LoadProductDetailsKt;

import kotlin.Pair;


import androidx.arch.core.util.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class PairSwitchMapper<I, O> implements Function {
	public final ProductViewModel viewModel;

	public PairSwitchMapper(ProductViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override // androidx.arch.core.util.Function
	public final Object apply(final Object object) {
		final Pair pair = (Pair)object;

		return CoroutineLiveDataKt.<Resource<ProductDetails>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> LoadProductDetailsKt.loadProductDetails(scope, pair, this, continuation));
	}
}
