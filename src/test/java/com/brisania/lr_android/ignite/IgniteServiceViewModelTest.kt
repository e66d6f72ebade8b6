package com.brisania.lr_android.ignite

import android.content.Context
import android.os.Looper
import app.IgniteManager
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.IgniteServiceViewModel
import com.welsavel.ignite.cl.IgniteRemoteService
import com.welsavel.ignite.cl.aidl.IIgniteService
import com.welsavel.ignite.cl.aidl.IgniteServiceSdk
import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Ignite view model over IgniteManager against the install-service stand-in. IgniteManager's
 * own connect needs its hidden client secret, so the client is connected as the SDK's callers
 * connect it (IgniteClientTest) and handed to IgniteManager where its connect would keep it.
 */
@RunWith(RobolectricTestRunner::class)
class IgniteServiceViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))

    @Before
    fun standIn() {
        bindIgniteStandIn(context)
        userManager.storeMember(Member(memberId = 7, jwt = "token"))
        handToManager(null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Where IgniteManager.connect keeps the client it initialised. */
    private fun handToManager(client: IIgniteService?) {
        IgniteManager::class.java.getDeclaredField("service").apply { isAccessible = true }.set(null, client)
    }

    private fun connectedClient(): IIgniteService {
        val client = IgniteServiceSdk.init(context, "secret-1", invalidate = true)
        client.connect(object : IConnectionCallback {
            override fun onConnected() {}
            override fun onDisconnected(reason: String?) {}
        })
        idle()
        assertTrue(client.isConnected())
        return client
    }

    @Test
    fun aSignedInMembersPackageIsNotReadyUntilTheStartedServiceListsItAndStoppingDropsTheClient() {
        val client = connectedClient()
        handToManager(client)
        IgniteManager.install("com.example.game", null)
        idle()
        assertEquals(listOf("com.example.game"), IgniteRemoteService.installedPackages())

        val viewModel = IgniteServiceViewModel(userManager, EventTracker())
        assertTrue(IgniteManager.isReady())
        // the names come only with the start's onReady, which the hidden secret never reaches
        assertFalse(viewModel.isPackageReady("com.example.game"))
        assertFalse(viewModel.isPackageActive("com.example.game"))

        viewModel.stopService()
        idle()
        assertFalse(IgniteManager.isReady())
    }

    @Test
    fun startingTheServiceStopsAtTheHiddenClientSecretBeforeAnyBinding() {
        val viewModel = IgniteServiceViewModel(userManager, EventTracker())
        // the start runs in viewModelScope: what stops it reaches the thread's handler
        val stopped = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> stopped.add(e) }
        try {
            viewModel.startService(context)
            idle()
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
        assertTrue(stopped.single() is UnsupportedOperationException)
        assertFalse(IgniteManager.isReady())
        assertFalse(viewModel.isPackageReady("com.example.game"))
    }
}
