package app.ui.report;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.data.preferences.ProductsRepository;
import app.extensions.AppExtensionsKt;
import app.network2.Resource;
import app.recyclerview.SingleEventLiveData;

import com.dev.pimmer.models.ReportModel;
import com.dev.pimmer.models.ReportRequest;
import com.dev.pimmer.models.ReportResponse;

import java.util.List;

import m.o.p0;

import q.j.b.h;

/**
 * Two separate pipelines: reportRequest feeds reportResponse, and reportsTrigger feeds reports.
 */
public final class ReportViewModel extends p0 {
    public final ProductsRepository productsRepository;
    /**
     * Any value set here reloads the list. ReportListTransformation never reads the value itself.
     */
    public final SingleEventLiveData<Object> reportsTrigger;
    public final SingleEventLiveData<ReportRequest> reportRequest;
    public LiveData<Resource<ReportResponse>> reportResponse;
    public LiveData<Resource<List<ReportModel>>> reports;
    /**
     * Both selected ids start null, because this constructor never sets them.
     */
    public String selectedProductId;
    public String selectedStoreId;

    public ReportViewModel(@NonNull ProductsRepository productsRepository) {
        super();
        h.e(productsRepository, "productsRepository");
        this.productsRepository = productsRepository;
        reportsTrigger = new SingleEventLiveData<>();
        reportRequest = new SingleEventLiveData<>();
        // Both sources are created above before being wrapped here.
        LiveData response = AppExtensionsKt.switchMap(reportRequest, new ReportRequestTransformation<>(this));
        h.d(response, "Transformations.switchMap(this) { transform(it) }");
        reportResponse = response;
        LiveData reportList = AppExtensionsKt.switchMap(reportsTrigger, new ReportListTransformation<>(this));
        h.d(reportList, "Transformations.switchMap(this) { transform(it) }");
        reports = reportList;
    }
}
