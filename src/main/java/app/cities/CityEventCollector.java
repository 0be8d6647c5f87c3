package app.cities;

import android.util.Log;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import app.api.AppExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CityEventCollector implements FlowCollector {

    public final _onBindLiveData$2 onBindLiveData;

    public CityEventCollector(_onBindLiveData$2 onBindLiveData) {
        this.onBindLiveData = onBindLiveData;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // Anything other than a NavigateToEditAddress fails this cast. A null event passes the
        // cast and skips the branch below.
        NavigateToEditAddress event = (NavigateToEditAddress) o;
        if (event instanceof NavigateToEditAddress) {
            Log.i("BaseFragment", "CitiesViewModel.CityEvent.NavigateToEditAddress event");
            AppExtensionsKt.findNavController(onBindLiveData.this$0).l();
            NavBackStackEntry entry = AppExtensionsKt.findNavController(onBindLiveData.this$0).g();
            // If there is no entry or no handle, nothing is stored under CITY_PICKED.
            if (entry != null) {
                SavedStateHandle handle = entry.getSavedStateHandle();
                if (handle != null) {
                    // The key must match wherever CITY_PICKED is read. The value pairs the country
                    // from the fragment arguments with the picked city.
                    handle.set("CITY_PICKED", new Pair<>(onBindLiveData.this$0.getArgs().country, event.city));
                }
            }
            AppExtensionsKt.findNavController(onBindLiveData.this$0).l();
        }
        return Unit.INSTANCE;
    }
}
