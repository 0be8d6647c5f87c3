/*
 * Navigation directions for the global sign-in prompt action. getArguments puts the destination
 * under "navDestination" and the optional target id under "id" in a fresh Bundle. Equality,
 * hashing and toString use both values, so equal instances describe the same navigation.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.dev.pimmer.R
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionGlobalSigninPromptDialog(
  val navDestination : SigninPromptNavigationDestination,
  val targetId : String?
) : NavDirections {

  override fun getActionId() : Int = R.id.action_global_signinPromptDialog

  override fun getArguments() : Bundle = Bundle().apply {
    // The branch is picked from the declared class, not the runtime value, so if the type is
    // neither Parcelable nor Serializable every call to getArguments() throws.
    if (Parcelable::class.java.isAssignableFrom(SigninPromptNavigationDestination::class.java)) {
      putParcelable("navDestination", this@ActionGlobalSigninPromptDialog.navDestination as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SigninPromptNavigationDestination::class.java)) {
      putSerializable("navDestination", this@ActionGlobalSigninPromptDialog.navDestination as
          Serializable)
    } else {
      throw UnsupportedOperationException(
          SigninPromptNavigationDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null targetId is stored as a null string value, so the "id" key is always present.
    putString("id", this@ActionGlobalSigninPromptDialog.targetId)
  }

  override fun hashCode() : Int {
    var result = navDestination.hashCode()
    // This uses the usual 31-multiplier combination, and a null targetId contributes 0. Two
    // directions with the same destination and both ids null therefore hash equally.
    result = 31 * result + (targetId?.hashCode() ?: 0)
    return result
  }

  override fun equals(other : Any?) : Boolean {
    if (this === other) return true
    if (other !is ActionGlobalSigninPromptDialog) return false

    if (navDestination != other.navDestination) return false
    if (targetId != other.targetId) return false

    return true
  }

  /**
   * The text labels targetId as id, matching its bundle key.
   */
  override fun toString() : String =
      "ActionGlobalSigninPromptDialog(navDestination=$navDestination, id=$targetId)"
}
