package app.ui.cart.adapters;

import com.dev.pimmer.models.ProductResponse;

/**
 * Row actions for the cart list; click callbacks receive the ProductResponse bound to that row.
 */
public interface CartOrderListener {

    void onCommentChanged(String comment);

    void onItemClick(ProductResponse product);

    void onDeleteClick(ProductResponse product);
}
