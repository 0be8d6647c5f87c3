/*
 * Navigation arguments of the countries screen, holding a single country that may be null. Unlike
 * the cities arguments, fromBundle leaves the country null when its key is absent; equals,
 * hashCode and toString cover only that country.
 */
package app.countries;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dev.pimmer.models.CountryModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CountriesFragmentArgs implements NavArgs {
    public final CountryModel country;

    public CountriesFragmentArgs(CountryModel country) {
        this.country = country;
    }

    public static final CountriesFragmentArgs fromBundle(Bundle bundle) {
        CountryModel country = null;
        // The class loader is set before any read so the parcelled CountryModel can be rebuilt
        // with the app's classes.
        bundle.setClassLoader(CountriesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("country")) {
            // This tests the CountryModel class, not the stored value, so it gives the same
            // outcome on every call.
            if (Parcelable.class.isAssignableFrom(CountryModel.class) || Serializable.class.isAssignableFrom(CountryModel.class)) {
                country = (CountryModel) bundle.get("country");
            } else {
                throw new UnsupportedOperationException(CountryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // A key that is present with a null value also yields a null country.
        return new CountriesFragmentArgs(country);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CountriesFragmentArgs) {
                CountriesFragmentArgs countriesFragmentArgs = (CountriesFragmentArgs) obj;
                if (Intrinsics.areEqual(this.country, countriesFragmentArgs.country)) {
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
        CountryModel countryModel = this.country;
        if (countryModel != null) {
            return countryModel.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CountriesFragmentArgs(country=");
        builder.append(this.country);
        builder.append(")");
        return builder.toString();
    }
}
