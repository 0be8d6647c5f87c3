package app.ui.report;

import androidx.annotation.NonNull;

import com.dev.pimmer.models.ReportModel;

import m.r.a.b0;

import q.j.b.h;

/**
 * Support changing elements in our list
 */
public final class ReportDiffCallback extends b0 {

    /**
     * Row identity rests only on the complain id. The content check below takes the whole models,
     * so any other field change counts as changed content.
     */
    @Override
    public boolean areItemsTheSame(@NonNull Object oldObject, @NonNull Object newObject) {
        ReportModel oldItem = (ReportModel) oldObject;
        ReportModel newItem = (ReportModel) newObject;
        h.e(oldItem, "oldItem");
        h.e(newItem, "newItem");
        return h.a(oldItem.getComplainId(), newItem.getComplainId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldObject, @NonNull Object newObject) {
        ReportModel oldItem = (ReportModel) oldObject;
        ReportModel newItem = (ReportModel) newObject;
        h.e(oldItem, "oldItem");
        h.e(newItem, "newItem");
        return h.a(oldItem, newItem);
    }

}
