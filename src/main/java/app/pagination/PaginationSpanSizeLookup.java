/*
 * Gives each grid position a span width from the adapter's view type. For two view types it also
 * uses the product preview template in the stored store's settings. Type 10002 takes 2 spans. Type
 * 10003 takes 6 when the template's ordinal is 0 or 2, and 3 otherwise, including when no template
 * is available. Type 10007 takes 3 only when the template's ordinal is 1, and 6 otherwise. Every
 * other type, and any position looked up without an adapter, takes 6.
 */
package app.pagination;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dev.pimmer.models.Settings;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.RecommendedItemDisplayType;
import com.dev.pimmer.ui.views.pagination.PaginationView;

/**
 * Span size lookup that picks the span of an item from its view type and, for product items,
 * from the store's product preview template.
 */
public final class PaginationSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PaginationView view;

    public PaginationSpanSizeLookup(PaginationView paginationView) {
        this.view = paginationView;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        PaginationView.PaginationAdapter adapter = this.view.getAdapter();
        RecommendedItemDisplayType recommendedItemDisplayType = null;
        Integer viewType;
        if (adapter != null) {
            viewType = Integer.valueOf(adapter.getItemViewType(position));
        } else {
            viewType = null;
        }
        // Kept only for 10002; the 10003 and 10007 paths overwrite it with 3 before returning.
        int spanSize = 2;
        if ((viewType == null || viewType.intValue() != 10000) && (viewType == null || viewType.intValue() != 10001)) {
            if (viewType == null || viewType.intValue() != 10002) {
                if (viewType == null || viewType.intValue() != 10003) {
                    // Any type other than 10007 returns here, including 10004 and a null type from
                    // a missing adapter.
                    if ((viewType != null && viewType.intValue() == 10004) || viewType == null || viewType.intValue() != 10007) {
                        return 6;
                    }
                    PimStoreActivity.Companion.getClass();
                    StoreModel storeModel = PimStoreActivity.storeTemp;
                    if (storeModel != null) {
                        Settings settings = storeModel.getSettings();
                        if (settings != null) {
                            recommendedItemDisplayType = settings.getProductPreviewTemplate();
                        }
                    }
                    // For 10007, a missing store, settings or template gives 6, and so does any
                    // ordinal other than 1.
                    if (recommendedItemDisplayType == null || recommendedItemDisplayType.ordinal() != 1) {
                        return 6;
                    }
                } else {
                    PimStoreActivity.Companion.getClass();
                    StoreModel storeModel2 = PimStoreActivity.storeTemp;
                    if (storeModel2 != null) {
                        Settings settings2 = storeModel2.getSettings();
                        if (settings2 != null) {
                            recommendedItemDisplayType = settings2.getProductPreviewTemplate();
                        }
                    }
                    if (recommendedItemDisplayType != null) {
                        int ordinal = recommendedItemDisplayType.ordinal();
                        // The test reduces to ordinal 0 or 2 giving 6; ordinal 1, higher ordinals
                        // and a null template fall through to 3.
                        if (ordinal == 0 || ordinal != 1 && ordinal == 2) {
                            return 6;
                        }
                    }
                }
                spanSize = 3;
            }
            return spanSize;
        }
        // Reached only for view types 10000 and 10001.
        return 6;
    }
}
