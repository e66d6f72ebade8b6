/*
 * Exposes an Android Account across a Binder boundary under the descriptor string. Callers get an
 * implementation through asInterface, and a serving subclass supplies getAccount, which
 * dispatchTransaction calls when a transaction with code 2 arrives.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public abstract class Stub extends BinderStub implements AccountAccessor {
        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // An object registered in the same process is returned directly, with no parceling;
            // otherwise the binder is wrapped in a proxy.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(binder);
        }

        @Override // o.BinderStub
        public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Transaction code 2 returns the account
            if (i != 2) {
                // Any other code returns false and is left unhandled here.
                return false;
            }
            Account account = getAccount();
            parcel2.writeNoException();
            ParcelHelper.writeTypedObject(parcel2, account);
            return true;
        }
    }
}
