/*
 * Lists report reasons in a RecyclerView. Submitted lists are diffed by ReportDiffCallback;
 * onCreateViewHolder inflates item_report and wraps it in a ReportsViewHolder, and
 * onBindViewHolder binds the report at the given position. Each holder shows the reason name and
 * makes the whole row a debounced click target built from the holder and the report, which can
 * reach the adapter's listener through the holder's adapter field.
 */
package app.ui.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemReportBinding;
import app.api.AppExtensionsKt;

import com.dev.pimmer.R;
import com.dev.pimmer.models.ReportModel;
import com.dev.pimmer.ui.report.ReportAdapterReportsViewHolderBindLambda;


import kotlin.jvm.internal.Intrinsics;

public final class ReportAdapter extends ListAdapter<ReportModel, RecyclerView.ViewHolder> {

    /**
     * Set once from the constructor after a null check; holders can reach it through their adapter
     * field.
     */
    public final ReportListener listener;

    // region Constructor
    public ReportAdapter(ReportListener listener) {
        super(new ReportDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
    // endregion

    // region Overridden methods
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report, parent, false);
        // The layout root must be a ConstraintLayout; this cast runs before any lookup, so a
        // different root throws ClassCastException even when all views exist.
        ConstraintLayout container = (ConstraintLayout) view;
        // id of the view that is checked next, reported when it is missing
        int id = R.id.divider19;
        // The layout must contain divider19; when it is absent, id still holds its id and the
        // error below reports divider19.
        if (view.findViewById(id) != null) {
            id = R.id.textView_reason_title;
            TextView textViewReasonTitle = (TextView) view.findViewById(id);
            if (textViewReasonTitle != null) {
                // The root view is passed twice, as the binding's root and as its container, so a
                // click on the container covers the whole row.
                ItemReportBinding binding = new ItemReportBinding((ConstraintLayout) view, container, textViewReasonTitle);
                Intrinsics.checkNotNullExpressionValue(binding, "ItemReportBinding.inflat\u2026.context), parent, false)");
                return new ReportsViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReportsViewHolder reportHolder = (ReportsViewHolder) holder;
        // getItem reads from the list most recently applied by the ListAdapter.
        ReportModel report = getItem(position);
        Intrinsics.checkNotNullExpressionValue(report, "report");
        reportHolder.bind(report);
    }
    // endregion

    // region Inner ViewHolder class
    public final class ReportsViewHolder extends RecyclerView.ViewHolder {
        public final ItemReportBinding binding;
        public final ReportAdapter adapter = ReportAdapter.this;

        public ReportsViewHolder(ItemReportBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        void bind(@NonNull ReportModel report) {
            Intrinsics.checkNotNullParameter(report, "report");
            ConstraintLayout container = binding.container;
            Intrinsics.checkNotNullExpressionValue(container, "container");
            // Set before the text on each bind, so a recycled holder gets a fresh lambda for the
            // report it now shows.
            AppExtensionsKt.setDebouncedClickListener(
                    container,
                    new ReportAdapterReportsViewHolderBindLambda(
                            this,
                            report
                    )
            );
            TextView textViewReasonTitle = binding.textViewReasonTitle;
            Intrinsics.checkNotNullExpressionValue(textViewReasonTitle, "textViewReasonTitle");
            textViewReasonTitle.setText(report.getComplainName());
        }
    }
    // endregion
}
