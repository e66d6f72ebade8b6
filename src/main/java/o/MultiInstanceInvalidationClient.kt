package o

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A class to register/unregister a multi-instance invalidation callback and automatically track
 * observers based on in-process multi instance invalidation service, and broadcast table
 * invalidations to especially other instances, the instances in different processes in the same
 * host.
 *
 * @param context The Context of the application.
 * @param name The name used for identification when registering the callback.
 * @param serviceIntent The intent to bind a multi-instance invalidation service.
 * @param tracker The invalidation tracker to be refreshed when invalidation is
 *                broadcast.
 * @param executor The executor service.
 */
class MultiInstanceInvalidationClient(
    context: Context,
    private val name: String,
    serviceIntent: Intent,
    val tracker: InvalidationTracker,
    val executor: Executor
) {
    /**
     * The application context is used so the service binding is not tied to the lifetime of the
     * context passed in.
     */
    private val appContext = context.applicationContext
    /**
     * Assigned by the service when registration succeeds and sent with every broadcast; stays 0
     * until then.
     */
    var clientId = 0
        private set

    /**
     * Callback registered with the service to receive invalidations from other instances.
     *
     * @suppress
     */
    private val callback: MultiInstanceCallback = object : MultiInstanceCallback.Stub() {
        override fun onInvalidation(tables: Array<String>) {
            // Incoming invalidations are handed to the executor so observers are not notified on
            // the calling thread.
            executor.execute(
                fun() {
                    tracker.notifyObserversByTableNames(*tables)
                }
            )
        }
    }

    /**
     * When set, local invalidations are no longer broadcast.
     *
     * @suppress
     */
    val stopped = AtomicBoolean(false)

    /**
     * The multi-instance invalidation service.
     *
     * @suppress
     */
    var service: MultiInstanceService? = null

    /**
     * The service connection to bind multi-instance invalidation service.
     *
     * @suppress
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // The service is stored before registration is queued, so registerRunnable can read
            // it.
            service = MultiInstanceService.Stub.asInterface(binder)
            executor.execute(registerRunnable)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Deregistration is queued before the service is cleared.
            executor.execute(unregisterRunnable)
            service = null
        }
    }

    /**
     * Observer that broadcasts local invalidations to other instances.
     *
     * @suppress
     */
    lateinit var observer: InvalidationTracker.Observer

    /**
     * Registers the callback with the service and starts observing the tracker.
     *
     * @suppress
     */
    val registerRunnable = Runnable {
        try {
            // Does nothing if the service was cleared before this runnable ran.
            service?.let {
                clientId = it.registerCallback(callback, name)
                // The observer is added only after registerCallback returns, so broadcasts carry
                // the assigned clientId. If registration throws, local changes are never
                // broadcast.
                tracker.addObserver(observer)
            }
        } catch (throwable: RemoteException) {
            Log.w("ROOM", "Cannot register multi-instance invalidation callback", throwable)
        }
    }


    /**
     * Stops observing the tracker.
     *
     * @suppress
     */
    val unregisterRunnable = Runnable {
        tracker.removeObserver(observer)
    }

    init {
        // This must be assigned before bindService, because the connection callbacks run runnables
        // that read it. It watches every table in tableIdMap.
        observer = object : InvalidationTracker.Observer(tracker.tableIdMap.keys.toTypedArray()) {
            override fun isRemote(): Boolean = true

            override fun onInvalidated(tables: Set<String>) {
                if (stopped.get()) {
                    return
                }
                try {
                    service?.let {
                        it.broadcastInvalidation(clientId, tables.toTypedArray())
                    }
                } catch (throwable: RemoteException) {
                    Log.w("ROOM", "Cannot broadcast invalidation", throwable)
                }
            }
        }
        // BIND_AUTO_CREATE starts the service if it is not already running.
        appContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Stops broadcasting, unregisters the callback and unbinds the service; call it when the
     * database closes.
     */
    fun stop() {
        if (stopped.compareAndSet(false, true)) {
            tracker.removeObserver(observer)
            try {
                service?.unregisterCallback(callback, clientId)
            } catch (throwable: RemoteException) {
                Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", throwable)
            }
            appContext.unbindService(serviceConnection)
        }
    }
}
