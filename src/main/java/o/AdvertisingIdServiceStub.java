/*
 * Converts a binder into an advertising-id service, returning null for a null binder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends StubBase
    implements IAdvertisingIdService
{

    public static IAdvertisingIdService asInterface(IBinder ibinder)
    {
        if(ibinder == null)
            return null;
        // If this process already holds an IAdvertisingIdService under the descriptor, that object
        // is used directly; any other result, including null, is wrapped in a proxy.
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if(iinterface instanceof IAdvertisingIdService)
            return (IAdvertisingIdService)iinterface;
        else
            return new AdvertisingIdServiceProxy(ibinder);
    }
}
