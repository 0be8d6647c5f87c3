/*
 * Compares two main-page lists for DiffUtil, one position in each list at a time. Items match only
 * when both have the same model type, then by a key for that type: for most types a string id for
 * identity, and an id, a name or a count for contents. Store-data and catalog-list items always
 * match each other. A null list counts as empty.
 */
package com.dev.pimmer.ui.store.recommendedGoodsAdapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.MainPageCatalogList;
import com.dev.pimmer.models.MainPageGap;
import com.dev.pimmer.models.MainPageHeader;
import com.dev.pimmer.models.MainPageLoading;
import com.dev.pimmer.models.MainPageMore;
import com.dev.pimmer.models.MainPagePromosSection;
import com.dev.pimmer.models.MainPageSection;
import com.dev.pimmer.models.MainPageStickySection;
import com.dev.pimmer.models.MainPageStoreData;
import com.dev.pimmer.models.RecommendedProduct;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is used to calculate the difference between 2 lists and output a list of update operations
 * that converts the first list into the second one.
 */
public final class MainPageDiffCallback extends DiffUtil.Callback {
    /**
     * Either list may be null; the size methods then report 0, so DiffUtil asks for no item from
     * it.
     */
    private final List<Object> mOldList;
    private final List<Object> mNewList;

    public MainPageDiffCallback(final List<?> mOldList,
                                final List<?> mNewList) {
        // Unchecked casts; the lists are only read, never changed.
        this.mOldList = (List<Object>) mOldList;
        this.mNewList = (List<Object>) mNewList;
    }

    @Override
    public int getOldListSize() {
        return mOldList != null ? mOldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewList != null ? mNewList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Branches that set ids compare them at the end with the null-safe areEqual, so two null
        // ids count as the same item.
        String idOld = null;
        String idNew = null;
        Object oldItem = mOldList != null ? mOldList.get(oldItemPosition) : null;
        Object newItem = mNewList != null ? mNewList.get(newItemPosition) : null;
        // Items of different model types fall to the final else and never match, for example a
        // CatalogModel against a RecommendedProduct.
        if (oldItem instanceof CatalogModel && newItem instanceof CatalogModel) {
            idOld = ((CatalogModel) oldItem).getCategoryId();
            idNew = ((CatalogModel) newItem).getCategoryId();
        } else if (oldItem instanceof RecommendedProduct && newItem instanceof RecommendedProduct) {
            idOld = ((RecommendedProduct) oldItem).getProductId();
            idNew = ((RecommendedProduct) newItem).getProductId();
        } else if (oldItem instanceof MainPagePromosSection && newItem instanceof MainPagePromosSection) {
            // Promo sections, and more-items further down, return at once from an id comparison
            // with ==.
            return ((MainPagePromosSection) oldItem).getId() == ((MainPagePromosSection) newItem).getId();
        } else if (oldItem instanceof MainPageSection && newItem instanceof MainPageSection) {
            idOld = ((MainPageSection) oldItem).getId();
            idNew = ((MainPageSection) newItem).getId();
        } else if (oldItem instanceof MainPageStoreData && newItem instanceof MainPageStoreData) {
            // Any two store-data items count as the same item, so the block is updated in place
            // rather than removed and re-added; catalog lists below behave the same way.
            return true;
        } else if (oldItem instanceof MainPageStickySection && newItem instanceof MainPageStickySection) {
            idOld = ((MainPageStickySection) oldItem).getId();
            idNew = ((MainPageStickySection) newItem).getId();
        } else if (oldItem instanceof MainPageHeader && newItem instanceof MainPageHeader) {
            idOld = ((MainPageHeader) oldItem).getId();
            idNew = ((MainPageHeader) newItem).getId();
        } else if (oldItem instanceof MainPageMore && newItem instanceof MainPageMore) {
            return ((MainPageMore) oldItem).getId() == ((MainPageMore) newItem).getId();
        } else if (oldItem instanceof MainPageCatalogList && newItem instanceof MainPageCatalogList) {
            return true;
        } else if (oldItem instanceof MainPageGap && newItem instanceof MainPageGap) {
            idOld = ((MainPageGap) oldItem).getId();
            idNew = ((MainPageGap) newItem).getId();
        } else {
            // Types without a branch, MainPageLoading among them, never count as the same item.
            return false;
        }

        return Intrinsics.areEqual(idOld, idNew);
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Same branch order as areItemsTheSame, but several branches compare a different field
        // here.
        String idOld = null;
        String idNew = null;
        Object oldItem = mOldList != null ? mOldList.get(oldItemPosition) : null;
        Object newItem = mNewList != null ? mNewList.get(newItemPosition) : null;

        if (oldItem instanceof CatalogModel && newItem instanceof CatalogModel) {
            idOld = ((CatalogModel) oldItem).getCategoryId();
            idNew = ((CatalogModel) newItem).getCategoryId();
        } else if (oldItem instanceof RecommendedProduct && newItem instanceof RecommendedProduct) {
            idOld = ((RecommendedProduct) oldItem).getProductId();
            idNew = ((RecommendedProduct) newItem).getProductId();
        } else if (oldItem instanceof MainPagePromosSection && newItem instanceof MainPagePromosSection) {
            // Promo contents count as the same when the promo lists have equal sizes: an old list
            // of 3 promos and a new list of 3 different promos give true, so that row isn't
            // rebound.
            return ((MainPagePromosSection) oldItem).getPromo().size() == ((MainPagePromosSection) newItem).getPromo().size();
        } else if (oldItem instanceof MainPageSection && newItem instanceof MainPageSection) {
            // Sections, sticky sections and more-items compare names, so a renamed item is
            // rebound; their other fields aren't compared.
            idOld = ((MainPageSection) oldItem).getName();
            idNew = ((MainPageSection) newItem).getName();
        } else if (oldItem instanceof MainPageStoreData && newItem instanceof MainPageStoreData) {
            return true;
        } else if (oldItem instanceof MainPageStickySection && newItem instanceof MainPageStickySection) {
            idOld = ((MainPageStickySection) oldItem).getName();
            idNew = ((MainPageStickySection) newItem).getName();
        } else if (oldItem instanceof MainPageHeader && newItem instanceof MainPageHeader) {
            // Header contents compare the id again, so a header matched by id always counts as
            // unchanged.
            idOld = ((MainPageHeader) oldItem).getId();
            idNew = ((MainPageHeader) newItem).getId();
        } else if (oldItem instanceof MainPageMore && newItem instanceof MainPageMore) {
            idOld = ((MainPageMore) oldItem).getName();
            idNew = ((MainPageMore) newItem).getName();
        } else if (oldItem instanceof MainPageCatalogList && newItem instanceof MainPageCatalogList) {
            // Catalog lists, store data and loading items always count as unchanged.
            return true;
        } else if (oldItem instanceof MainPageLoading && newItem instanceof MainPageLoading) {
            return true;
        } else if (oldItem instanceof MainPageGap && newItem instanceof MainPageGap) {
            idOld = ((MainPageGap) oldItem).getId();
            idNew = ((MainPageGap) newItem).getId();
        } else {
            return false;
        }

        // Null-safe, so two null keys count as equal contents.
        return Intrinsics.areEqual(idOld, idNew);
    }
}
