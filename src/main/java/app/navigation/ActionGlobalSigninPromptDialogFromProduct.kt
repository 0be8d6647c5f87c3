/*
 * Navigation directions for the sign-in prompt opened from a product. It packs the destination
 * into a Bundle the same way the global action does, but under its own action id and with no
 * target id. Equality and hashing therefore depend on the destination alone.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.dev.pimmer.R
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionGlobalSigninPromptDialogFromProduct(
  val navDestination : SigninPromptNavigationDestination
) : NavDirections {

  override fun getActionId() : Int = R.id.action_global_signinPromptDialogFromProduct

  override fun getArguments() : Bundle = Bundle().apply {
    // Only one of these branches can ever run for this type, because the test inspects the
    // declared class rather than the value.
    if (Parcelable::class.java.isAssignableFrom(SigninPromptNavigationDestination::class.java)) {
      putParcelable("navDestination", this@ActionGlobalSigninPromptDialogFromProduct.navDestination
          as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SigninPromptNavigationDestination::class.java)) {
      putSerializable("navDestination",
          this@ActionGlobalSigninPromptDialogFromProduct.navDestination as Serializable)
    } else {
      throw UnsupportedOperationException(
          SigninPromptNavigationDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  /**
   * This delegates to the destination, which keeps it consistent with equals, since equals
   * compares only that field.
   */
  override fun hashCode() : Int = navDestination.hashCode()

  override fun equals(other : Any?) : Boolean {
    if (this === other) return true
    if (other !is ActionGlobalSigninPromptDialogFromProduct) return false

    if (navDestination != other.navDestination) return false

    return true
  }

  override fun toString() : String =
      "ActionGlobalSigninPromptDialogFromProduct(navDestination=$navDestination)"
}
