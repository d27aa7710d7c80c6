/*
 * Counts a sequence as precomputed only when it is a PrecomputedText. The int is passed unchanged
 * to the superclass.
 */
package app.emoji.text;

import android.text.PrecomputedText;

/**
 * Treats {@link PrecomputedText} instances as precomputed text.
 */
public final class PrecomputedTextDelegate extends LiteReader {

  @Override
  public final boolean isPrecomputedText(final CharSequence charSequence) {
    return charSequence instanceof PrecomputedText;
  }

  public PrecomputedTextDelegate(int i) {
    super(i);
  }

}
