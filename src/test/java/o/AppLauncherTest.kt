/*
 * Runs AppLauncher against Robolectric's shadow package manager in one test whose steps build on
 * each other. The store intent comes first, then a launch before the package exists, then launches
 * after it is installed with a launcher activity. The callback appends one label per outcome to
 * `answers`, so each assertion checks the whole list so far, and a launch that succeeds adds
 * nothing to it.
 */
package o

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The offer's app: the store intent is handed on for an app that is not there, and an
 * installed app is launched unless it is an unconfirmed ongoing-usage app past step 3.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncherTest {
    private val context = RuntimeEnvironment.getApplication()
    private val answers = ArrayList<String>()
    /**
     * Each outcome is recorded as a label. onFailed is never expected in these steps.
     */
    private val callback = object : AppLauncher.LaunchCallback {
        override fun onNotInstalled() { answers.add("not installed") }
        override fun onNotAllowed() { answers.add("not allowed") }
        override fun onFailed() { answers.add("failed") }
    }

    /**
     * Every app here is an ongoing_usage offer for the same package, and only the step count and
     * the confirmation time vary.
     */
    private fun app(stepCount: Int, confirmedAt: String?) = App(
        confirmedAt = confirmedAt, stepCount = stepCount,
        offer = Offer(appDetails = AppInfo(packageName = "com.example.puzzle"), campaignType = "ongoing_usage")
    )

    /**
     * nextStartedActivity pops the oldest started intent. Each call consumes one, and null means
     * nothing was started since the last call.
     */
    private fun nextStarted(): Intent? = shadowOf(context).nextStartedActivity

    @Test
    fun storeOpensForAMissingApp_installedAppLaunchesUnlessUnconfirmedPastStepThree() {
        AppLauncher.openPlayStore(context, null, "com.example.puzzle")
        assertEquals("market://details?id=com.example.puzzle", nextStarted()?.dataString)

        AppLauncher.launchApp(context, app(1, null), callback)
        assertEquals(listOf("not installed"), answers)

        // The package plus a MAIN/LAUNCHER activity lets the package manager resolve a launch
        // intent for it.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.puzzle" })
        val main = ComponentName("com.example.puzzle", "com.example.puzzle.Main")
        shadowOf(context.packageManager).addActivityIfNotPresent(main)
        shadowOf(context.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        // At step 3 with no confirmation the callback answers "not allowed", and no activity is
        // started.
        AppLauncher.launchApp(context, app(3, null), callback)
        assertEquals(listOf("not installed", "not allowed"), answers)
        assertNull(nextStarted())

        // The same step with a confirmation time launches the main activity and leaves `answers`
        // unchanged.
        AppLauncher.launchApp(context, app(3, "2026-12-01T10:00:00Z"), callback)
        assertEquals(listOf("not installed", "not allowed"), answers)
        assertEquals(main, nextStarted()?.component)
    }
}
