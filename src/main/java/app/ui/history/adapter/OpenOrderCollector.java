/*
 * Receives each emitted OpenOrder from a coroutine flow and navigates the orders history fragment
 * to the order details screen for that id. The fragment must sit inside a navigation host when
 * emit runs, because findNavController fails otherwise.
 */
package app.ui.history.adapter;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dev.pimmer.R;
import androidx.navigation.fragment.NavHostFragment;
import com.dev.pimmer.ui.ordersHistory.OrdersHistoryFragment;

public final class OpenOrderCollector implements kotlinx.coroutines.flow.FlowCollector
{
    public final OrdersHistoryFragment onBindLiveData;
    
    public OpenOrderCollector(final OrdersHistoryFragment onBindLiveData) {
        this.onBindLiveData = onBindLiveData;
    }
    
    @Override
    public Object emit(final Object o, final kotlin.coroutines.Continuation continuation) {
        final OpenOrder openOrder = (OpenOrder)o;
        if (openOrder instanceof OpenOrder) {
            final NavController navController = NavHostFragment.findNavController(this.onBindLiveData);
            final Bundle bundle = new Bundle();
            bundle.putString("orderId", openOrder.orderId);
            // On this path orderedNow is always false, whatever order is opened.
            bundle.putBoolean("orderedNow", false);
            navController.navigate(R.id.action_ordersHistoryFragment_to_orderDetailsFragment, bundle, null);
        }
        // emit finishes without suspending and returns Unit once navigation has been requested.
        return kotlin.Unit.INSTANCE;
    }
}
