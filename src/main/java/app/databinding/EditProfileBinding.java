/*
 * Gives typed access to the views of fragment_profile_settings: profile text fields, a birthday
 * input, a subscription switch, a language row, delete and logout texts, a progress bar and a
 * scroll view. inflate builds the tree and delegates to bind. bind walks a fixed list of ids under
 * the root, stops at the first one not found and reports it, and otherwise hands the found views
 * to the constructor. Several ids are checked only for presence and not stored, and rootView and
 * root end up holding the same root object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dev.pimmer.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditProfileBinding {
  @NonNull
  public final LinearLayout birthdayLinear;

  @NonNull
  public final ConstraintLayout constraintLayoutEditProfileLanguage;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial switchSubscription;

  @NonNull
  public final TextInputEditText textInputBirthday;

  @NonNull
  public final TextInputLayout textInputLayoutAge;

  @NonNull
  public final TextInputLayout textInputLayoutBirthday;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewEditProfileLanguage;

  @NonNull
  public final TextView textViewLogout;

  /**
   * Bound to R.id.container, a LinearLayout found inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout container;

  /** The same view as textInputBirthday, under the name some callers use. */
  @NonNull
  public final TextInputEditText etBirthday;

  /**
   * Arguments are stored in the order given; etBirthday is filled from textInputBirthday rather
   * than from an argument of its own, so the two fields always refer to one input.
   */
  public EditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout birthdayLinear,
      @NonNull ConstraintLayout constraintLayoutEditProfileLanguage,
      @NonNull ConstraintLayout root, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull SwitchMaterial switchSubscription,
      @NonNull TextInputEditText textInputBirthday, @NonNull TextInputLayout textInputLayoutAge,
      @NonNull TextInputLayout textInputLayoutBirthday,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutName, @NonNull TextInputLayout textInputLayoutPhone,
      @NonNull TextView textViewDelete, @NonNull TextView textViewEditProfileLanguage,
      @NonNull TextView textViewLogout, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.birthdayLinear = birthdayLinear;
    this.constraintLayoutEditProfileLanguage = constraintLayoutEditProfileLanguage;
    this.root = root;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.switchSubscription = switchSubscription;
    this.textInputBirthday = textInputBirthday;
    this.textInputLayoutAge = textInputLayoutAge;
    this.textInputLayoutBirthday = textInputLayoutBirthday;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textViewDelete = textViewDelete;
    this.textViewEditProfileLanguage = textViewEditProfileLanguage;
    this.textViewLogout = textViewLogout;
    this.container = container;
    this.etBirthday = textInputBirthday;
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every lookup sets id before searching, so after a break id still names the absent view, and
    // only reaching the return skips the throw below.
    missingId: {
      id = R.id.birthday_linear;
      LinearLayout birthdayLinear = rootView.findViewById(id);
      if (birthdayLinear == null) {
        break missingId;
      }

      id = R.id.constraintLayout_edit_profile_language;
      ConstraintLayout constraintLayoutEditProfileLanguage = rootView.findViewById(id);
      if (constraintLayoutEditProfileLanguage == null) {
        break missingId;
      }

      // root needs no lookup: it is the bound view itself, cast here and passed to the constructor
      // alongside the same cast rootView.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // imageView11 and linear must exist but are dropped after the check; neither has a field.
      id = R.id.imageView11;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_subscription;
      SwitchMaterial switchSubscription = rootView.findViewById(id);
      if (switchSubscription == null) {
        break missingId;
      }

      id = R.id.textInput_birthday;
      TextInputEditText textInputBirthday = rootView.findViewById(id);
      if (textInputBirthday == null) {
        break missingId;
      }

      id = R.id.textInputLayout_age;
      TextInputLayout textInputLayoutAge = rootView.findViewById(id);
      if (textInputLayoutAge == null) {
        break missingId;
      }

      id = R.id.textInputLayout_birthday;
      TextInputLayout textInputLayoutBirthday = rootView.findViewById(id);
      if (textInputLayoutBirthday == null) {
        break missingId;
      }

      id = R.id.textInputLayout_email;
      TextInputLayout textInputLayoutEmail = rootView.findViewById(id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout_name;
      TextInputLayout textInputLayoutName = rootView.findViewById(id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_phone;
      TextInputLayout textInputLayoutPhone = rootView.findViewById(id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      // The six numbered text views, and titleAge and topDivider below, are likewise checked for
      // presence only and not kept.
      id = R.id.textView12;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView_delete;
      TextView textViewDelete = rootView.findViewById(id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textView_edit_profile_language;
      TextView textViewEditProfileLanguage = rootView.findViewById(id);
      if (textViewEditProfileLanguage == null) {
        break missingId;
      }

      id = R.id.textView_logout;
      TextView textViewLogout = rootView.findViewById(id);
      if (textViewLogout == null) {
        break missingId;
      }

      id = R.id.titleAge;
      TextView titleAge = rootView.findViewById(id);
      if (titleAge == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // R.id.container is checked last, so a layout missing both it and an earlier view reports
      // the earlier one.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The rootView cast expects a ConstraintLayout root; another root type throws
      // ClassCastException instead of the missing-view exception.
      return new EditProfileBinding((ConstraintLayout) rootView, birthdayLinear,
          constraintLayoutEditProfileLanguage, root, progressBar, scrollView, switchSubscription,
          textInputBirthday, textInputLayoutAge, textInputLayoutBirthday, textInputLayoutEmail,
          textInputLayoutName, textInputLayoutPhone, textViewDelete, textViewEditProfileLanguage,
          textViewLogout, container);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the view rather
    // than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns rootView, which is the same object as root.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_profile_settings and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it while
    // leaving the add to the explicit addView below; bind then checks the views the same way
    // whether or not the root was attached.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
