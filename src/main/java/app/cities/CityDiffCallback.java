/*
 * Tells ListAdapter how to diff city lists: rows match by city ID, and a matched row is rebound
 * only when the two City objects are not equal.
 */
package app.cities;

import androidx.recyclerview.widget.DiffUtil;

import com.dev.pimmer.models.City;

import kotlin.jvm.internal.Intrinsics;

public final class CityDiffCallback extends DiffUtil.ItemCallback<City> {
    @Override
    public boolean areItemsTheSame(City city, City t1) {
        return Intrinsics.areEqual(city.getCityId(), t1.getCityId());
    }

    @Override
    public boolean areContentsTheSame(City city, City t1) {
        return Intrinsics.areEqual(city, t1);
    }
}
