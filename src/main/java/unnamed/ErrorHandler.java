/*
 * Reports a failure to a view model's liveData: a(Object) posts an ERROR status with a fixed
 * message, reading the view model from the fetchStores callback when the branch is 0 and the
 * loadShops callback when it is 1.
 */
package unnamed;

import com.veldalin.nambabox.catalog.ui.main.viewmodel.MainViewModel$fetchStores$1;
import com.veldalin.nambabox.catalog.ui.main.viewmodel.MainViewModel$loadShops$1;
import com.veldalin.nambabox.catalog.utils.Status;

import m.o.a0;

public final class ErrorHandler<T> implements o.a.j.a {
    public final Object viewModel;
    public final int branch;

    @Override
    public final void a(Object o1) {
        // Both branches post this same ERROR status.
        Status status = Status.ERROR;
        switch (this.branch) {
            case 0:
                Throwable fetchError = (Throwable) o1;
                a0 storesData = ((MainViewModel$fetchStores$1) this.viewModel).viewModelRef.liveData;
                q.j.b.h.e("Something Went Wrong", "msg");
                // Posts a value built from the ERROR status, null data and the fixed message, so
                // the posted value carries none of the Throwable's details.
                storesData.l(new n.h.b.a.d.c<>(status, null, "Something Went Wrong"));
                return;
            case 1:
                Throwable loadError = (Throwable) o1;
                a0 shopsData = ((MainViewModel$loadShops$1) this.viewModel).viewModelRef.liveData;
                q.j.b.h.e("Something Went Wrong", "msg");
                shopsData.l(new n.h.b.a.d.c<>(status, null, "Something Went Wrong"));
                return;
            default:
                // A branch other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    /**
     * The branch must match the class of obj (0 for fetchStores, 1 for loadShops), or the cast in
     * a(Object) fails with a ClassCastException.
     */
    public ErrorHandler(int i, Object obj) {
        this.branch = i;
        this.viewModel = obj;
    }
}
