/*
 * switchMap function for the report list: the trigger value is ignored, and each call returns a
 * new coroutine LiveData that runs ReportViewModelReasonsLambda with this object. The 5000 ms
 * timeout keeps the block running that long after the last observer leaves.
 */
package app.ui.report;


import app.network2.Resource;
import com.dev.pimmer.models.ReportModel;
import com.dev.pimmer.ui.report.ReportViewModelReasonsLambda;
import java.util.List;

import androidx.arch.core.util.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class ReportListTransformation<I, O> implements Function {
    public final ReportViewModel viewModel;

    public Object apply(Object it) {
        return CoroutineLiveDataKt.<Resource<List<ReportModel>>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new ReportViewModelReasonsLambda(this).invoke(scope, continuation));
    }

    public ReportListTransformation(ReportViewModel reportViewModel) {
        viewModel = reportViewModel;
    }
}
