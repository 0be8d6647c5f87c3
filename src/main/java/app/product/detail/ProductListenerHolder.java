/*
 * Wraps a ProductViewModel so RecommendedProductAdapter can take it as listener.
 */
package app.product.detail;

public final class ProductListenerHolder {
	public final ProductViewModel listener;

	public ProductListenerHolder(ProductViewModel viewModel) {
		this.listener = viewModel;
	}
}
