/*
 * A base for certificate data served over Binder. Its identity is a hash of exactly 25 bytes taken
 * at construction, and the full bytes come from the subclass through getCertBytes. The Binder
 * handler answers transaction 1 with the wrapped bytes and transaction 2 with the hash. equals
 * checks any zzz peer first by hash and then by those bytes, so local and remote certificates
 * compare the same way.
 */
package app.lifecycle;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import com.google.android.gms.common.internal.zzz;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.common.zzb;

public abstract class GoogleCertificate
        extends zzb
        implements zzz
{
    public static final int version;
    public final int cachedHash;

    static {
        version = 0;
    }

    public GoogleCertificate(final byte[] array) {
        super("com.google.android.gms.common.internal.ICertData");
        // Any other length throws before a hash is stored.
        if (array.length != 25) {
            throw new IllegalArgumentException();
        }
        this.cachedHash = Arrays.hashCode(array);
    }

    public static byte[] toLatin1Bytes(final String s) {
        try {
            return s.getBytes("ISO-8859-1");
        }
        catch (UnsupportedEncodingException cause) {
            throw new AssertionError((Object)cause);
        }
    }

    @Override
    public final IObjectWrapper zzd() {
       return ObjectWrapper.wrap(this.getCertBytes());
    }

    public abstract byte[] getCertBytes();

    /**
     * Transaction codes other than 1 and 2 return false, which marks the transaction as not
     * handled here.
     */
    @Override
    protected final boolean zza(int code, final Parcel data, final Parcel reply, int flags) {
        switch (code) {
            default: {
                code = 0;
                break;
            }
            case 1: {
                final IObjectWrapper wrapper = this.zzd();
                reply.writeNoException();
                reply.writeStrongBinder(wrapper.asBinder());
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
    public final int zzc() {
        return cachedHash;
    }
    public final int hashCode() {
        return this.cachedHash;
    }
    public final boolean equals(final Object o) {
        if (o != null) {
            if (!(o instanceof zzz)) {
                return false;
            }
            // zzc and zzd may be remote calls; a RemoteException is logged and the two objects
            // count as unequal.
            try {
                final zzz other = (zzz) o;
                // The cheap hash check comes first, so bytes are fetched and compared only when
                // the hashes agree.
                if (other.zzc() != this.cachedHash) {
                    return false;
                }
                final IObjectWrapper wrapper = other.zzd();
                if (wrapper == null) {
                    return false;
                }
                return Arrays.equals(this.getCertBytes(), (byte[]) ObjectWrapper.unwrap(wrapper));
            }
            catch (RemoteException ex) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", (Throwable)ex);
            }
        }
        return false;
    }
}
