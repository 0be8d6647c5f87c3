package app.product.detail;

import com.dev.pimmer.ui.product.ProductViewModel$$special$$inlined$switchMap$2$lambda$1;

import app.api.CartApi;

import m.c.a.c.a;

public final class StringSwitchMapper<I, O> implements a {
	public final ProductViewModel viewModel;

	public StringSwitchMapper(ProductViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override // m.c.a.c.a
	public final Object a(Object object) {
		// A non-null input that is not a String fails this cast with ClassCastException.
		final String string = (String)object;

		return CartApi.AppExtensionsKt.liveData(null, 0L, new ProductViewModel$$special$$inlined$switchMap$2$lambda$1(string, null, this), 3);
	}
}
