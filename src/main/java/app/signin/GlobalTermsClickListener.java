package app.signin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.ui.dialogs.signin.SignInPromptDialogGlobal;

/**
 * Opens the terms URL when the terms link in the global sign-in prompt is clicked
 */
public final class GlobalTermsClickListener implements View.OnClickListener {
    public final SignInPromptDialogGlobal globalDialog;

    public GlobalTermsClickListener(SignInPromptDialogGlobal signInPromptDialogGlobal) {
        this.globalDialog = signInPromptDialogGlobal;
    }

    @Override
    public final void onClick(View view) {
        // The URL is read at click time, not at construction, so a changed terms URL in PimConfig
        // is picked up on the next click.
        this.globalDialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(PimConfig.INSTANCE.getTermsUrl())));
    }
}
