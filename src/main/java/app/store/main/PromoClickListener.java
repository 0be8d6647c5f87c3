/*
 * Callback that banner rows use to report which promo was tapped.
 */
package app.store.main;

import com.dev.pimmer.models.Promo;

public interface PromoClickListener {
    void onItemClick(Promo promo);
}
