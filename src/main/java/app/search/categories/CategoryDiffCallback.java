/*
 * DiffUtil callback for CatalogModel lists. Two items are the same when their ids are equal, and
 * their contents are unchanged when the models are equal.
 */
package app.search.categories;

import androidx.recyclerview.widget.DiffUtil;

import com.dev.pimmer.models.CatalogModel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        CatalogModel oldItem = (CatalogModel) oldObject;
        CatalogModel newItem = (CatalogModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil calls this only for pairs that areItemsTheSame accepted, and a false result
        // makes the row rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CatalogModel oldItem = (CatalogModel) oldObject;
        CatalogModel newItem = (CatalogModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Null-safe comparison, so two categories whose ids are both null count as the same item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
