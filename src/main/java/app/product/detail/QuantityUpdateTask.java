/*
 * Timer task that sends the fragment's quantity to the cart only when no newer change has happened
 * since it was scheduled and this change has not already been sent.
 */
package app.product.detail;

import android.util.Log;

import com.dev.pimmer.ui.product.ProductFragment;

import java.util.TimerTask;

public final class QuantityUpdateTask extends TimerTask {
    public final ProductFragment fragment;
    public final int changeNum;

    @Override
    public void run() {
        // For example, with clicks numbered 4, 5 and 6, tasks 4 and 5 see lastChange 6 and skip.
        // Task 6 records lastUpdate 6 and sends the quantity once.
        if (changeNum == fragment.lastChange && fragment.lastUpdate != fragment.lastChange) {
            Log.i("Main page adapter", "addProductQuantity update: changeNum = "+changeNum+" quantity = " + fragment.quantity);
            fragment.lastUpdate = fragment.lastChange;
            fragment.viewModel.addToCart(0.0, fragment.quantity);
        }
        else{
            Log.i("Main page adapter", "addProductQuantity skip: changeNum = "+changeNum+" quantity = " + fragment.quantity);
        }
    }

    public QuantityUpdateTask(ProductFragment fragment, int num) {
        this.fragment = fragment;
        this.changeNum = num;
    }
}
