/*
 * On click, opens the configured privacy URL with an ACTION_VIEW intent started from the global
 * sign-in prompt dialog.
 */
package app.signin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.ui.dialogs.signin.SignInPromptDialogGlobal;

public final class GlobalPrivacyClickListener implements View.OnClickListener {
    public final SignInPromptDialogGlobal globalDialog;

    public GlobalPrivacyClickListener(SignInPromptDialogGlobal signInPromptDialogGlobal) {
        this.globalDialog = signInPromptDialogGlobal;
    }

    @Override
    public final void onClick(View view) {
        // The URL is looked up on each click, so the current config value is used.
        this.globalDialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(PimConfig.INSTANCE.getPrivacyUrl())));
    }
}
