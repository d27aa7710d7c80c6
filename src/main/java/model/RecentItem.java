/*
 * An immutable holder of a single title string, set at construction.
 */
package model;

/** A recently viewed wallpaper, by its file name. */
public final class RecentItem {
    public final String title;

    public RecentItem(String title) {
        this.title = title;
    }
}
