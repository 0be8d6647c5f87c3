/*
 * Callbacks for the three per-row actions of the cart list: delete by offer id, comment, and item
 * tap.
 */
package app.ui.cart.adapters;

import com.dev.pimmer.models.ProductResponse;

public interface CartOrderListener {

    void onDeleteClick(String offerId);

    void onCommentClick(ProductResponse product);

    void onItemClick(ProductResponse product);
}
