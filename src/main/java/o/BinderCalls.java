/*
 * Runs a supplier once, and if it throws SecurityException, runs it again with the binder calling
 * identity cleared, restoring that identity afterwards.
 */
package o;

import android.os.Binder;

public final class BinderCalls {

    public static Object callWithClearedIdentity(ThrowingSupplier supplier) {
        try {
            return supplier.get();
        } catch (SecurityException e) {
            long identity = Binder.clearCallingIdentity();
            try {
                return supplier.get();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }
}
