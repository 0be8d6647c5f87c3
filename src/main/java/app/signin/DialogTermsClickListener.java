/*
 * On click, opens the configured terms URL with an ACTION_VIEW intent started from the sign-in
 * prompt dialog.
 */
package app.signin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptDialog;

/**
 * Opens the terms URL in a viewing activity
 */
public final class DialogTermsClickListener implements View.OnClickListener {
    public final SigninPromptDialog dialog;

    public DialogTermsClickListener(SigninPromptDialog signinPromptDialog) {
        this.dialog = signinPromptDialog;
    }

    @Override
    public final void onClick(View view) {
        // startActivity throws ActivityNotFoundException if no installed app can view the URL.
        this.dialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(PimConfig.INSTANCE.getTermsUrl())));
    }
}
