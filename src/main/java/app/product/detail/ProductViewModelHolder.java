/*
 * Wraps one ProductViewModel in a final field and holds no other state.
 */
package app.product.detail;

public final class ProductViewModelHolder {
    public final ProductViewModel viewModel;

    public ProductViewModelHolder(ProductViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
