/*
 * Turns a raw binder into an InstallReferrerService for callers that only hold the IBinder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends BaseStub implements
        InstallReferrerService {
    public static InstallReferrerService asInterface(IBinder binder) {
        IInterface local =
                binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // A binder owned by this process yields its local implementation directly. Any other
        // binder is wrapped in a proxy object.
        if ((local instanceof InstallReferrerService)) {
            return ((InstallReferrerService) local);
        }

        return new InstallReferrerServiceProxy(binder);
    }

    protected InstallReferrerServiceStub() {
        super(null);
    }
}
