package app.ui.notifications;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dev.pimmer.R;
import com.dev.pimmer.app.core.extensions.AppExtensionsKt;

import q.j.b.h;

/**
 * Receives OpenOrder values and navigates from notifications to that order's details.
 */
public final class OpenOrderCollector implements r.a.f2.c {
    public final _onBindLiveData$3 owner;

    public OpenOrderCollector(_onBindLiveData$3 onBindLiveData) {
        this.owner = onBindLiveData;
    }

    @Override
    public Object b(Object value, q.h.c continuation) {
        // The cast throws for any other value type, so the check below only filters out null.
        OpenOrder openOrder = (OpenOrder) value;
        if (openOrder instanceof OpenOrder) {
            NavController navController = AppExtensionsKt.findNavController(owner.this$0);
            String orderId = openOrder.orderId;
            h.e(orderId, "orderId");
            h.e(orderId, "orderId");
            int i = R.id.action_notificationsFragment_to_orderDetailsFragment;
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            // Orders opened from here are always marked as not ordered now.
            bundle.putBoolean("orderedNow", false);
            navController.h(i, bundle, null);
        }
        return q.e.a;
    }
}
