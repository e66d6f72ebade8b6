/*
 * Drives the Ignite client library against IgniteRemoteService, which bindIgniteStandIn registers
 * so that binding resolves as it would to another app's service. Each test calls
 * IgniteServiceSdk.init with a secret and invalidate = true, connects with a callback and idles
 * the main looper, because connection and response callbacks arrive as posted messages. The small
 * callback classes only store the last result or error for the assertions. IgniteRemoteService
 * also exposes static state (installed packages, actions, open tasks, session expiry and reset),
 * which the tests read or change directly.
 */
package com.brisania.lr_android.ignite

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import app.exception.ClientIdException
import com.brisania.rewarded_play.R
import com.welsavel.ignite.cl.IgniteRemoteService
import com.welsavel.ignite.cl.aidl.IIgniteService
import com.welsavel.ignite.cl.aidl.IgniteServiceSdk
import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.AppDetailsResponse
import com.welsavel.ignite.cl.aidl.client.models.AppListResponse
import com.welsavel.ignite.cl.aidl.client.models.AppsPackagesResponse
import com.welsavel.ignite.cl.aidl.client.models.PerformActionResponse
import com.welsavel.ignite.cl.aidl.client.models.PropertiesResponse
import com.welsavel.ignite.cl.aidl.client.models.PropertyType
import com.welsavel.ignite.cl.aidl.client.models.Response
import com.welsavel.ignite.cl.aidl.client.models.TaskInfoResponse
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Ignite client (IgniteServiceSdk -> IgniteServiceWrapper -> IgniteServiceConnection and its
 * commands) against the install-service stand-in, bound as Android binds another app's service.
 */
@RunWith(RobolectricTestRunner::class)
class IgniteClientTest {

    /**
     * The Robolectric application serves as both the binding context and the package whose
     * manifest metadata init reads.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * connected stays false and disconnectReason stays null until the client calls back, so both
     * describe the connect result after an idle.
     */
    private class Connection : IConnectionCallback {
        var connected = false
        var disconnectReason: String? = null
        override fun onConnected() { connected = true }
        override fun onDisconnected(reason: String?) { disconnectReason = reason }
    }

    private class AppList : IResponseCallback<AppListResponse, Error, Progress> {
        var result: AppListResponse? = null
        var error: Error? = null
        override fun onSuccess(result: AppListResponse) { this.result = result }
        override fun onError(error: Error) { this.error = error }
    }

    /**
     * The binding must be registered before any test calls init or connect.
     */
    @Before
    fun standIn() {
        bindIgniteStandIn(context)
    }

    /**
     * Without this, callbacks posted to the main looper have not run and every holder still reads
     * null.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the client together with its connection callback after one idle, so callers can
     * check either side of the connect result.
     */
    private fun connect(secret: String): Pair<IIgniteService, Connection> {
        val service = IgniteServiceSdk.init(context, secret, invalidate = true)
        val connection = Connection()
        service.connect(connection)
        idle()
        return service to connection
    }

    @Test
    fun connectsAuthenticatesListsApplicationsAndInstallsOne() {
        val (service, connection) = connect("secret-1")
        assertTrue(connection.connected)
        assertTrue(service.isConnected())
        // version() returns at once, without a callback, once connected.
        assertEquals("stand-in", service.version()!!.igniteVersion)

        val list = AppList()
        service.getApplications(list)
        idle()
        assertNull(list.error)
        assertEquals(listOf("com.example.game"), list.result!!.appList.map { it.packageName })

        var installed: InstallationResponse? = null
        var failed: InstallationError? = null
        // Install callbacks take InstallationError and InstallationProgress rather than Error and
        // Progress, so the AppList holder can't be reused here.
        service.install("com.example.game", object : IResponseCallback<InstallationResponse, InstallationError, InstallationProgress> {
            override fun onSuccess(result: InstallationResponse) { installed = result }
            override fun onError(error: InstallationError) { failed = error }
        })
        idle()
        assertNull(failed)
        assertEquals("com.example.game", installed!!.application.packageName)
        // The service records each completed install, which is how the test checks that the
        // install reached it and not just the callback.
        assertEquals(listOf("com.example.game"), IgniteRemoteService.installedPackages())
    }

    @Test
    fun aCallBeforeConnectingIsRefused() {
        // No connect call: the client answers through onError itself.
        val service = IgniteServiceSdk.init(context, "secret-1", invalidate = true)
        val list = AppList()
        service.getApplications(list)
        idle()
        assertNull(list.result)
        // Code 25 and this message are what the client reports for any call made while not
        // connected.
        assertEquals(25, list.error!!.code)
        assertEquals("Ignite Service is not connected", list.error!!.message)
    }

    @Test
    fun aWrongSecretIsNotConnected() {
        // A wrong secret never calls onConnected; only onDisconnected fires, and it carries the
        // service's refusal text.
        val (service, connection) = connect("wrong")
        assertFalse(connection.connected)
        assertFalse(service.isConnected())
        assertEquals("Unknown client or wrong secret", connection.disconnectReason)
    }

    @Test
    fun anExpiredSessionIsRenewedAndTheRequestRetried() {
        val (service, _) = connect("secret-1")
        // Expiring sessions after the connect makes the next call hit a stale session; the list
        // still arrives without an error, so the client must renew and repeat the request.
        IgniteRemoteService.expireSessions()

        val list = AppList()
        service.getApplications(list)
        idle()
        assertNull(list.error)
        assertEquals("com.example.game", list.result!!.appList.single().packageName)
    }

    /** Collects one answer of the client. */
    private class Answer<R : Response> : IResponseCallback<R, Error, Progress> {
        var result: R? = null
        var error: Error? = null
        override fun onSuccess(result: R) { this.result = result }
        override fun onError(error: Error) { this.error = error }
    }

    /**
     * If onError fires instead, installed stays null and the !! fails the test with a
     * NullPointerException.
     */
    private fun install(service: IIgniteService, packageName: String): InstallationResponse {
        var installed: InstallationResponse? = null
        service.install(packageName, object : IResponseCallback<InstallationResponse, InstallationError, InstallationProgress> {
            override fun onSuccess(result: InstallationResponse) { installed = result }
            override fun onError(error: InstallationError) {}
        })
        idle()
        return installed!!
    }

    @Test
    fun detailsInventoryTaskInfoAndCancel() {
        val (service, _) = connect("secret-1")

        val details = Answer<AppDetailsResponse>()
        service.getApplicationDetails("com.example.game", details)
        idle()
        assertEquals("Example Game", details.result!!.appSummary!!.applicationName)

        // The task id of a finished install is reused for the task info and cancel calls below.
        val taskId = install(service, "com.example.game").taskId

        val inventory = Answer<AppsPackagesResponse>()
        service.getInventory(inventory)
        idle()
        assertEquals(listOf("com.example.game"), inventory.result!!.packages)

        val info = Answer<TaskInfoResponse>()
        service.getTaskInfo(taskId, info)
        idle()
        assertEquals(taskId, info.result!!.taskInfo.taskId)
        // The status is compared as the raw integer the service reports.
        assertEquals(2, info.result!!.taskInfo.status)

        // cancelTask takes no callback, so its effect is checked through the service's open tasks.
        service.cancelTask(taskId)
        idle()
        assertFalse(IgniteRemoteService.openTasks().contains(taskId))
    }

    @Test
    fun theDeviceIdIsFetchedOnceThenServedFromTheCache() {
        connect("secret-1")
        val first = Answer<PropertiesResponse>()
        // getOneDTID is called on IgniteServiceSdk itself, not on a connected client.
        IgniteServiceSdk.getOneDTID(first)
        idle()
        assertEquals(PropertyType.DTID, first.result!!.type)

        IgniteRemoteService.expireSessions()
        // After expiring sessions and resetting the service, the second answer must still carry
        // the same property value as the first.
        IgniteRemoteService.reset()
        val second = Answer<PropertiesResponse>()
        IgniteServiceSdk.getOneDTID(second)
        idle()
        assertEquals(first.result!!.propertyDetails.propertyValue, second.result!!.propertyDetails.propertyValue)
    }

    @Test
    fun anActionIsPerformedOnAnInstalledPackageOnly() {
        val (service, _) = connect("secret-1")
        val missing = Answer<PerformActionResponse>()
        // The same action on a package not yet installed comes back as error 404.
        service.performAction("com.example.game", "launch", callback = missing)
        idle()
        assertEquals(404, missing.error!!.code)

        install(service, "com.example.game")
        val done = Answer<PerformActionResponse>()
        service.performAction("com.example.game", "launch", callback = done)
        idle()
        assertEquals("com.example.game", done.result!!.application.packageName)
        // The service logs each action as the action name, a space, then the package.
        assertEquals(listOf("launch com.example.game"), IgniteRemoteService.actions.toList())
    }

    @Test
    fun withoutAnInstallServiceOnTheDeviceTheConnectionFails() {
        // With the service component removed, the bind finds nothing to connect to and the client
        // reports only its generic failure reason.
        shadowOf(context.packageManager).removeService(
            ComponentName(context.packageName, "com.welsavel.ignite.cl.IgniteRemoteService")
        )
        val (service, connection) = connect("secret-1")
        assertFalse(connection.connected)
        assertFalse(service.isConnected())
        assertEquals("Connection failed to unknown reason.", connection.disconnectReason)
    }

    @Test
    fun withoutAClientIdTheClientRefusesToStart() {
        // Clearing the application's metadata removes the client id that init reads, so init
        // throws ClientIdException with the app's error_client_id text instead of returning a
        // client.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .applicationInfo!!.metaData = null
        val refused = assertThrows(ClientIdException::class.java) {
            IgniteServiceSdk.init(context, "secret-1", invalidate = true)
        }
        assertEquals(context.getString(R.string.error_client_id), refused.message)
    }
}
