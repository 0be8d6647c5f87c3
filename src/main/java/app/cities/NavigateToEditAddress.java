/*
 * Value object for the event that a city was picked; CityEventCollector reads its city when the
 * event arrives. equals and hashCode depend only on the city, so two events for equal cities are
 * equal.
 */
package app.cities;

import com.dev.pimmer.models.City;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToEditAddress {
    public final City city;

    public NavigateToEditAddress(City city) {
        this.city = city;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavigateToEditAddress) {
                NavigateToEditAddress navigateToEditAddress = (NavigateToEditAddress) obj;
                if (Intrinsics.areEqual(this.city, navigateToEditAddress.city)) {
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
        City city2 = this.city;
        if (city2 != null) {
            // A null city hashes to 0, in line with equals, where two null cities compare equal.
            return city2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NavigateToEditAddress(city=");
        builder.append(this.city);
        builder.append(")");
        return builder.toString();
    }
}
