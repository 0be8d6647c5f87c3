/*
 * Drives the report screen through two triggers. A value on reportRequest makes switchMap build,
 * via ReportRequestTransformation, a new LiveData for the send result exposed as reportResponse; a
 * value on reportsTrigger does the same for the reason list in reports through
 * ReportListTransformation. switchMap runs its function only while the output is observed, and
 * each new trigger value replaces the previous source.
 */
package app.ui.report;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.data.preferences.ProductsRepository;
import app.network2.Resource;
import app.recyclerview.SingleEventLiveData;

import com.dev.pimmer.models.ReportModel;
import com.dev.pimmer.models.ReportRequest;
import com.dev.pimmer.models.ReportResponse;

import java.util.List;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Transformations;

public final class ReportViewModel extends ViewModel {
    public final ProductsRepository productsRepository;
    public final SingleEventLiveData<Object> reportsTrigger;
    public final SingleEventLiveData<ReportRequest> reportRequest;
    public LiveData<Resource<ReportResponse>> reportResponse;
    public LiveData<Resource<List<ReportModel>>> reports;
    /**
     * selectedProductId and selectedStoreId start null and are not set in this class.
     */
    public String selectedProductId;
    public String selectedStoreId;

    public ReportViewModel(@NonNull ProductsRepository productsRepository) {
        super();
        Intrinsics.checkNotNullParameter(productsRepository, "productsRepository");
        this.productsRepository = productsRepository;
        reportsTrigger = new SingleEventLiveData<>();
        reportRequest = new SingleEventLiveData<>();
        LiveData response = Transformations.switchMap(reportRequest, new ReportRequestTransformation<>(this));
        Intrinsics.checkNotNullExpressionValue(response, "Transformations.switchMap(this) { transform(it) }");
        reportResponse = response;
        // Any value works on reportsTrigger, since ReportListTransformation ignores its input.
        LiveData reportList = Transformations.switchMap(reportsTrigger, new ReportListTransformation<>(this));
        Intrinsics.checkNotNullExpressionValue(reportList, "Transformations.switchMap(this) { transform(it) }");
        reports = reportList;
    }
}
