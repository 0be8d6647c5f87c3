/*
 * Carries the navigation arguments of the cities screen: a required country and an optional isEdit
 * flag. fromBundle reads them from a Bundle and rejects a missing or null country, while equals,
 * hashCode and toString give value semantics over both fields.
 */
package app.cities;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dev.pimmer.models.CountryModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Args Data class for CitiesFragment
 *
 * @property country this value is required
 */
public final class CitiesFragmentArgs implements NavArgs {
    public final CountryModel country;
    public final boolean isEdit;

    public CitiesFragmentArgs(CountryModel country, boolean isEdit) {
        this.country = country;
        this.isEdit = isEdit;
    }

    public static final CitiesFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the parcelled CountryModel can be rebuilt
        // with the app's classes.
        bundle.setClassLoader(CitiesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("country")) {
            // This tests the CountryModel class, not the stored value, so it gives the same
            // outcome on every call.
            if (Parcelable.class.isAssignableFrom(CountryModel.class) || Serializable.class.isAssignableFrom(CountryModel.class)) {
                CountryModel countryModel = (CountryModel) bundle.get("country");
                if (countryModel == null) {
                    throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
                } else {
                    // isEdit is optional and stays false when its key is absent.
                    boolean z = false;
                    if (bundle.containsKey("isEdit")) {
                        z = bundle.getBoolean("isEdit");
                    }
                    return new CitiesFragmentArgs(countryModel, z);
                }
            } else {
                throw new UnsupportedOperationException(CountryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CitiesFragmentArgs) {
                CitiesFragmentArgs cities_fragment_args = (CitiesFragmentArgs) obj;
                // Intrinsics.areEqual treats two null countries as equal; the flags must match as
                // well.
                if (Intrinsics.areEqual(this.country, cities_fragment_args.country) && this.isEdit == cities_fragment_args.isEdit) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int i;
        CountryModel countryModel = this.country;
        if (countryModel != null) {
            i = countryModel.hashCode();
        } else {
            i = 0;
        }
        // The country's hash times 31, plus 1 when isEdit is true: a hash of 10 gives 311 with
        // isEdit and 310 without; a null country counts as 0.
        int i3 = i * 31;
        boolean z = this.isEdit;
        if (z) {
            z = true;
        }
        return i3 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        // Produces text such as CitiesFragmentArgs(country=..., isEdit=true), using the country's
        // own toString.
        StringBuilder builder = new StringBuilder("CitiesFragmentArgs(country=");
        builder.append(this.country);
        builder.append(", isEdit=");
        builder.append(this.isEdit);
        builder.append(")");
        return builder.toString();
    }
}
