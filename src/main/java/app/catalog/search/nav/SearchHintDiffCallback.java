/*
 * DiffUtil callback for hint strings in which item identity and content are the same test: two
 * items match only when the strings are equal.
 */
package app.catalog.search.nav;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHintDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldValue, Object newValue) {
        // Items must be Strings or the cast throws; two nulls compare equal.
        String oldItem = (String) oldValue;
        String newItem = (String) newValue;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        String oldItem = (String) oldValue;
        String newItem = (String) newValue;
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
