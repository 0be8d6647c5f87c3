/*
 * Tells ListAdapter how to diff country lists: rows match by country ID, and a matched row is
 * rebound in place only when the two CountryModel objects are not equal.
 */
package app.countries;

import androidx.recyclerview.widget.DiffUtil;

import com.dev.pimmer.models.CountryModel;

import kotlin.jvm.internal.Intrinsics;

public final class CountryDiffCallback extends DiffUtil.ItemCallback<CountryModel> {
    @Override
    public boolean areItemsTheSame(CountryModel countryModel, CountryModel t1) {
        return Intrinsics.areEqual(countryModel.getCountryId(), t1.getCountryId());
    }

    @Override
    public boolean areContentsTheSame(CountryModel countryModel, CountryModel t1) {
        return Intrinsics.areEqual(countryModel, t1);
    }
}
