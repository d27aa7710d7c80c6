/*
 * A null check that returns its argument, so it can wrap a value inline; the message becomes the
 * exception's text.
 */
package util;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws a NullPointerException with message when reference is null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
