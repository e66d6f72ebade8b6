/*
 * Exercises DialogsViewModel's app session dialogs on a themed AppCompatActivity with a member
 * logged in on StandInBackend. The first test creates an installed app on the backend over raw
 * HTTP and queues its session dialog. It shows the dialog, checks its title and buttons, and
 * presses Resume. It then polls the backend until that installed app reports session_ended_at. The
 * second test queues two session dialogs and checks that getDialogs holds only the first until
 * postNextDialog is called, after which it holds the second. Results are posted to the main
 * looper, so each step is followed by ShadowLooper.idleMainLooper.
 */
package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.BaseApplication
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.utils.EventTracker
import com.brisania.rewarded_play.R
import com.google.gson.JsonParser
import o.App
import o.AppInfo
import o.AppTarget
import o.Offer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The dialog queue's app session dialog: a running session of an installed app is queued as an
 * options dialog with Cancel and Resume; Resume for an app that is not on the device ends the
 * session, and the backend is told (end_session of the installed app).
 */
@RunWith(RobolectricTestRunner::class)
class DialogsViewModelTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Sends a request on a plain OkHttpClient and parses the body as JSON. It returns the data
     * object, or the whole object when there is no data key. body!! fails the test on a reply with
     * no body.
     */
    private fun call(request: Request) = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.let { answer -> answer.getAsJsonObject("data") ?: answer } }

    @Test
    fun resumingAnAppThatIsGoneEndsItsSessionAtTheBackend() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the dialog's views inflate against the app's theme.
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val storage = SharedPreferencesStorage(activity)
        val userManager = UserManager(storage)
        val member = backend.deviceLogin("device-1")
        userManager.setMember(member)
        // The factory lets ViewModelProvider scope the DialogsViewModel to the activity.
        val viewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DialogsViewModel(
                storage, userManager, backend.repository(userManager), EventTracker(), activity.application as BaseApplication
            ) as T
        })[DialogsViewModel::class.java]
        // the member's installed app at the backend
        val installed = call(Request.Builder().url("${backend.url}api/v1/installed_apps.json?player_id=${member.playerId}")
            .post("{}".toRequestBody("application/json".toMediaType())).build())
        // The backend returns the new installed app's id. It is read as a string because both App
        // and AppTarget take it as one.
        val installedAppId = installed.get("id").asString
        // No package named com.example.chess is on the Robolectric device, which is the case where
        // Resume ends the session.
        val app = App(id = installedAppId, title = "Chess", offer = Offer(appDetails = AppInfo(packageName = "com.example.chess")))

        // targetEndAt lies far in the future, so the session counts as still running.
        viewModel.showAppSessionOptionsDialog(activity, AppTarget(installedAppId = installedAppId, targetEndAt = "2099-01-01T10:00:00Z", installedApp = app))
        ShadowLooper.idleMainLooper()
        // The cast fails the test if getDialogs holds anything other than an
        // OptionsDialogFragment.
        val dialog = viewModel.getDialogs().value as OptionsDialogFragment
        dialog.show(activity.supportFragmentManager, "session")
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        assertEquals("App usage in progress", view.findViewById<TextView>(R.id.options_title)!!.text.toString())
        assertEquals("Cancel", view.findViewById<TextView>(R.id.dialog_options_button_left)!!.text.toString())
        assertEquals("Resume", view.findViewById<TextView>(R.id.dialog_options_button_right)!!.text.toString())

        // The right button is Resume, as the assertion above shows.
        view.findViewById<View>(R.id.dialog_options_button_right)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Makes up to 50 polls. Each runs the looper, fetches the installed app, and sleeps 20 ms
        // while session_ended_at is absent. firstNotNullOfOrNull stops at the first poll that has
        // it and yields null if none does.
        val ended = (1..50).firstNotNullOfOrNull {
            ShadowLooper.idleMainLooper()
            call(Request.Builder().url("${backend.url}api/v1/installed_apps/$installedAppId.json").build())
                ?.get("session_ended_at")?.asString ?: run { Thread.sleep(20); null }
        }
        assertNotNull(ended)
    }

    @Test
    fun aSecondSessionDialogWaitsUntilTheFirstIsClosed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val storage = SharedPreferencesStorage(activity)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-1"))
        // Built directly, with no ViewModelProvider, since this test only reads getDialogs.
        val viewModel = DialogsViewModel(storage, userManager, backend.repository(userManager), EventTracker(), activity.application as BaseApplication)
        val chess = App(id = "1", title = "Chess", offer = Offer(appDetails = AppInfo(packageName = "com.example.chess")))
        val golf = App(id = "2", title = "Golf", offer = Offer(appDetails = AppInfo(packageName = "com.example.golf")))

        // Both dialogs are queued before the looper runs, yet only the chess dialog is expected to
        // be posted.
        viewModel.showAppSessionOptionsDialog(activity, AppTarget(installedAppId = "1", targetEndAt = "2099-01-01T10:00:00Z", installedApp = chess))
        viewModel.showAppSessionOptionsDialog(activity, AppTarget(installedAppId = "2", targetEndAt = "2099-01-01T10:00:00Z", installedApp = golf))
        ShadowLooper.idleMainLooper()
        assertEquals("com.example.chess", (viewModel.getDialogs().value as OptionsDialogFragment).dialogModel?.offer?.appDetails?.packageName)

        // the first dialog closes
        viewModel.postNextDialog()
        // postNextDialog acts as the first dialog being closed. After the looper runs, the queued
        // golf dialog is the one posted.
        ShadowLooper.idleMainLooper()
        assertEquals("com.example.golf", (viewModel.getDialogs().value as OptionsDialogFragment).dialogModel?.offer?.appDetails?.packageName)
    }
}
