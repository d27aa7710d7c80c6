/*
 * Value type for an ordinary city entry in CityListAdapter's list; its class selects the plain
 * city row layout, and its name is what a click reports.
 */
package app.weather.ui;

import kotlin.jvm.internal.Intrinsics;

public final class NormalCity extends CityItem {

    public final String name;

    public NormalCity(String name) {
        super();
        // A null name is refused here, which lets hashCode call name.hashCode without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormalCity)) {
            return false;
        }
        NormalCity that = (NormalCity) obj;
        // equals and hashCode depend only on name, so two entries with the same name count as one
        // in sets and maps.
        if (Intrinsics.areEqual(this.name, that.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Normal(name="), this.name, ")");
    }
}
