/*
 * Tells a RecyclerView list differ how to compare Contact rows: rows with the same contact value
 * count as one item, and that row is redrawn only when the two Contacts are unequal by equals.
 */
package app.pages;

import androidx.recyclerview.widget.DiffUtil;

import com.dev.pimmer.models.Contact;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContactDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Contact contactOldItem = (Contact) oldItem;
        Contact contactNewItem = (Contact) newItem;

        // Intrinsics.areEqual is null-safe, so two contacts whose values are both null count as
        // the same item.
        return Intrinsics.areEqual(contactOldItem.getValueContact(), contactNewItem.getValueContact());
    }

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Contact contactOldItem = (Contact) oldItem;
        Contact contactNewItem = (Contact) newItem;
        return Intrinsics.areEqual(contactOldItem, contactNewItem);
    }

    public ContactDiffCallback() {
    }
}
