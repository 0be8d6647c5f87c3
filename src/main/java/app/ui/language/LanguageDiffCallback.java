/*
 * Compares language rows for ListAdapter diffing. Two rows are the same item when their language
 * codes match, and a row counts as unchanged only when the two LanguageModel objects are equal by
 * equals.
 */
package app.ui.language;

import androidx.recyclerview.widget.DiffUtil;

import com.dev.pimmer.models.LanguageModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        LanguageModel paymentTypeOldItem = (LanguageModel) oldItem;
        LanguageModel paymentTypeNewItem = (LanguageModel) newItem;

        // Two null language codes count as the same item.
        return Intrinsics.areEqual(paymentTypeOldItem.getLang(), paymentTypeNewItem.getLang());
    }

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        LanguageModel paymentTypeOldItem = (LanguageModel) oldItem;
        LanguageModel paymentTypeNewItem = (LanguageModel) newItem;
        return Intrinsics.areEqual(paymentTypeOldItem, paymentTypeNewItem);
    }

    public LanguageDiffCallback() {
    }
}
