/*
 * When clicked, opens the payment dialog's extra info string as a web link in another activity.
 * Nothing happens if the string is null.
 */
package app.orderdetails.payment;

import kotlin.text.StringsKt;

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
        if (link != null) {
            // Links without a scheme are opened over https
            String url = !StringsKt.startsWith(link, "https://", false) && !StringsKt.startsWith(link, "http://", false)
                    ? "https://" + link : link;
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // startActivity throws ActivityNotFoundException if no installed app can handle this
            // VIEW intent.
            this.fragment.startActivity(intent2);
        }
    }
}
