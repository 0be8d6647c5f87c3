/*
 * Compares recommended items for DiffUtil by always answering false, so no old item ever matches a
 * new one and every list update replaces all items.
 */
package com.dev.pimmer.ui.store.recommendedGoodsAdapter;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffRecommendedProductCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return false;
    }
}
