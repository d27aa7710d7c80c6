/*
 * A certificate whose identity hash comes from the first 25 bytes of the array, while equality
 * compares every stored byte.
 */
package app.lifecycle;

import java.util.Arrays;

public final class ByteArrayCertificate
        extends GoogleCertificate
{
    public final byte[] certBytes;

    public ByteArrayCertificate(final byte[] array) {
        // copyOfRange pads a shorter array with zeros, so the parent's 25-byte check passes for
        // any non-null array.
        super(Arrays.copyOfRange(array, 0, 25));
        this.certBytes = array;
    }

    @Override
    public final byte[] getCertBytes() {
        return this.certBytes;
    }
}
