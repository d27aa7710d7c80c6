/*
 * An immutable row of a category breakdown: a name, a count and a whole-number percent, set once
 * by the constructor and never recomputed.
 */
package model;

/** A wallpaper category's share of the collected wallpapers: its name, count and percent. */
public final class TypeDistribution {
    public final String name;
    public final int value;
    public final int percent;

    public TypeDistribution(String name, int value, int percent) {
        this.name = name;
        this.value = value;
        this.percent = percent;
    }
}
