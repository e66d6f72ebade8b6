/*
 * Base for 25-byte certificate blobs whose identity is their content. The constructor caches the
 * array hash, and subclasses supply the bytes. Equality is checked against any CertificateData,
 * which may be remote, first by hash and then by unwrapped bytes.
 */
package app;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class CertificateHash extends CertificateDataStub {
    private final int hash;

    protected CertificateHash(byte[] data) {
        // The hash is taken from this array, so bytes() must return the same content for equals
        // and hashCode to agree.
        Checks.require(data.length == 25);
        this.hash = Arrays.hashCode(data);
    }

    protected static byte[] toBytes(String str) {
        try {
            // ISO-8859-1 maps each char up to 0xFF to one byte, so a 25-char string gives 25
            // bytes; every Java platform supports this charset.
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    abstract byte[] bytes();

    @Override
    public final IObjectWrapper getWrapper() {
        return ObjectWrapper.wrap(bytes());
    }

    @Override
    public final boolean equals(Object obj) {
        IObjectWrapper wrapper;
        if (obj != null && (obj instanceof CertificateData)) {
            try {
                CertificateData deserializer = (CertificateData) obj;
                // The cheap hash check rejects mismatches before the wrapper round trip; a null
                // wrapper counts as unequal.
                if (deserializer.getHash() == this.hash && (wrapper = deserializer.getWrapper()) != null) {
                    return Arrays.equals(bytes(), (byte[]) ObjectWrapper.unwrap(wrapper));
                }
                return false;
            } catch (RemoteException e) {
                // A remote failure is logged and treated as not equal.
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }
        return false;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
