package app.ui.report;

import app.extensions.AppExtensionsKt;

import com.dev.pimmer.models.ReportRequest;
import com.dev.pimmer.ui.report.ReportViewModel$$special$$inlined$switchMap$1$lambda$1;

import m.c.a.c.a;

/**
 * Maps each ReportRequest emitted to a new LiveData built from that request.
 */
public final class ReportRequestTransformation<I, O> implements a {
    public final ReportViewModel viewModel;

    /**
     * The cast assumes the source emits only ReportRequest values.
     */
    public Object a(Object o) {
        ReportRequest it = (ReportRequest) o;
        return AppExtensionsKt.liveData(null, 0L, new ReportViewModel$$special$$inlined$switchMap$1$lambda$1(it, null, this), 3);
    }

    public ReportRequestTransformation(ReportViewModel reportViewModel) {
        viewModel = reportViewModel;
    }
}
