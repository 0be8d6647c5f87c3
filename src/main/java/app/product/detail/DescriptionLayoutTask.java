/*
 * Timer task that holds the product binding, details and fragment. When the timer fires on its
 * background thread, it hands a DescriptionEllipsisRunnable to the activity's UI thread, because
 * views may only be touched there.
 */
package app.product.detail;

import android.app.Activity;

import app.databinding.FragmentProductBinding;
import com.dev.pimmer.ui.product.ProductFragment;

import com.dev.pimmer.models.ProductDetails;

import java.util.TimerTask;

public final class DescriptionLayoutTask extends TimerTask {
    public final FragmentProductBinding binding;
    public final ProductDetails details;
    public final ProductFragment fragment;

    @Override
    public void run() {
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so the ellipsis check is skipped.
        if (activity != null) {
            activity.runOnUiThread(new DescriptionEllipsisRunnable(this));
        }
    }

    public DescriptionLayoutTask(FragmentProductBinding binding, ProductFragment fragment, ProductDetails details) {
        this.binding = binding;
        this.fragment = fragment;
        this.details = details;
    }
}
