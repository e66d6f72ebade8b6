/*
 * Client-side proxy for the Dynamite loader binder interface named in the constructor. Each call
 * writes its arguments into a request parcel, sends a numbered transaction through the superclass,
 * and turns the binder in the reply back into an object wrapper.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class isPotentialBeanType extends canCreateFromBigDecimal implements IInterface {
   public isPotentialBeanType(IBinder binder) {
      super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
   }

   public final IObjectWrapper loadRemoteModule(IObjectWrapper wrapper, String name, int value, IObjectWrapper extraWrapper) throws RemoteException {
      Parcel data = this.obtainRequest();
      // The argument order of wrapper, name, int and extra wrapper must match the order in which
      // the remote side reads them.
      _createFromStringFallbacks.writeStrongInterface(data, wrapper);
      data.writeString(name);
      data.writeInt(value);
      _createFromStringFallbacks.writeStrongInterface(data, extraWrapper);
      // Transaction code 2 selects this operation.
      Parcel reply = this.transactAndRead(2, data);
      // The wrapper parameter is reused to hold the returned object, and the reply parcel is
      // recycled only after the binder has been read from it.
      wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   public final IObjectWrapper loadRemoteModuleVersion(IObjectWrapper wrapper, String name, int value, IObjectWrapper extraWrapper) throws RemoteException {
      Parcel data = this.obtainRequest();
      _createFromStringFallbacks.writeStrongInterface(data, wrapper);
      data.writeString(name);
      data.writeInt(value);
      _createFromStringFallbacks.writeStrongInterface(data, extraWrapper);
      // The arguments are the same as in loadRemoteModule; only the transaction code differs.
      Parcel reply = this.transactAndRead(3, data);
      wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }
}
