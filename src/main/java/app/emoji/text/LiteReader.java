/*
 * Carries a kind, and answers every precomputed-text question with false.
 */
package app.emoji.text;

/**
 * Tells precomputed text apart. Before PrecomputedText (see PrecomputedTextDelegate) no text is
 * precomputed.
 */
public class LiteReader {
    public final int kind;

    public LiteReader(int kind) {
        this.kind = kind;
    }

    public boolean isPrecomputedText(CharSequence charSequence) {
        return false;
    }
}
