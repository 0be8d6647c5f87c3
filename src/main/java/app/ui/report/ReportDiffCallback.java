/*
 * Diff rules for ReportAdapter's list: two ReportModel items are the same entry when their
 * complain ids are equal, and their row is left untouched only when the models are equal as a
 * whole. Items are cast from Object, so another type throws ClassCastException.
 */
package app.ui.report;

import androidx.annotation.NonNull;

import com.dev.pimmer.models.ReportModel;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Support changing elements in our list
 */
public final class ReportDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(@NonNull Object oldObject, @NonNull Object newObject) {
        ReportModel oldItem = (ReportModel) oldObject;
        ReportModel newItem = (ReportModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual is null-safe, so two null complain ids also count as the same item.
        return Intrinsics.areEqual(oldItem.getComplainId(), newItem.getComplainId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldObject, @NonNull Object newObject) {
        ReportModel oldItem = (ReportModel) oldObject;
        ReportModel newItem = (ReportModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

}
