/*
 * Base class for fragments built from a layout id. When the view is created, it obtains a
 * BaseViewModel and starts page-event collection tied to the view lifecycle. It then runs the
 * setup hooks in a fixed order: before, progress bar hidden, onSetupView, after. Subclasses must
 * implement onSetupView and may override the other hooks. Helpers show snackbars, error dialogs
 * and the host activity's progress bar.
 */
package app.base.page

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.api.fadeIn
import ui.payment.alert.PimAlertDialog
import com.dev.pimmer.R
import com.dev.pimmer.core.ActivityBackType
import com.dev.pimmer.core.collectPageEvents
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.views.CustomToolbar
import com.google.android.material.snackbar.Snackbar

abstract class BaseFragment(layoutId : Int) : Fragment(layoutId) {

  /**
   * Assigned only in setupViewModel, so reading it before onViewCreated throws
   * UninitializedPropertyAccessException; AgeConfirmListener reads it here.
   */
  lateinit var viewModelBase : BaseViewModel
  /**
   * AgeConfirmListener clears this once the age dialog completes.
   */
  @JvmField var ageCheckPending = false

  open fun getBackType() : ActivityBackType {
    return ActivityBackType.DEFAULT
  }

  open fun onBeforeSetup() {
  }

  abstract fun onSetupView(view : View)

  open fun onAfterSetup() {
  }

  open fun onReady() {
  }

  open fun setupViewModel(view : View) {
    Log.i("BaseFragment", "onViewCreated: loaded fragment of type " + javaClass.name)
    viewModelBase = ViewModelProvider(this, BaseViewModelFactory()).get(BaseViewModel::class.java)
    // launchWhenStarted pauses collection while the view is below STARTED, and the view lifecycle
    // scope cancels it when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      collectPageEvents()
    }
    onBeforeSetup()
    hideProgressBar()
    onSetupView(view)
    onAfterSetup()
  }

  override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
    setupViewModel(view)
  }

  fun getToolbar2() : CustomToolbar = (activity as PimStoreActivity).toolbar

  fun showSnackbar(textId : Int) {
    Snackbar.make(requireView(), textId, Snackbar.LENGTH_LONG).show()
  }

  fun showErrorDialog(title : String?, error : String) {
    val dialog =
      PimAlertDialog(true, title,
        error,
        getString(R.string.pim_ok),
        DismissDialogListener(), null, null)

    dialog.show(childFragmentManager, PimAlertDialog::class.simpleName)
  }

  fun hideProgressBar() {
    try {
      // Any failure, such as a missing view or a detached fragment, is swallowed so that setup
      // continues.
      val progressBar = requireActivity().findViewById<ProgressBar>(R.id.progressBar)!!
      progressBar.visibility = View.GONE
    } catch (exc : Exception) {
    }
  }

  fun showProgressAndInvalidate() {
    getToolbar2().invalidate()
    val progressBar = requireActivity().findViewById<ProgressBar>(R.id.progressBar)!!
    progressBar.fadeIn(50L)
  }

  fun checkUserAge(requiredAge : Int) {
    viewModelBase.checkUserAge(requiredAge)
  }

  companion object {
    const val DEFAULT_FLAGS = 0
  }
}
