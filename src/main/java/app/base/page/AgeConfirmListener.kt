/*
 * Reacts when an age dialog reports ready: it clears the fragment's pending age check, saves the
 * age through the fragment's view model, notifies a PimStoreActivity host and dismisses the
 * dialog.
 */
package app.base.page

import ui.payment.alert.AlertDialogListener
import com.dev.pimmer.ui.PimStoreActivity
import androidx.fragment.app.DialogFragment

class AgeConfirmListener(val fragment : BaseFragment, val age : Int) :
    AlertDialogListener {

  override fun onDialogReady(dialog : DialogFragment) {
    fragment.ageCheckPending = false
    val viewModel = fragment.viewModelBase
    viewModel.saveUserAge(age)

    // if activity is PimStoreActivity, call its callbackAfterAgeCheck method
    if (fragment.activity is PimStoreActivity) {
      (fragment.activity as PimStoreActivity).callbackAfterAgeCheck()
    }

    dialog.dismiss()
  }
}
