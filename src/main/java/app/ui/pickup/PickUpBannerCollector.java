/*
 * Collects DeliveryName values from a flow and shows each one in the enclosing PickUpDialog's
 * binding. emit runs once per value and reads the dialog's binding on every call, so a value that
 * arrives while the binding is null fails the not-null check. It always returns Unit.INSTANCE, so
 * collection goes on to the next value.
 */
package app.ui.pickup;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.store.pickup.PickUpDialog;

import app.api.AppExtensionsKt;
import app.databinding.PickUpBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the delivery name, hides the progress bar and shows the name in the
 * banner title.
 */
public final class PickUpBannerCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final PickUpDialog outer;

    public PickUpBannerCollector(PickUpDialog outer) {
        this.outer = outer;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object deliveryName, kotlin.coroutines.Continuation continuation) {
        // The cast comes before the instanceof test, so a value of another type throws
        // ClassCastException here, and the test only filters out null.
        DeliveryName model = (DeliveryName) deliveryName;
        if (model instanceof DeliveryName) {
            PickUpBinding binding_ = this.outer.getBinding();
            Intrinsics.checkNotNull(binding_);
            ProgressBar progressBar = binding_.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            AppExtensionsKt.hide(progressBar);
            PickUpBinding binding_2 = this.outer.getBinding();
            Intrinsics.checkNotNull(binding_2);
            TextView textViewDialogPromoTitle = binding_2.textViewDialogPromoTitle;
            Intrinsics.checkNotNullExpressionValue(textViewDialogPromoTitle, "binding.textViewDialogPromoTitle");
            // The title is a formatted string resource with the delivery name as its argument.
            textViewDialogPromoTitle.setText(this.outer.getString(R.string.pim_pick_up_banner_title, model.name));
        }
        return Unit.INSTANCE;
    }
}
