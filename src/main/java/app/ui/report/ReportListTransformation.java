package app.ui.report;

import app.extensions.AppExtensionsKt;

import com.dev.pimmer.ui.report.ReportViewModel$$special$$inlined$switchMap$2$lambda$1;

import m.c.a.c.a;

public final class ReportListTransformation<I, O> implements a {
    public final ReportViewModel viewModel;

    /**
     * The incoming value is ignored. Every emission starts a new LiveData for the report list.
     */
    public Object a(Object it) {
        return AppExtensionsKt.liveData(null, 0L, new ReportViewModel$$special$$inlined$switchMap$2$lambda$1(null, this), 3);
    }

    public ReportListTransformation(ReportViewModel reportViewModel) {
        viewModel = reportViewModel;
    }
}
