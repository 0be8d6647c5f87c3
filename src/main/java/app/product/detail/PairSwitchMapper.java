package app.product.detail;

import com.dev.pimmer.ui.product.ProductViewModel$$special$$inlined$switchMap$1$lambda$1;

import kotlin.Pair;

import app.api.CartApi;

import m.c.a.c.a;

/**
 * Maps each incoming Pair to a new LiveData that the lambda builds from that pair.
 */
public final class PairSwitchMapper<I, O> implements a {
	public final ProductViewModel viewModel;

	public PairSwitchMapper(ProductViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override // m.c.a.c.a
	public final Object a(final Object object) {
		// A non-null input that is not a Pair fails this cast with ClassCastException.
		final Pair pair = (Pair)object;

		return CartApi.AppExtensionsKt.liveData(null, 0L, new ProductViewModel$$special$$inlined$switchMap$1$lambda$1(pair, null, this), 3);
	}
}
