package app.ui.pickup;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.dev.pimmer.R$string;

import app.api.AppExtensionsKt;
import app.databinding.PickUpBinding;

import q.e;
import q.j.b.h;

/**
 * Receives the delivery name, hides the progress bar and shows the name in the
 * banner title.
 */
public final class PickUpBannerCollector implements r.a.f2.c {
    public final _onViewCreated$1 outer;

    public PickUpBannerCollector(_onViewCreated$1 outer) {
        this.outer = outer;
    }

    @Override // r.a.f2.c
    public Object b(Object deliveryName, q.h.c continuation) {
        DeliveryName model = (DeliveryName) deliveryName;
        if (model instanceof DeliveryName) {
            PickUpBinding binding_ = this.outer.this$0.binding;
            h.c(binding_);
            ProgressBar progressBar = binding_.progressBar;
            h.d(progressBar, "binding.progressBar");
            AppExtensionsKt.hide(progressBar);
            PickUpBinding binding_2 = this.outer.this$0.binding;
            h.c(binding_2);
            TextView textViewDialogPromoTitle = binding_2.textViewDialogPromoTitle;
            h.d(textViewDialogPromoTitle, "binding.textViewDialogPromoTitle");
            // The delivery name fills the placeholder in the banner title string resource.
            textViewDialogPromoTitle.setText(this.outer.this$0.getString(R$string.pim_pick_up_banner_title, model.name));
        }
        return e.a;
    }
}
