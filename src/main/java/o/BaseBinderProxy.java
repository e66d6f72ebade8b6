/*
 * Wraps an IBinder as an IInterface: asBinder returns the binder given at construction, and
 * subclasses also supply a descriptor string.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class BaseBinderProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected BaseBinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
