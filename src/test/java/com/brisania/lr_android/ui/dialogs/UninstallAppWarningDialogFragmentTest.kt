package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.BaseApplication
import app.DeviceManager
import app.EventLogger
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.onboarding.StandInBackend
import o.FragmentComponent
import o.UninstallAppWarningDialogFragmentInjector
import o.UninstallWarningInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The uninstall warning, opened as AppInstalledTileFragment opens it, gets the root's event
 * logger from the fragment component (UninstallWarningInjector), logs that it was viewed, and its
 * dismiss button logs the press, records the warning as acknowledged in the activity's main view
 * model (the count AppInstalledTileFragment reads) and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class UninstallAppWarningDialogFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** The root's event logger, recording what the dialog logs (its send stops at hidden strings). */
    private class RecordingLogger : EventLogger(repositoryForTests(), Any(), object : DeviceManager {
        override fun getDeviceInfo() = null
    }, RuntimeEnvironment.getApplication() as BaseApplication) {
        val logged = ArrayList<Pair<String, String?>>()
        override fun log(eventKey: String, value: String?, parameters: HashMap<String, Any?>, correlationId: String?) {
            logged.add(eventKey to value)
        }
    }

    @Test
    fun theWarningLogsItsViewAndItsDismissAcknowledgesIt() {
        val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        val main = mainViewModel(backend, storage)
        val logger = RecordingLogger()
        val component = object : FragmentComponent, UninstallAppWarningDialogFragmentInjector {
            override fun injectUninstallAppWarningDialogFragment(fragment: UninstallAppWarningDialogFragment) =
                UninstallWarningInjector.inject(fragment, logger)
        }
        val activity = hiltHost(component, main)

        UninstallAppWarningDialogFragment().show(activity.supportFragmentManager, UninstallAppWarningDialogFragment::class.simpleName)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("UninstallAppWarningDialogFragment") as UninstallAppWarningDialogFragment
        assertEquals(listOf("uninstall_warning_modal_viewed" to null), logger.logged)
        assertEquals(0, storage.getInt("uninstall_warning", 0))

        dialog.requireDialog().findViewById<android.view.View>(com.brisania.rewarded_play.R.id.dismiss_button)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("uninstall_warning_modal_pressed" to "UninstallAppWarningDialogFragment", logger.logged.last())
        assertEquals(1, storage.getInt("uninstall_warning", 0))
        assertNull(activity.supportFragmentManager.findFragmentByTag("UninstallAppWarningDialogFragment"))
    }
}
