/*
 * Carries the sign-in prompt dialog's navigation arguments: a required non-null destination and an
 * optional id. fromBundle rebuilds them from a Bundle and rejects a missing or null destination.
 * equals, hashCode and toString give the object value semantics over both fields.
 */
package app.signin;

import android.os.Bundle;
import android.os.Parcelable;

import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SigninPromptDialogArgs implements NavArgs {
    public final String id;
    public final SigninPromptNavigationDestination navDestination;

    public SigninPromptDialogArgs(SigninPromptNavigationDestination navDestination, String id) {
        // A null destination throws here, so navDestination is never null once constructed.
        Intrinsics.checkNotNullParameter(navDestination, "navDestination");
        this.navDestination = navDestination;
        this.id = id;
    }

    public static final SigninPromptDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so a Parcelable or Serializable destination can
        // be unmarshalled with this app's classes.
        bundle.setClassLoader(SigninPromptDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("navDestination")) {
            throw new IllegalArgumentException("Required argument \"navDestination\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SigninPromptNavigationDestination.class) || Serializable.class.isAssignableFrom(SigninPromptNavigationDestination.class)) {
            SigninPromptNavigationDestination destination = (SigninPromptNavigationDestination) bundle.get("navDestination");
            if (destination != null) {
                // id is optional: an absent key gives null, and a key stored with a null value
                // also yields null.
                return new SigninPromptDialogArgs(destination, bundle.containsKey("id") ? bundle.getString("id") : null);
            }
            throw new IllegalArgumentException("Argument \"navDestination\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(new StringBuilder().append(SigninPromptNavigationDestination.class.getName()).append(
                    " must implement Parcelable or Serializable or must be an Enum.").toString());
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SigninPromptDialogArgs)) {
            return false;
        }
        SigninPromptDialogArgs signinPromptDialogArgs = (SigninPromptDialogArgs) obj;
        // Both fields use null-aware equality, so two args with equal destinations and null ids
        // compare equal.
        if (!Intrinsics.areEqual(this.navDestination, signinPromptDialogArgs.navDestination) || !Intrinsics.areEqual(this.id, signinPromptDialogArgs.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        SigninPromptNavigationDestination destination = this.navDestination;
        int i = 0;
        // The result is destinationHash * 31 + idHash, with null counting as 0. For example, a
        // destination hash of 2 with a null id gives 62. Overflow wraps silently.
        int hashCode = (destination != null ? destination.hashCode() : 0) * 31;
        String idValue = this.id;
        if (idValue != null) {
            i = idValue.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SigninPromptDialogArgs(navDestination=");
        builder.append(this.navDestination);
        builder.append(", id=");
        return builder.append(this.id).append(")").toString();
    }
}
