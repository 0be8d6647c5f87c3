/*
 * When its view is clicked, opens the configured privacy URL in whatever app handles an
 * ACTION_VIEW intent, started from the sign-in prompt dialog.
 */
package app.signin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptDialog;

public final class DialogPrivacyClickListener implements View.OnClickListener {
    public final SigninPromptDialog dialog;

    public DialogPrivacyClickListener(SigninPromptDialog signinPromptDialog) {
        this.dialog = signinPromptDialog;
    }

    @Override
    public final void onClick(View view) {
        // The URL is read from PimConfig on every click rather than cached, so the current value
        // is always used.
        this.dialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(PimConfig.INSTANCE.getPrivacyUrl())));
    }
}
