/*
 * Declares the calls offered by a certificate service over a binder. The four calls are a
 * readiness check, a verify call that takes a query and a wrapped object, and a query and a submit
 * call that both return a lookup response. Any of them may throw RemoteException if the binder
 * call fails.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertificatesApi extends IInterface
{
    boolean isReady() throws RemoteException;
    
    boolean verify(CertificateQuery query, IObjectWrapper wrapper) throws RemoteException;
    
    CertificateLookupResponse queryCertificates(CertificateLookupRequest request) throws RemoteException;
    
    CertificateLookupResponse submitCertificates(CertificateLookupRequest request) throws RemoteException;
}
