package app.ui.history.adapter;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dev.pimmer.R;
import com.dev.pimmer.core.extensions.AppExtensionsKt;

public final class OpenOrderCollector implements r.a.f2.c
{
    public final _onBindLiveData$2 onBindLiveData;
    
    public OpenOrderCollector(final _onBindLiveData$2 onBindLiveData) {
        this.onBindLiveData = onBindLiveData;
    }
    
    @Override
    public Object b(final Object o, final q.h.c continuation) {
        final OpenOrder openOrder = (OpenOrder)o;
        // The cast above already throws for other types, so this check only filters out null.
        if (openOrder instanceof OpenOrder) {
            final NavController navController = AppExtensionsKt.findNavController(this.onBindLiveData.this$0);
            final Bundle bundle = new Bundle();
            bundle.putString("orderId", openOrder.orderId);
            // orderedNow is always false on this path.
            bundle.putBoolean("orderedNow", false);
            navController.h(R.id.action_ordersHistoryFragment_to_orderDetailsFragment, bundle, null);
        }
        return q.e.a;
    }
}
