/*
 * Wraps the views of the dialog_signin_prompt layout so callers reach them as typed fields instead
 * of repeated lookups. inflate builds the view tree and hands it to bind. bind checks each
 * required id under the root and passes the found views to the constructor, which copies three of
 * them into second fields so that two names refer to one view. Every field is final, and a missing
 * view ends binding with an exception naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dev.pimmer.R;
import com.google.android.material.button.MaterialButton;

public final class AgreementBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextView agreementText;

  /** The same view as group, under the name some callers use. */
  @NonNull
  public final Group container;
  /** The same view as progressContainer, under the name some callers use. */
  @NonNull
  public final RelativeLayout progressBar;
  /** The same view as agreementText, under the name some callers use. */
  @NonNull
  public final TextView textViewAcceptAgreement;

  /** The layout's root view. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Stores rootView as root and sets each alias from the same argument as its primary field, so a
   * change made through container also shows through group.
   */
  public AgreementBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull RelativeLayout progressContainer, @NonNull MaterialButton signInButton,
      @NonNull TextView agreementText) {
    this.root = rootView;
    this.group = group;
    this.progressContainer = progressContainer;
    this.signInButton = signInButton;
    this.agreementText = agreementText;
    this.container = group;
    this.progressBar = progressContainer;
    this.textViewAcceptAgreement = agreementText;
  }

  @NonNull
  public static AgreementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is set before every lookup, so when a break leaves this labeled block it still holds the
    // id that was not found; reaching the return is the only way out without throwing.
    missingId: {
      id = R.id.container;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // divider36 and imageView13 must exist, but the binding keeps no field for either.
      id = R.id.divider36;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.textView_accept_agreement;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AgreementBinding((ConstraintLayout) rootView, group, progressContainer,
          signInButton, agreementText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_signin_prompt and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater can build layout params from it
    // without adding the view; the add happens separately below, and bind runs the same checks
    // either way.
    View root = inflater.inflate(R.layout.dialog_signin_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
