package app.product.detail;

import android.app.Activity;

import app.databinding.FragmentProductBinding;

import com.dev.pimmer.models.ProductDetails;

import java.util.TimerTask;

/**
 * Checks the description layout from a timer thread, so the view work is posted to the UI thread.
 */
public final class DescriptionLayoutTask extends TimerTask {
    public final FragmentProductBinding binding;
    public final ProductDetails details;
    public final _onBindLiveData$4 owner;

    @Override
    public void run() {
        Activity activity = this.owner.this$0.getActivity();
        // A null activity means the fragment is detached, so the check is skipped.
        if (activity != null) {
            activity.runOnUiThread(new DescriptionEllipsisRunnable(this));
        }
    }

    public DescriptionLayoutTask(FragmentProductBinding binding, _onBindLiveData$4 owner, ProductDetails details) {
        this.binding = binding;
        this.owner = owner;
        this.details = details;
    }
}
