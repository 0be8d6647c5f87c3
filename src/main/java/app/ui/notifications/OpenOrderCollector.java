/*
 * Flow collector for the notifications screen that turns each OpenOrder it receives into
 * navigation to the order details screen. Navigation goes through the nav controller found from
 * the owning fragment, with the order id passed as an argument.
 */
package app.ui.notifications;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dev.pimmer.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.ui.notifications.NotificationsFragment;

public final class OpenOrderCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final NotificationsFragment owner;

    public OpenOrderCollector(NotificationsFragment onBindLiveData) {
        this.owner = onBindLiveData;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        OpenOrder openOrder = (OpenOrder) value;
        // A null value passes the cast but fails this check, so it causes no navigation.
        if (openOrder instanceof OpenOrder) {
            NavController navController = NavHostFragment.findNavController(owner);
            String orderId = openOrder.orderId;
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            int i = R.id.action_notificationsFragment_to_orderDetailsFragment;
            // The bundle carries the order id and orderedNow set to false, and these keys must
            // match what the details screen reads.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putBoolean("orderedNow", false);
            navController.navigate(i, bundle, null);
        }
        // Returns Unit straight away because navigate runs synchronously, so this collector never
        // suspends.
        return kotlin.Unit.INSTANCE;
    }
}
