/*
 * Turns an IBinder into a CertificatesApi. It returns the local object when the binder's local
 * interface under the certificates descriptor already implements the interface, and wraps the
 * binder in a CertificatesApiProxy otherwise. A null binder gives null.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CertificatesApiStub extends BinderStub
    implements CertificatesApi
{
    public static CertificatesApi asInterface(final IBinder binder) {
        if (binder != null) {
            IInterface icertificatesapi = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
            if (icertificatesapi instanceof CertificatesApi) {
                return (CertificatesApi)icertificatesapi;
            }
            return new CertificatesApiProxy(binder);
        }
        return null;
    }

    protected CertificatesApiStub() {
        super(null);
    }
}
