/*
 * Holds ten consecutive ascending int constants in one shared public array, indexable from 0 to 9.
 */
package app.core.utils;

public abstract class ThemeAttrs {
    public static final int[] themeAttrs = {
            2130904313,
            2130904314,
            2130904315,
            2130904316,
            2130904317,
            2130904318,
            2130904319,
            2130904320,
            2130904321,
            2130904322
    };
}
