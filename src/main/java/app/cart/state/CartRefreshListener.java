/*
 * Reloads the cart when the user pulls to refresh: onRefresh starts the view model's getCart
 * coroutine and returns at once, while the load runs in the view model scope.
 */
package app.cart.state;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.pimmer.ui.cart.CartFragment;

public final class CartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CartFragment fragment;

    public CartRefreshListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.getViewModel().getCart();
    }
}
