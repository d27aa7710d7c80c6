/*
 * An immutable record of one colour: the packed int, its text code and a whole-number share, all
 * set once in the constructor.
 */
package model;

/** One of an image's main colours: the colour, its hex code and its share of the pixels. */
public final class ColorItem {
    public final int color;
    public final String colorCode;
    public final int percentage;

    public ColorItem(int color, String colorCode, int percentage) {
        this.color = color;
        this.colorCode = colorCode;
        this.percentage = percentage;
    }
}
