package app.cart.state;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.pimmer.ui.cart.CartFragment;

public final class CartRefreshListener implements SwipeRefreshLayout.h {
    public final CartFragment fragment;

    public CartRefreshListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.h
    public final void a() {
        // Each swipe-to-refresh gesture calls getCart to reload the cart.
        CartFragment.getViewModel(this.fragment).getCart();
    }
}
