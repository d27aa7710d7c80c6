package app.lifecycle;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import l1.A_2;

/**
 * Certificate identity comes from a hash of the first 25 bytes plus a full byte comparison in
 * equals.
 */
public abstract class GoogleCertificate
        extends y1.a_2
        implements A_2
{
    public static final int version;
    public final int cachedHash;

    static {
        version = 0;
    }

    public GoogleCertificate(final byte[] array) {
        super("com.google.android.gms.common.internal.ICertData");
        // The hash input must be exactly 25 bytes. Subclasses trim or pad to that length before
        // calling.
        if (array.length != 25) {
            throw new IllegalArgumentException();
        }
        this.cachedHash = Arrays.hashCode(array);
    }

    /**
     * ISO-8859-1 is a charset every Java platform must support, so the catch never runs in
     * practice.
     */
    public static byte[] toLatin1Bytes(final String s) {
        try {
            return s.getBytes("ISO-8859-1");
        }
        catch (UnsupportedEncodingException cause) {
            throw new AssertionError((Object)cause);
        }
    }

    @Override
    public final w1.a_2 a() {
       return new w1.b_2(this.getCertBytes());
    }

    public abstract byte[] getCertBytes();

    /**
     * Code 1 replies with a wrapper around the certificate bytes. Code 2 replies with the hash.
     * Any other code returns false as unhandled.
     */
    @Override
    public final boolean b(int code, final Parcel data, final Parcel reply) {
        switch (code) {
            default: {
                code = 0;
                break;
            }
            case 1: {
                final w1.a_2 wrapper = this.a();
                reply.writeNoException();
                code = y1.b_2.a;
                reply.writeStrongBinder((y1.a_2) wrapper);
                code = 1;
                break;
            }

            case 2: {
                reply.writeNoException();
                reply.writeInt(this.cachedHash);
                code = 1;
                break;
            }
        }
        return code != 0;
    }

    @Override
    public final int e() {
        return cachedHash;
    }
    public final int hashCode() {
        return this.cachedHash;
    }
    /**
     * The hash is compared first as a cheap filter, then the full bytes. A RemoteException while
     * fetching them counts as not equal.
     */
    public final boolean equals(final Object o) {
        if (o != null) {
            if (!(o instanceof A_2)) {
                return false;
            }
            try {
                final A_2 other = (A_2) o;
                if (other.e() != this.cachedHash) {
                    return false;
                }
                final w1.a_2 wrapper = other.a();
                if (wrapper == null) {
                    return false;
                }
                return Arrays.equals(this.getCertBytes(), (byte[]) w1.b_2.c(wrapper));
            }
            catch (RemoteException ex) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", (Throwable)ex);
            }
        }
        return false;
    }
}
