/*
 * Defines a binder interface for a remote service, together with both ends of its wire protocol. A
 * client in another process holds a Proxy2 that wraps the service's IBinder. Each Proxy2 method
 * writes the interface token, its arguments in a fixed order and a callback binder into a Parcel,
 * then makes a blocking transact call under a method-specific code. On the service side,
 * Stub.onTransact matches that code, checks the token, reads the arguments back in the same order
 * and calls the abstract method that a concrete Stub subclass supplies. Apart from version, no
 * method returns data in the reply Parcel, which carries only an exception status; anything
 * further has to travel through the IgniteServiceCallback sent with the call.
 */
package ignite.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Through Proxy2, every method here is a blocking cross-process call. Any Bundle or callback
 * argument may be null, because the proxies encode null explicitly and the Stub decodes it back to
 * null, so implementations must accept null for them.
 */
public interface IgniteServiceAPI extends IInterface {
    /**
     * The only method whose value travels back in the reply Parcel; Proxy2 reads it as a string
     * straight after the exception header.
     */
    String version();

     /**
      * On the wire, each Bundle is preceded by a 1 or 0 presence int, so a null argument arrives
      * as null rather than as an empty Bundle.
      */
     void initialize(Bundle params,
                     Bundle providersInfo,
                     IgniteServiceCallback callback);

    /**
     * On the wire the priority int is written before the identifier string, the reverse of this
     * parameter order; Proxy2 and Stub both keep that order, and a change on one side alone would
     * misread both values.
     */
    void setPriority(String identifier, int priority);

    /**
     * Carries no providersInfo Bundle, unlike fetch; the parcel holds offerId, a presence int with
     * the optional params, then the callback binder.
     */
    void unsubscribe(
             String offerId,
             Bundle params,
             IgniteServiceCallback callback
    );

    /**
     * Same parcel layout as unsubscribe; only the transaction code tells the two apart.
     */
    void subscribe(
             String offerId,
             Bundle params,
             IgniteServiceCallback callback
    );

    /**
     * Sends adapterId, then actionAndParams and providersInfo, each behind its own presence int,
     * and finally the callback binder.
     */
    void execute(
             String adapterId,
             Bundle actionAndParams,
             Bundle providersInfo,
             IgniteServiceCallback callback
    );

    /**
     * Same parcel layout as execute but under its own transaction code. The Stub reads the leading
     * string into a local named offerId; only the string's position matters for decoding.
     */
    void requestWithParams(
             String adapterId,
             Bundle actionAndParams,
             Bundle providersInfo,
             IgniteServiceCallback callback
    );

    /**
     * Same parcel layout as initialize, told apart only by code 9. The proxy call still waits
     * until the service's method returns.
     */
    void initializeAsync(
             Bundle params,
             Bundle providersInfo,
             IgniteServiceCallback callback
    );

    /**
     * Layout: offerId, presence int and optional params, presence int and optional providersInfo,
     * then the callback binder.
     */
    void fetch(
             String offerId,
             Bundle params,
             Bundle providersInfo,
             IgniteServiceCallback callback
    );

    /**
     * Two plain strings come before the single optional Bundle. Swapping offerId and placementCode
     * on one side only would silently exchange them, because both decode as strings.
     */
    void subscribeTo(
             String offerId,
             String placementCode,
             Bundle providersInfo,
             IgniteServiceCallback callback
    );

     /**
      * Mirrors subscribeTo's layout under code 10.
      */
     void unsubscribeFrom(
              String offerId,
              String placementCode,
              Bundle providersInfo,
              IgniteServiceCallback callback
     );

    /**
     * Server-side base class. An instance of a concrete subclass is the Binder object that other
     * processes call into, and this class turns each incoming transaction into a call on the
     * subclass's methods.
     */
    abstract class Stub extends Binder implements IgniteServiceAPI {
        /**
         * Passed as the transact flags. Zero means an ordinary two-way call, so transact waits
         * until the remote onTransact has finished and filled the reply.
         */
        public static final int noFlags = 0;

        /**
         * The interface descriptor, written first into every request and checked by
         * enforceInterface. Both processes must use exactly the same string, or every dispatched
         * call is rejected.
         */
        private static final String IGNITE_API_BINDER_TOKEN = "com.welsavel.ignite.cl.aidl.IIgniteServiceAPI";

        /**
         * These codes are part of the protocol: onTransact dispatches on the code alone, so the
         * peer must assign the same number to each method. Two sides that disagree would run a
         * different method on misread arguments.
         */
        static final int TRANSACTION_setPriority = 1;
        static final int TRANSACTION_version = 2;
        static final int TRANSACTION_subscribe = 3;
        static final int TRANSACTION_unsubscribe = 4;
        static final int TRANSACTION_requestWithParams = 5;
        static final int TRANSACTION_initialize = 6;
        static final int TRANSACTION_fetch = 7;
        static final int TRANSACTION_subscribeTo = 8;
        static final int TRANSACTION_initializeAsync = 9;
        static final int TRANSACTION_unsubscribeFrom = 10;
        static final int TRANSACTION_execute = 11;

        /**
         * Registering this object under the descriptor lets queryLocalInterface return the object
         * itself to callers in the same process, so those callers can bypass parceling.
         */
        public Stub() {
            attachInterface(this, IGNITE_API_BINDER_TOKEN);
        }

        /**
         * A Stub is its own Binder, so it returns itself; Proxy2 returns the remote handle
         * instead.
         */
        @Override
        public final IBinder asBinder() {
            return this;
        }

        /**
         * Runs in the service process for each incoming call. Each case checks the token, reads
         * the arguments in exactly the order the matching Proxy2 method wrote them, calls the
         * implementation, and then writes an empty exception header so that the caller's
         * readException returns normally.
         */
        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with the token, so callers can learn
                // which interface this binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(IGNITE_API_BINDER_TOKEN);
                    return true;
                }
                // The reply must hold the exception header first and the string second, because
                // Proxy2.version reads them in that order.
                case TRANSACTION_version: {
                    data.enforceInterface(IGNITE_API_BINDER_TOKEN);
                    String codeVersion = version();
                    reply.writeNoException();
                    reply.writeString(codeVersion);
                    return true;
                }
                // Example: a proxy call initialize(null, b, cb) writes token, 0, 1, b's contents,
                // then cb's binder. Here the 0 leaves params null, the 1 makes providersInfo read
                // b, and the binder is read last.
                case TRANSACTION_initialize: {
                    data.enforceInterface(IGNITE_API_BINDER_TOKEN);
                    Bundle params = null;
                    // A non-zero int means a Bundle follows; zero means the caller passed null and
                    // nothing follows. Reading a Bundle on zero would misalign every later field.
                    if ((0 != data.readInt()) ) {
                        params = Bundle.CREATOR.createFromParcel(data);
                    }
                    Bundle providersInfo = null;
                    if ((0 != data.readInt()) ) {
                        providersInfo = Bundle.CREATOR.createFromParcel(data);
                    }

                    IgniteServiceCallback callback = null;
                    IBinder _callbackBinder = data.readStrongBinder();
                    // asInterface turns a null binder into a null callback. For a non-null binder
                    // it returns the local object when the callback lives in this process, and
                    // otherwise a Proxy2.
                    callback = IgniteServiceCallback.Stub.asInterface(_callbackBinder);

                    initialize(params, providersInfo, callback);
                    // Written only after the implementation returns, so the caller's blocking
                    // transact lasts as long as initialize itself.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPriority: {
                    data.enforceInterface(IGNITE_API_BINDER_TOKEN);
                    // The int is read before the string to mirror Proxy2.setPriority, which writes
                    // priority first.
                    int priority = data.readInt();
                    String identifier = data.readString();
                    setPriority(identifier, priority);
                    reply.writeNoException();
                    return true;
                }
                // No providersInfo presence int follows params in this layout; reading one would
                // consume part of the callback binder's slot.
                case TRANSACTION_unsubscribe: {
                    data.enforceInterface(IGNITE_API_BINDER_TOKEN);
                    String offerId = data.readString();
                    Bundle params = null;
                    if ((0 != data.readInt()) ) {
                        params = Bundle.CREATOR.createFromParcel(data);
                    }
                    // Wherever a method takes a callback, the callback binder is the last field in
                    // the parcel.
                    IgniteServiceCallback callback = IgniteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    unsubscribe(offerId, params, callback);
                    reply.writeNoException();

                    return true;
                }
                // Decoded exactly like unsubscribe; only the code decides which of the two methods
                // runs.
                case TRANSACTION_subscribe: {
                    data.enforceInterface(IGNITE_API_BINDER_TOKEN);
                    String offerId = data.readString();
                    Bundle params = null;
                    if ((0 != data.readInt()) ) {
                        params = Bundle.CREATOR.createFromParcel(data);
                    }
                    IgniteServiceCallback callback = IgniteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    subscribe(offerId, params, callback);
                    reply.writeNoException();
                    return true;
                }
                // The leading string is the adapterId that Proxy2.requestWithParams writes; the
                // local's name has no effect on decoding.
                case TRANSACTION_requestWithParams: {
                    data.enforceInterface(IGNITE_API_BINDER_TOKEN);
                    String offerId = data.readString();
                    Bundle params = null;
                    if ((0 != data.readInt()) ) {
                        params = Bundle.CREATOR.createFromParcel(data);
                    }
                    Bundle providersInfo = null;
                    if ((0 != data.readInt()) ) {
                        providersInfo = Bundle.CREATOR.createFromParcel(data);
                    }
                    IgniteServiceCallback callback = IgniteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    requestWithParams(offerId, params, providersInfo, callback);
                    reply.writeNoException();
                    return true;
                }
                // Both strings are read before the single optional Bundle, matching the write
                // order in Proxy2.subscribeTo.
                case TRANSACTION_subscribeTo: {
                    data.enforceInterface(IGNITE_API_BINDER_TOKEN);

                    String offerId = data.readString();
                    String placementCode = data.readString();
                    Bundle providersInfo = null;
                    if ((0 != data.readInt())) {
                        providersInfo = Bundle.CREATOR.createFromParcel(data);
                    }
                    IgniteServiceCallback callback = IgniteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    subscribeTo(offerId, placementCode, providersInfo, callback);
                    reply.writeNoException();
                    return true;
                }
                // Same field order as subscribeTo, dispatched to unsubscribeFrom under code 10.
                case TRANSACTION_unsubscribeFrom: {
                    data.enforceInterface(IGNITE_API_BINDER_TOKEN);
                    String offerId = data.readString();
                    String placementCode = data.readString();
                    Bundle providersInfo = null;
                    if ((0 != data.readInt())) {
                        providersInfo = Bundle.CREATOR.createFromParcel(data);
                    }
                    IgniteServiceCallback callback = IgniteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    unsubscribeFrom(offerId, placementCode, providersInfo, callback);
                    reply.writeNoException();
                    return true;
                }
                // Decoded exactly like initialize. Because the two share a layout, only their code
                // constants keep them apart.
                case TRANSACTION_initializeAsync: {
                    data.enforceInterface(IGNITE_API_BINDER_TOKEN);
                    Bundle params = null;
                    if ((0 != data.readInt()) ) {
                        params = Bundle.CREATOR.createFromParcel(data);
                    }
                    Bundle providersInfo = null;
                    if ((0 != data.readInt()) ) {
                        providersInfo = Bundle.CREATOR.createFromParcel(data);
                    }
                    IgniteServiceCallback callback = IgniteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    initializeAsync(params, providersInfo, callback);
                    reply.writeNoException();
                    return true;
                }
                // Two presence-flagged Bundles follow offerId, read in the order Proxy2.fetch
                // writes them.
                case TRANSACTION_fetch: {
                    data.enforceInterface(IGNITE_API_BINDER_TOKEN);
                    String offerId = data.readString();
                    Bundle params = null;
                    if ((0 != data.readInt()) ) {
                        params = Bundle.CREATOR.createFromParcel(data);
                    }
                    Bundle providersInfo = null;
                    if ((0 != data.readInt()) ) {
                        providersInfo = Bundle.CREATOR.createFromParcel(data);
                    }
                    IgniteServiceCallback callback = IgniteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    fetch(offerId, params, providersInfo, callback);
                    reply.writeNoException();
                    return true;
                }
                // actionAndParams comes before providersInfo, matching Proxy2.execute.
                case TRANSACTION_execute: {
                    data.enforceInterface(IGNITE_API_BINDER_TOKEN);
                    String adapterId = data.readString();
                    Bundle actionAndParams = null;
                    if ((0 != data.readInt()) ) {
                        actionAndParams = Bundle.CREATOR.createFromParcel(data);
                    }
                    Bundle providersInfo = null;
                    if ((0 != data.readInt()) ) {
                        providersInfo = Bundle.CREATOR.createFromParcel(data);
                    }
                    IgniteServiceCallback callback = IgniteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    execute(adapterId, actionAndParams, providersInfo, callback);
                    reply.writeNoException();
                    return true;
                }
                default:
                    break;
            }
            // Codes not handled above go to Binder's own handling, which covers system
            // transactions and reports other codes as unhandled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that turns each interface call into a synchronous transact on
         * the wrapped IBinder; callers build it directly from the service's IBinder.
         */
        public static final class Proxy2 implements IgniteServiceAPI {
            /**
             * Handle to the service's Binder. Every call goes through it, and asBinder exposes it.
             */
            public final IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            /**
             * Pattern shared by every Proxy2 method: obtain two pooled Parcels, write the token
             * first, transact, let readException rethrow anything the service reported, then read
             * any result. The finally block recycles both Parcels on every path, so neither may be
             * used after the method ends.
             */
            @Override
            public final String version() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IGNITE_API_BINDER_TOKEN);
                    // Blocks the calling thread until the service's onTransact returns, so a call
                    // from a UI thread stalls that thread for the whole remote call.
                    remote.transact(TRANSACTION_version, _data, _reply, noFlags);
                    // Must come before reading the result: it consumes the header written by
                    // writeNoException, and if the service wrote an exception instead, it is
                    // thrown here.
                    _reply.readException();
                    return _reply.readString();
                } catch (RemoteException e) {
                    // A RemoteException, such as a DeadObjectException from a dead service
                    // process, escapes unchecked, because the interface methods declare no checked
                    // exceptions.
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Write order is token, params, providersInfo, callback. It must match the initialize
             * case in onTransact exactly.
             */
            @Override
            public final void initialize(final Bundle params, final Bundle providersInfo, final IgniteServiceCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IGNITE_API_BINDER_TOKEN);
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (providersInfo != null) {
                        _data.writeInt(1);
                        providersInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A null callback is sent as a null binder, which the receiving side turns
                    // back into null through asInterface. A local Stub callback is sent as its own
                    // Binder, so the service can call back into this process.
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    remote.transact(TRANSACTION_initialize, _data, _reply, noFlags);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * priority is written before identifier, the order the Stub's setPriority case
             * expects.
             */
            @Override
            public final void setPriority(final String identifier, final int priority) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IGNITE_API_BINDER_TOKEN);
                    _data.writeInt(priority);
                    _data.writeString(identifier);
                    remote.transact(TRANSACTION_setPriority, _data, _reply, noFlags);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes offerId, a presence int with the optional params, then the callback; there is
             * no providersInfo.
             */
            @Override
            public final void unsubscribe(final String offerId, final Bundle params, final IgniteServiceCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IGNITE_API_BINDER_TOKEN);
                    _data.writeString(offerId);
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    this.remote.transact(TRANSACTION_unsubscribe, _data, _reply, noFlags);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same bytes as unsubscribe apart from the transaction code.
             */
            @Override
            public final void subscribe(final String offerId, final Bundle params, final IgniteServiceCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IGNITE_API_BINDER_TOKEN);
                    _data.writeString(offerId);
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    this.remote.transact(TRANSACTION_subscribe, _data, _reply, noFlags);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Two presence-flagged Bundles follow adapterId, in the order the Stub's execute case
             * reads them.
             */
            @Override
            public final void execute(final String adapterId, final Bundle actionAndParams, final Bundle providersInfo, final IgniteServiceCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IGNITE_API_BINDER_TOKEN);
                    _data.writeString(adapterId);
                    if (actionAndParams != null) {
                        _data.writeInt(1);
                        actionAndParams.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (providersInfo != null) {
                        _data.writeInt(1);
                        providersInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    this.remote.transact(TRANSACTION_execute, _data, _reply, noFlags);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Parcel layout is identical to execute; only TRANSACTION_requestWithParams tells the
             * service which method to run.
             */
            @Override
            public final void requestWithParams(final String adapterId, final Bundle params, final Bundle providersInfo, final IgniteServiceCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IGNITE_API_BINDER_TOKEN);
                    _data.writeString(adapterId);
                    if ((params != null)) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    if ((providersInfo != null)) {
                        _data.writeInt(1);
                        providersInfo.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }

                    _data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    this.remote.transact(TRANSACTION_requestWithParams, _data, _reply, noFlags);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Passes a literal 0, the same value as noFlags, so this is still a blocking two-way
             * call.
             */
            @Override
            public final void initializeAsync(final Bundle params, final Bundle providersInfo, final IgniteServiceCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IGNITE_API_BINDER_TOKEN);
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    if (providersInfo != null) {
                        _data.writeInt(1);
                        providersInfo.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }

                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    this.remote.transact(TRANSACTION_initializeAsync, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Also passes a literal 0, which equals noFlags.
             */
            @Override
            public final void fetch(final String offerId, final Bundle params, final Bundle providersInfo, final IgniteServiceCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IGNITE_API_BINDER_TOKEN);
                    _data.writeString(offerId);
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (providersInfo != null) {
                        _data.writeInt(1);
                        providersInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    this.remote.transact(TRANSACTION_fetch, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Both strings are written before the optional Bundle; null strings are allowed and
             * arrive as null.
             */
            @Override
            public final void subscribeTo(final String offerId,
                                    final String placementCode,
                                    final Bundle providersInfo,
                                    final IgniteServiceCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IGNITE_API_BINDER_TOKEN);

                    _data.writeString(offerId);
                    _data.writeString(placementCode);

                    if (providersInfo != null) {
                        _data.writeInt(1);
                        providersInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    this.remote.transact(TRANSACTION_subscribeTo, _data, _reply, Stub.noFlags);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same layout as subscribeTo, sent under TRANSACTION_unsubscribeFrom.
             */
            @Override
            public final void unsubscribeFrom(final String offerId,
                                        final String placementCode,
                                        final Bundle providersInfo,
                                        final IgniteServiceCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IGNITE_API_BINDER_TOKEN);
                    _data.writeString(offerId);
                    _data.writeString(placementCode);
                    if (providersInfo != null) {
                        _data.writeInt(1);
                        providersInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    this.remote.transact(TRANSACTION_unsubscribeFrom, _data, _reply, Stub.noFlags);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast is erased at runtime, so the original RemoteException object is thrown
                // unchanged. Callers write throw sneakyThrow(e) only so that the compiler sees the
                // branch end, since no value is ever returned.
                throw (T) thrown;
            }
        }
    }
}
