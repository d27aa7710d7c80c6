/*
 * Wraps a string so that equality, hashing and printing all depend on the text alone, letting two
 * separately built keys with the same text act as one map key.
 */
package app.key;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey {
    public final String text;

    public StringKey(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StringKey) {
            return Intrinsics.areEqual(text, ((StringKey) other).text);
        }
        return false;
    }

    @Override public final int hashCode() {
        return text.hashCode();
    }

    @Override public final String toString() {
        return text;
    }
}
