/*
 * Dialog action that closes the page. It clears the fragment's pending age-check flag, dismisses
 * the dialog and pops the fragment's navigation back stack. When the fragment is the store main
 * page, it also finishes the hosting activity.
 */
package app.base.page;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ui.payment.alert.AlertDialogListener;
import com.dev.pimmer.ui.store.StoreFragmentMainPage;

import kotlin.jvm.internal.Intrinsics;

public final class ClosePageDialogListener implements AlertDialogListener {
    public final BaseFragment fragment;

    public ClosePageDialogListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    public void onDialogReady(DialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Cleared before anything else so a later AgeCheckEvent can open a dialog again.
        // PageStateCollector skips the dialog while this flag is true.
        this.fragment.ageCheckPending = false;
        dialog.dismiss();
        BaseFragment baseFragment = this.fragment;
        Log.i("BaseFragment", "closePage: " + baseFragment);
        // For the store main page the activity is finished, and the back stack is still popped
        // afterwards.
        if (baseFragment instanceof StoreFragmentMainPage) {
            Activity activity = ((StoreFragmentMainPage) baseFragment).getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        Intrinsics.checkParameterIsNotNull(baseFragment, "$this$findNavController");
        // findNavController throws if the fragment is not hosted inside a NavHostFragment.
        NavController navController = NavHostFragment.findNavController(baseFragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.popBackStack();
    }
}
