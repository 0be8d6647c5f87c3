/*
 * Forwards a tapped promo banner to its holder's item-click listener when this object is invoked.
 */
package com.dev.pimmer.ui.store

import app.store.main.MainBannerAdapter
import com.dev.pimmer.models.Promo

class PromoClickAction(private val holder: MainBannerAdapter.BannerViewHolder, private val promo: Promo) : () -> Unit {
    override fun invoke() {
        holder.listener.onItemClick(promo)
    }
}
