/*
 * Builds MainViewModel instances for ViewModelProvider, each wired to a new RemoteDataSource over
 * the stored ApiHelper; any other requested class is rejected with IllegalArgumentException.
 */
package app.catalog.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.catalog.api.ApiHelper;
import app.catalog.data.RemoteDataSource;
import app.catalog.store.feature.ui.main.viewmodel.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StoreViewModelFactory implements ViewModelProvider.Factory  {

    public final ApiHelper apiHelper;

    public StoreViewModelFactory(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts supertypes of MainViewModel, so requesting ViewModel.class
        // itself still returns a MainViewModel.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(new RemoteDataSource(apiHelper));
        } else {
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
