/*
 * switchMap function for sending a report: casts each emitted value to ReportRequest and returns a
 * new coroutine LiveData that runs ReportViewModelSendReportLambda with that request and this
 * object. A value of another type throws ClassCastException; without observers the block is
 * cancelled after 5000 ms.
 */
package app.ui.report;


import com.dev.pimmer.models.ReportRequest;
import app.network2.Resource;
import com.dev.pimmer.models.ReportResponse;
import com.dev.pimmer.ui.report.ReportViewModelSendReportLambda;

import androidx.arch.core.util.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class ReportRequestTransformation<I, O> implements Function {
    public final ReportViewModel viewModel;

    public Object apply(Object o) {
        ReportRequest it = (ReportRequest) o;
        return CoroutineLiveDataKt.<Resource<ReportResponse>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new ReportViewModelSendReportLambda(it, this).invoke(scope, continuation));
    }

    public ReportRequestTransformation(ReportViewModel reportViewModel) {
        viewModel = reportViewModel;
    }
}
