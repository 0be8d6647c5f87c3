/*
 * Receives navigation events from the cities view model's flow and, for each one, hands the picked
 * city back to an earlier screen. It pops the back stack, stores the country from the fragment's
 * arguments paired with the event's city under "CITY_PICKED" on the previous back stack entry,
 * then pops again so that entry becomes current.
 */
package app.cities;

import android.util.Log;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.ui.citiesList.CitiesFragment;

public final class CityEventCollector implements FlowCollector {

    public final CitiesFragment onBindLiveData;

    public CityEventCollector(CitiesFragment onBindLiveData) {
        this.onBindLiveData = onBindLiveData;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        NavigateToEditAddress event = (NavigateToEditAddress) o;
        if (event instanceof NavigateToEditAddress) {
            Log.i("BaseFragment", "CitiesViewModel.CityEvent.NavigateToEditAddress event");
            NavHostFragment.findNavController(onBindLiveData).popBackStack();
            // After the first pop, the previous entry is the one the second pop returns to, so the
            // result lands where that screen can read it.
            NavBackStackEntry entry = NavHostFragment.findNavController(onBindLiveData).getPreviousBackStackEntry();
            if (entry != null) {
                SavedStateHandle handle = entry.getSavedStateHandle();
                if (handle != null) {
                    handle.set("CITY_PICKED", new Pair<>(onBindLiveData.getArgs().country, event.city));
                }
            }
            NavHostFragment.findNavController(onBindLiveData).popBackStack();
        }
        // Returning Unit without suspending lets collection move on to the next event.
        return Unit.INSTANCE;
    }
}
