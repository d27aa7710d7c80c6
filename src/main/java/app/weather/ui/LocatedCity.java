/*
 * Value type for the city found by location; it sits in CityListAdapter's list, where its class
 * selects the location row layout.
 */
package app.weather.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LocatedCity extends CityItem {

    public final String cityName;

    public LocatedCity(String cityName) {
        super();
        // Null names are rejected here so equals and hashCode can use the name directly.
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        this.cityName = cityName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocatedCity)) {
            return false;
        }
        LocatedCity that = (LocatedCity) obj;
        // Two instances are equal exactly when their names match, and hashCode uses the same name,
        // so the two stay consistent in hash-based collections.
        if (Intrinsics.areEqual(this.cityName, that.cityName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cityName.hashCode();
    }

    @Override
    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("LocatedCity(cityName="), this.cityName, ")");
    }
}
