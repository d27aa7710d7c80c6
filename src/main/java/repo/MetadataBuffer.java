/*
 * Bundles the metadata root reader, the typeface and the char array into one immutable object. The
 * array is kept as passed rather than copied, so later writes to it show through.
 */
package repo;

import android.graphics.Typeface;

import wire.reader.ListReader;

/**
 * The loaded emoji metadata: the root list of entries, the emoji typeface, and two chars per emoji
 * for drawing.
 */
public final class MetadataBuffer {
    public final ListReader root;
    public final Typeface typeface;
    public final char[] emojiChars;

    public MetadataBuffer(ListReader root, Typeface typeface, char[] emojiChars) {
        this.root = root;
        this.typeface = typeface;
        this.emojiChars = emojiChars;
    }
}
