/*
 * Wraps a single connection to the Ignite install service and exposes it through one shared
 * object. The service reference, the cached package list and the per-app task map are shared by
 * the callers and the nested callback classes, which update them as the service reports back.
 * `connect` (or `start`) must run before the other calls: until then `service` is null, so
 * inventory, install, cancel and disconnect calls do nothing. An install flows from `install`
 * through `InstallCallback`, which records each task by app id and removes it on success, or
 * cancels it on error through `cancelInstall`.
 */
package app

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import com.welsavel.ignite.cl.aidl.IIgniteService
import com.welsavel.ignite.cl.aidl.IgniteServiceSdk
import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.common.RequestConfig
import com.welsavel.ignite.cl.aidl.client.common.RetryPolicy
import com.welsavel.ignite.cl.aidl.client.models.AppsPackagesResponse
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.Response
import com.welsavel.ignite.cl.aidl.client.models.TaskInfo
import com.welsavel.ignite.cl.aidl.client.models.Version
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import common.AppLogger
import ignite.StartCallback
import java.lang.reflect.Method
import o.InstallListener
import o.ActiveAnnouncementTileFragment as ReflectionCache
import app.StringCipherState as DecoderState
import kotlin.math.sign

object IgniteManager {
    private const val STRING_KEY = -3136196744724638597L
    private val NAME_KEY = byteArrayOf()

    /**
     * Set by `connect` and cleared only when `DisconnectCallback` hears the disconnect, so
     * `isConnected` and `isReady` stay false before a connect and after a completed disconnect.
     */
    private var service: IIgniteService? = null
    /**
     * Refilled by `PackagesCallback`: cleared on error and replaced on success, so it keeps only
     * the latest inventory.
     */
    private val packageNames: ArrayList<String> = arrayListOf()
    /**
     * Holds the last `TaskInfo` per app id from `onScheduled` and `onStart`; entries leave through
     * `onInstallSuccess` or `cancelInstall`.
     */
    private val tasks: HashMap<String, TaskInfo> = hashMapOf()

    val isConnected: Boolean
        get() = service?.isConnected() ?: false

    /**
     * Empty when there is no service or the version call throws, since `fetchVersion` logs and
     * returns null in both cases.
     */
    fun igniteVersion(): String = fetchVersion()?.igniteVersion.orEmpty()

    fun sdkVersion(): String = fetchVersion()?.sdkVersion.orEmpty()

    fun isTracked(appId: String): Boolean = tasks.containsKey(appId)

    /**
     * Returns the shared list itself, so callers see later refills and clears.
     */
    fun fetchPackageNames(): ArrayList<String> = packageNames

    fun isReady(): Boolean = isConnected

    fun isPackageActive(packageName: String): Boolean = isTracked(packageName)

    /**
     * Connects through [connect]; the callback hears when the service is up.
     */
    fun start(context: Context, callback: StartCallback) {
        connect(context, object : ServiceConnectionListener {
            override fun onConnected() {
                callback.onReady()
            }
        })
    }

    /**
     * The installed packages of the service's inventory, through [loadInventory].
     */
    fun fetchPackageNames(callback: ignite.PackagesCallback) {
        loadInventory(object : InventoryListener {
            override fun onInventoryLoaded(packages: List<String>) {
                callback.onPackages(packages)
            }

            override fun onInventoryFailed() {
                callback.onError()
            }
        })
    }

    // The view model's other form (app/IgniteViewModel.cancelInstall) makes this call as
    // cancelInstall with its defaults: a task still tracked for the package is cancelled.
    fun register(packageName: String) {
        cancelInstall(packageName)
    }

    fun stop() {
        disconnect()
    }


    fun connect(context: Context, callback: ServiceConnectionListener) {
        // `init` must come before `connect` here, because `connect` is called on the instance that
        // `init` returns.
        service = IgniteServiceSdk.init(context, decode(charArrayOf(), 1).intern())
        service?.connect(ConnectionCallback(callback))
    }

    // Rebuilds an encoded string through the reflective cipher helpers
    private fun decode(data: CharArray, length: Int): String {
        // The loop below relies on the step method to move `state.index` forward; the loop body
        // never changes it itself.
        val state = DecoderState()
        val chars = DecoderState.prepare(STRING_KEY xor 0x3a801f2d16ad3984L, data, length)
        // The first four characters are a prefix that each later character is combined with,
        // cycling through the prefix by `index % 4`, and the prefix is left out of the returned
        // string.
        state.index = 4
        while (state.index < chars.size) {
            state.keyIndex = state.index - 4
            val index = state.index
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val offset = state.keyIndex.toLong()
            try {
                // Each reflective method is looked up once and stored in `ReflectionCache.methods`
                // under a fixed key, so later characters reuse the cached `Method`.
                var charMethod = ReflectionCache.methods[-1030679118]
                if (charMethod == null) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val first = 49 - zoomTimeout.sign
                    val second = View.combineMeasuredStates(0, 0) + 25
                    val uptime = SystemClock.uptimeMillis()
                    charMethod = (ReflectionCache.loadClass(first, second, (uptime.sign - 1).toChar()) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    ReflectionCache.methods[-1030679118] = charMethod
                }
                chars[index] = (charMethod as Method).invoke(null, mixed, offset, STRING_KEY) as Char
                var stepMethod = ReflectionCache.methods[-1098761024]
                if (stepMethod == null) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val helperClass = ReflectionCache.loadClass(
                        zoomTimeout.sign + 2005,
                        45 - View.MeasureSpec.getMode(0),
                        (24149 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    ) as Class<*>
                    stepMethod = helperClass.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1098761024] = stepMethod
                }
                (stepMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // `Method.invoke` wraps any exception the target throws in
                // `InvocationTargetException`; throwing its cause passes the real exception on to
                // the caller.
                throw e.cause ?: e
            }
        }
        return String(chars, 4, chars.size - 4)
    }

    // Rebuilds a reflective method name from the byte table
    private fun decodeName(start: Int, lengthSeed: Int, valueSeed: Int): String {
        // Each output byte is the previous one minus the next table entry, so only the first byte
        // comes straight from `valueSeed`.
        var value = 106 - valueSeed * 2
        var index = start * 4 + 4
        val count = lengthSeed * 4
        // Makes `1 - 4 * lengthSeed` bytes; for example, a `lengthSeed` of -1 gives a `count` of
        // -4, a `last` position of 4, and five bytes.
        val out = ByteArray(1 - count)
        val last = 0 - count
        var position = 0
        while (true) {
            out[position] = value.toByte()
            if (position == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            position++
            value = -NAME_KEY[index] + value
            index++
        }
    }

    /**
     * Catches `Exception` so that a failing version query, such as during the connect log, yields
     * null and a log line instead of an error.
     */
    private fun fetchVersion(): Version? = try {
        service?.version()
    } catch (e: Exception) {
        AppLogger.logError(
            this,
            "Ignite Version error: ${e.message}"
        )
        null
    }

    fun loadInventory(
        model: InventoryListener
    ) {
        @Suppress("UNCHECKED_CAST")
        service?.getInventory(
            PackagesCallback(model) as IResponseCallback<AppsPackagesResponse, com.welsavel.ignite.cl.aidl.client.models.error.Error, Progress>
        )
    }

    fun install(
        appId: String,
        callback: InstallListener?
    ) {
        val repeatInterval = 2500
        val downloadRetries = 3
        val installRetries = 3

        // The service receives three download retries and three install retries, and retries on
        // 500 responses and connection failures. The value 2500 goes to the builder method named
        // for seconds as it stands.
        val retryPolicy = RetryPolicy.Builder()
            .retry500s(true)
            .installRetries(installRetries)
            .downloadRetries(downloadRetries)
            .retryConnectionFailures(true)
            .downloadRepeatIntervalInSeconds(repeatInterval)
            .build()

        val requestConfig = RequestConfig(
            retryPolicy
        )

        @Suppress("UNCHECKED_CAST")
        service?.install(
            appId,
            InstallCallback(appId, callback) as IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>,
            requestConfig
        )
    }

    fun cancelInstall(
        appId: String, tasks: HashMap<String, TaskInfo>? = null,
        error: InstallationError? = null,
        callback: InstallListener? = null
    ) {
        // Falls back to this object's own map when no map is passed, as happens in both calls made
        // in this file.
        val stored = tasks ?: IgniteManager.tasks
        // The key check uses the package named in the error when there is one; the task lookup and
        // the removal below use `appId`.
        val packageId = error?.application?.packageName ?: appId
        if (stored.containsKey(packageId)) {
            // The error's task id comes first; the stored entry is used only when the error has
            // none or there is no error.
            val taskId = error?.taskId ?: stored[appId]?.taskId
            taskId?.let {
                service?.cancelTask(it)
                stored.remove(appId)
            }
            // Reaches the listener only when the package was tracked; an error for an untracked
            // package is dropped here.
            error?.let { callback?.onError(it) }
        }
    }

    fun disconnect() {
        // `service` stays set until `DisconnectCallback.onDisconnected` runs, so `isConnected` can
        // still read the service during that gap.
        service?.disconnect(DisconnectCallback())
    }

    class PackagesCallback(private val model: InventoryListener) : IResponseCallback<Response, com.welsavel.ignite.cl.aidl.client.models.error.Error, Progress> {

        override fun onSuccess(response: Response) {
            updatePackages(response as AppsPackagesResponse)
        }

        override fun onError(error: com.welsavel.ignite.cl.aidl.client.models.error.Error) {
            // Clearing on failure keeps `fetchPackageNames()` from returning an older inventory
            // after a failed refresh.
            packageNames.clear()
            model.onInventoryFailed()
        }

        fun updatePackages(response: AppsPackagesResponse) {
            packageNames.clear()
            packageNames.addAll(response.packages)
            model.onInventoryLoaded(response.packages)
        }

    }

    class ConnectionCallback(private val callback: ServiceConnectionListener) : IConnectionCallback {
        override fun onConnected() {
            AppLogger.log(
                this,
                "Ignite Service Connected SDK Version : ${sdkVersion()} Ignite Version: ${igniteVersion()}"
            )
            callback.onConnected()
        }

        /**
         * Only logs; it does not clear `service`, so the stored reference stays after a disconnect
         * reported here.
         */
        override fun onDisconnected(reason: String?) {
            AppLogger.log(
                this,
                "Ignite Service Disconnected: $reason"
            )
        }
    }

    class DisconnectCallback : IConnectionCallback {
        override fun onConnected() {
            // no-op
        }

        override fun onDisconnected(reason: String?) {
            // Dropping the reference makes every later call a no-op until the next `connect`.
            service = null
            AppLogger.log(
                this@DisconnectCallback,
                reason.orEmpty()
            )
        }
    }

    class InstallCallback(val appId: String, val callback: InstallListener?) : IResponseCallback<Response, com.welsavel.ignite.cl.aidl.client.models.error.Error, Progress> {
        override fun onSuccess(response: Response) {
            onInstallSuccess(response as InstallationResponse)
        }

        override fun onError(error: com.welsavel.ignite.cl.aidl.client.models.error.Error) {
            onInstallError(error as InstallationError)
        }

        /**
         * Invoked when installation state changes
         */
        override fun onScheduled(taskInfo: TaskInfo) {
            super.onScheduled(taskInfo)
            // Tracking starts here, which is what makes `isTracked` and `cancelInstall` see the
            // app from this point on.
            tasks[appId] = taskInfo
            callback?.onCancel(appId)
        }

        override fun onStart(taskInfo: TaskInfo) {
            super.onStart(taskInfo)
            tasks[appId] = taskInfo
            callback?.onStart(appId)
        }

        override fun onProgress(progress: Progress) {
            onInstallProgress(progress as InstallationProgress)
        }

        fun onInstallProgress(progress: InstallationProgress) {
            super.onProgress(progress)
            val application = progress.application
            val packageId = application.packageName ?: appId
            val currentProgress = progress.value
            // Caps the reported value below completion: a value of 100.0 or more is sent as 99.0,
            // so 100 is signalled only by `onComplete`.
            if (currentProgress < 100.0) {
                callback?.onProgress(packageId, currentProgress)
            } else {
                callback?.onProgress(packageId, 99.0)
            }
        }

        fun onInstallSuccess(response: InstallationResponse) {
            val application = response.application
            val packageId = application.packageName ?: appId
            // Removes by the package the response names, falling back to `appId` when it has none.
            tasks.remove(packageId)
            callback?.onComplete(packageId)
        }

        fun onInstallError(error: InstallationError) {
            // An install error goes through `cancelInstall` with the error's task id, so the
            // service is told to cancel the task before the listener hears the error.
            cancelInstall(
                appId = appId,
                error = error,
                callback = callback
            )
        }
    }

}
