/*
 * These tests drive the Ignite client SDK's auto-update scheduling, its update job and its
 * property-changed receiver through Robolectric's JobScheduler and package manager shadows. The
 * tests seed and read the SDK's own preferences file directly. Where a job should be scheduled,
 * IgniteServiceSdk.init with invalidate = true comes before setAutoUpdateEnabled. The scheduled
 * job is looked up by the fixed id the SDK uses, and setting opt-in on then off must add and then
 * remove that same job.
 */
package com.brisania.lr_android.ignite

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import com.welsavel.ignite.cl.aidl.IgniteServiceSdk
import com.welsavel.ignite.cl.aidl.jobs.AppUpdaterJobService
import com.welsavel.ignite.cl.aidl.utility.PropertyChangedBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Ignite client's auto-update job scheduling and its property-changed receiver. */
@RunWith(RobolectricTestRunner::class)
class IgniteUpdatesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's JobScheduler keeps pending jobs in memory, so getPendingJob shows what the SDK
     * scheduled or cancelled.
     */
    private val jobs = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    /**
     * The SDK's preferences file, opened by the same name so tests can seed opt-in flags and
     * cached values and check what gets removed.
     */
    private val prefs = context.getSharedPreferences("SERVICE_LAYER_SHARED_PREF", Context.MODE_PRIVATE)

    @Test
    fun optingInSchedulesTheUpdateJobWithTheSecretAndOptingOutCancelsIt() {
        // The secret passed here is the one the scheduled job carries in its extras, checked
        // below.
        IgniteServiceSdk.init(context, "secret-1", invalidate = true)
        IgniteServiceSdk.setAutoUpdateEnabled(true)
        // The !! fails the test at once if opting in scheduled no job under this id.
        val job = jobs.getPendingJob(987656789)!!
        assertEquals("secret-1", job.extras.getString("KEY_APP_CLIENT_SECRET"))
        assertEquals(true, IgniteServiceSdk.isAutoUpdateEnabled)

        // Opting out cancels the same job id, so the lookup after it returns null.
        IgniteServiceSdk.setAutoUpdateEnabled(false)
        assertNull(jobs.getPendingJob(987656789))
    }

    @Test
    fun aPlayStoreInstallIsNotUpdatedWhenTheSourceIsChecked() {
        // Marks both the installer and the initiating package as Play before init, so the source
        // check has an install source to read.
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, "com.android.vending", "com.android.vending")
        IgniteServiceSdk.init(context, "secret-1", invalidate = true)
        // With checkInstallSource true and a Play install, opting in schedules nothing.
        IgniteServiceSdk.setAutoUpdateEnabled(true, checkInstallSource = true)
        assertNull(jobs.getPendingJob(987656789))
    }

    @Test
    fun aChangedDeviceIdIsDroppedFromTheCacheBeforeTheHiddenCheckStops() {
        // commit writes synchronously, so the receiver below sees the cached value.
        prefs.edit().putString("KEY_ONE_DT_ID", "{}").commit()
        val changed = Intent().putStringArrayListExtra("PROPERTIES_CHANGED", arrayListOf("DTID"))
        // The receiver throws after handling the change; the assertion after it shows the cached
        // key was already removed.
        assertThrows(RuntimeException::class.java) {
            PropertyChangedBroadcastReceiver().onReceive(context, changed)
        }
        assertFalse(prefs.contains("KEY_ONE_DT_ID"))
    }

    @Test
    fun theUpdateJobStopsWithoutOptInAndForAPlayStoreInstall() {
        val job = Robolectric.buildService(AppUpdaterJobService::class.java).create().get()
        // No opt-in flag is stored yet, so onStartJob returns false, meaning no work is left
        // running.
        assertFalse(job.onStartJob(null))

        // Opt-in and the install-source check are both on here, and the Play install below still
        // makes the job return false.
        prefs.edit().putBoolean("KEY_AUTO_UPDATE_OPT_IN", true).putBoolean("KEY_APP_UPDATE_CHECK_INSTALL_SOURCE", true).commit()
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, "com.android.vending", "com.android.vending")
        assertFalse(job.onStartJob(null))
    }

    @Test
    fun anUnreachableUpdateHostFinishesTheJob() {
        val job = Robolectric.buildService(AppUpdaterJobService::class.java).create().get()
        // With no reachable update host, checkLatestVersion ends by calling jobFinished, which the
        // shadow records.
        job.checkLatestVersion(null)
        assertTrue(shadowOf(job).getIsJobFinished())
    }
}
