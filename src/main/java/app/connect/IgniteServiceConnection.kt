/*
 * Binds this app to a remote Ignite service, authenticates against it and forwards install,
 * details, listing, inventory, property, task and action requests to swappable delegate objects.
 * connect looks up the service by intent action and binds it. onServiceConnected builds a config
 * from the service version and replaces every delegate with the config's instances, then starts
 * authentication. Authentication success comes back through onConnected, which notifies every
 * registered IConnectionCallback on the main thread. Connection state depends only on whether
 * authCommand reports authenticated, not on whether the binder is alive, so the
 * bind–connect–authenticate order must hold before requests reach the remote service.
 */
package app.connect

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import app.analytics.AnalyticsBroadcaster
import app.annotation.postToMainThread
import app.annotation.runOnMainThread
import app.applist.ApplicationsTask
import app.applist.GetApplicationsTask
import app.auth.AuthCommand
import o.BaseCommand
import o.PropertiesCommand
import com.brisania.rewarded_play.R
import app.details.ApplicationDetailsCommand
import app.details.DefaultDetailsCommand
import app.exception.ClientIdException
import app.install.SafeRunner
import app.install2.IgniteInstaller
import app.install2.InstallTaskBase
import app.callback.ResultCallback as SessionStore
import app.task.CancelTask
import app.task.TaskCommand
import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.AppDetailsResponse
import com.welsavel.ignite.cl.aidl.client.models.AppListResponse
import com.welsavel.ignite.cl.aidl.client.models.AppsPackagesResponse
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.PerformActionResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.PropertiesResponse
import com.welsavel.ignite.cl.aidl.client.models.TaskInfoResponse
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import ignite.action.PerformActionEndpoint
import ignite.action.PerformActionEndpointBase
import ignite.aidl.IgniteServiceAPI
import ignite.inventory.GetInventoryEndpoint
import ignite.inventory.InventoryEndpointBase
import java.util.concurrent.CopyOnWriteArrayList
import taskinfo.TaskInfoCommand
import taskinfo.TaskInfoHandler

/**
 * Acts both as the service connection passed to bindService and as the authentication callback, so
 * one instance owns the binding, the session and the listener list.
 */
class IgniteServiceConnection(
    private val context: Context,
    private val clientSecret: String
) : AppServiceClient, AuthCommand.ConnectionCallback {

    /**
     * Read once from the manifest meta-data in init and never empty after construction, because
     * init throws otherwise.
     */
    private val clientId: String
    /**
     * Wrapped binder interface, set in onServiceConnected and cleared on disconnect or on a failed
     * setup; version() returns null while it is null.
     */
    private var safeService: IgniteServiceSafe? = null
    /**
     * Null until a config is built, so logging calls before then use the null-safe call and do
     * nothing.
     */
    private var logger: SessionStore? = null
    private var authCommand: AuthCommand? = null

    /**
     * A copy-on-write list lets forEach notifications run while connect or disconnect change the
     * list from another thread; connect skips duplicates, so each callback appears at most once.
     */
    @JvmField
    val connectionCallbacks = CopyOnWriteArrayList<IConnectionCallback>()

    private val connectFactory = ConnectFactory()

    /**
     * The delegate fields start with default instances so request methods can be called before
     * binding; onServiceConnected replaces all ten with the config's objects, and they are not
     * reset on disconnect.
     */
    private var taskCommand: TaskCommand = CancelTask()
    private var installTask: InstallTaskBase = IgniteInstaller()
    private var performActionEndpoint: PerformActionEndpointBase = PerformActionEndpoint()
    private var propertiesCommand: BaseCommand = PropertiesCommand()
    private var taskInfoCommand: TaskInfoCommand = TaskInfoHandler()
    private var inventoryEndpoint: InventoryEndpointBase = GetInventoryEndpoint()
    private var detailsCommand: ApplicationDetailsCommand = DefaultDetailsCommand()
    private var applicationsTask: ApplicationsTask = GetApplicationsTask()

    /**
     * Construct the service, and fail early if the client metadata ID is not supplied.
     */
    init {
        // GET_META_DATA is needed for metaData to be filled in; without it the lookup yields no
        // meta-data and the empty-string fallback makes construction throw.
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Each construction overwrites the shared companion value with the host package name.
        packageName = context.packageName
        clientId = appInfo.metaData?.getString("com.welsavel.ignite.aidl.CLIENT_ID") ?: ""
        if (clientId.isEmpty()) {
            throw ClientIdException(context.getString(R.string.error_client_id))
        }
    }

    override fun connect(callback: IConnectionCallback) {
        logger?.reportDebug("[Ignite Svc Cxn API] connect($callback)")
        if (!connectionCallbacks.contains(callback)) {
            logger?.reportDebug("[Ignite Svc Cxn API] $callback is a new one. Adding to the list of connectionCallbacks.")
            connectionCallbacks.add(callback)
        }
        // When already authenticated, the callback is answered at once; otherwise a bind is
        // attempted and success is reported later through onConnected.
        if (!isConnected()) {
            val resolveInfo = context.packageManager.queryIntentServices(
                Intent("com.welsavel.ignite.cl.IgniteRemoteService"),
                0
            )

            // Only the first matching service is used if several packages export the action.
            val service = resolveInfo.takeIf { it.isNotEmpty() }?.let { it.firstOrNull() }

            val whichPackage = service?.serviceInfo?.packageName

            if (!whichPackage.isNullOrEmpty()) {
                val intent = Intent()
                intent.setClassName(
                    whichPackage,
                    "com.welsavel.ignite.cl.IgniteRemoteService"
                )

                // A true result means the bind is pending; returning here skips the failure
                // analytics, and onServiceConnected continues the flow.
                val result = context.bindService(intent, this, Context.BIND_AUTO_CREATE)

                if (!result) {
                    // The bind was refused, so every listener is told it is disconnected through
                    // DisconnectAllNotifier.
                    postToMainThread(DisconnectAllNotifier(this))
                } else {
                    return
                }
            } else {
                // No package exports the service, so each listener gets its own disconnect notice.
                connectionCallbacks.forEach {
                    postToMainThread(DisconnectedNotifier(it))
                }
            }
            // Reached on both failure branches, after listeners have been notified.
            AnalyticsBroadcaster.sendAnalyticsEvent(
                context,
                110001,
                "Connection failed to unknown reason."
            )

        } else {
            postToMainThread { callback.onConnected() }
        }
    }

    override fun disconnect(callback: IConnectionCallback?) {
        logger?.reportDebug("[Ignite Svc Cxn API] disconnect($callback)")
        if (callback != null) {
            logger?.reportDebug("[Ignite Svc Cxn API] removing callback $callback")
            connectionCallbacks.remove(callback)
        }
        // The binding is torn down only when the last listener leaves and the session is
        // authenticated; with listeners remaining, only the caller is removed and told it is
        // disconnected.
        if (connectionCallbacks.isEmpty() && isConnected()) {
            AnalyticsBroadcaster.sendAnalyticsEvent(
                context,
                110005,
                null
            )
            authCommand?.clearSession()
            // Unbinding does not trigger onServiceDisconnected, so safeService and logger keep
            // their values here.
            context.unbindService(this)
            logger?.reportDebug("[Ignite Svc Cxn API] is disconnected")
        }
        runOnMainThread {
            callback?.onDisconnected()
        }
    }

    override fun onConnected() {
        // Called by AuthCommand after authentication; every listener, including ones added while
        // the bind was pending, hears onConnected.
        postToMainThread { connectionCallbacks.forEach { callback -> callback.onConnected() } }
        AnalyticsBroadcaster.sendAnalyticsEvent(
            context,
            110000,
            null
        )
    }

    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        // queryLocalInterface returns the in-process implementation when the service runs in this
        // process; otherwise Proxy2 marshals calls across the binder.
        val serviceInterface = service.queryLocalInterface("com.welsavel.ignite.cl.aidl.IIgniteServiceAPI")
            ?.let { it as? IgniteServiceAPI }
            ?: IgniteServiceAPI.Stub.Proxy2(service)

        val reactNowService = IgniteServiceSafe(serviceInterface)
        safeService = reactNowService

        try {
            // The remote version is fetched first and passed in, so the config can choose
            // delegates matching that version; a remote failure lands in the catch below.
            val config = connectFactory.buildConfig(
                reactNowService,
                reactNowService.version(),
                context,
                this,
                clientId,
                clientSecret
            )

            AnalyticsBroadcaster.sendAnalyticsEvent(
                context,
                110002,
                null
            )

            // Every delegate is replaced before authenticate runs, so requests issued after
            // authentication go through the configured objects.
            installTask = config.deviceSource
            performActionEndpoint = config.idSource
            propertiesCommand = config.cacheSource
            taskInfoCommand = config.timerSource
            inventoryEndpoint = config.networkSource
            applicationsTask = config.storageSource
            logger = config.sessionStore
            authCommand = config.configSource
            detailsCommand = config.analyticsSource
            taskCommand = config.logSource

            logger?.reportDebug("onServiceConnected()")

            authCommand?.authenticate()

        } catch (e: Exception) {
            // Before a config exists logger is null, so the error falls back to Log.e.
            logger?.reportError(e) ?: Log.e(
                "[Ignite Svc Cxn API]",
                "failed to connect service",
                e
            )
            // Setup failure fully resets: the wrapper is dropped, the binding released, and
            // listeners notified and then removed, so a later connect starts with an empty list.
            safeService = null
            context.unbindService(this)
            connectionCallbacks.forEach {
                postToMainThread(DisconnectedNotifier(it))
            }
            connectionCallbacks.clear()
        }
    }

    override fun onServiceDisconnected(className: ComponentName) {
        logger?.reportDebug("onServiceDisconnected()")
        // The remote process died or was stopped; clearing the session makes isConnected false, so
        // the next connect tries to bind again.
        authCommand?.clearSession()
        logger = null
        safeService = null
        postToMainThread(DisconnectReasonNotifier(this, null))
    }

    override fun version(): String? {
        // The result is null whenever no service is bound, because safeService?.version() yields
        // null.
        return SafeRunner.runSafely(null, null) {
            logger?.reportDebug("[Ignite Svc Cxn API] version()")
            safeService?.version()
        } as String?
    }

    override fun onError(error: Error) {
        postToMainThread {
            // Authentication errors are reported to listeners through DisconnectReasonNotifier
            // with the error message as the reason.
            postToMainThread(DisconnectReasonNotifier(this, error.message))
        }
    }

    override fun installApplications(
        data: MutableList<String>,
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
        metadata: Bundle,
        action: Bundle,
    ) {
        // Request methods only package their arguments and pass them on; whatever the delegate
        // does with a null callback is its own behaviour.
        installTask.perform(
            InstallTaskBase.Params(
                callback = callback,
                metadata = metadata,
                action = action,
                context = context,
                data = data,
            )
        )
    }

    override fun getApplicationDetails(
        data: String,
        callback: IResponseCallback<AppDetailsResponse, Error, Progress>?,
        metadata: Bundle,
        action: Bundle,
    ) {
        detailsCommand.execute(
            ApplicationDetailsCommand.DetailsParams(
                data,
                callback,
                metadata,
                action,
                context
            )
        )
    }

    override fun getApplications(
        callback: IResponseCallback<AppListResponse, Error, Progress>?,
        metadata: Bundle,
        action: Bundle,
    ) {
        applicationsTask.execute(
            ApplicationsTask.Params(
                callback,
                metadata,
                action,
            )
        )
    }

    override fun getInventory(
        callback: IResponseCallback<AppsPackagesResponse, Error, Progress>?,
        metadata: Bundle,
        action: Bundle,
    ) {
        inventoryEndpoint.execute(InventoryEndpointBase.Params(
            callback,
            metadata,
            action,
        ))
    }

    override fun getProperty(
        data: String,
        metadata: Bundle,
        action: Bundle,
        callback: IResponseCallback<PropertiesResponse, Error, Progress>?,
    ) {
        propertiesCommand.execute(
            BaseCommand.Params(
                data,
                metadata,
                action,
                callback,
            )
        )
    }

    override fun getTaskInfo(
        taskId: String?,
        callback: IResponseCallback<*, *, *>?,
        metadata: Bundle,
    ) {
        // The callback arrives with wildcard types and is cast unchecked to the TaskInfoResponse
        // shape; a mismatched callback fails only when the handler invokes it.
        @Suppress("UNCHECKED_CAST")
        taskInfoCommand.handle(TaskInfoCommand.Params(
                        taskId,
                        callback as IResponseCallback<TaskInfoResponse, Error, Progress>?,
                        metadata,
                    ))
    }

    override fun isConnected(): Boolean {
        // A null authCommand, before any config or after a failed setup, counts as not connected.
        return authCommand?.isAuthenticated() ?: false
    }

    override fun performAction(
        packageName: String,
        actionType: String,
        metadata: Bundle,
        callback: IResponseCallback<PerformActionResponse, Error, Progress>?,
    ) {

        performActionEndpoint.execute(
            PerformActionEndpointBase.Params(
                packageName,
                actionType,
                metadata,
                callback,
            )
        )
    }

    override fun sendRequest(
        taskId: String?,
        metadata: Bundle,
    ) {

        taskCommand.execute(TaskCommand.Params(
            taskId = taskId,
            metadata = metadata
        ))
    }

    companion object {
        /**
         * Global read access to the host package name, writable only from inside this class.
         */
        var packageName = ""
            private set
    }
}
