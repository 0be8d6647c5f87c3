package app.orderdetails.payment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dev.pimmer.ui.orderDetails.dialogs.PaymentConfirmationDialogFragment;

public final class WebsiteClickListener implements View.OnClickListener {
    public final PaymentConfirmationDialogFragment fragment;

    public WebsiteClickListener(PaymentConfirmationDialogFragment paymentConfirmationDialogFragment) {
        this.fragment = paymentConfirmationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        String link = this.fragment.extraInfo;
        // A null extraInfo makes the click do nothing; no activity is started.
        if (link != null) {
            // Links without a scheme are opened over https
            String url = !q.o.d.c(link, "https://", false, 2) && !q.o.d.c(link, "http://", false, 2)
                    ? "https://" + link : link;
            // The intent is started from the confirmation fragment itself.
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.fragment.startActivity(intent2);
        }
    }
}
