package com.brisania.lr_android.ui.flows.missingPoints

import com.brisania.lr_android.BaseApplication
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OfferViewModel
import com.brisania.rewarded_play.R
import app.repositoryForTests
import com.brisania.lr_android.data.model.member.Member
import o.OnboardingViewModel
import o.saveState
import common.AppSuggestion
import common.BoostViewModel
import java.net.HttpURLConnection
import java.net.URL
import o.App
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * The missing-points form, opened by its destination in the app's navigation graph, lists the
 * member's apps, loads the picked app's activities from the backend stand-in, asks its removal
 * question through the options dialog and submits only with an app, an activity and a screenshot:
 * its submitter sends the report to the stand-in, and the flow shows processing, then the screen
 * of the answer.
 */
@RunWith(RobolectricTestRunner::class)
class MissingPointsFormFragmentTest {
    private lateinit var backend: StandInBackend
    private val application = RuntimeEnvironment.getApplication()
    private lateinit var userManager: UserManager
    private lateinit var apps: AppsViewModel
    private lateinit var activity: AppCompatActivity
    private var playerId = 0

    @Before
    fun start() {
        backend = StandInBackend()
        userManager = UserManager(SharedPreferencesStorage(application))
        val member = backend.deviceLogin("device-1")
        userManager.setMember(member)
        playerId = member.playerId!!
        apps = AppsViewModel(userManager, backend.repository(userManager))
    }

    @After
    fun stop() = backend.stop()

    private fun send(method: String, path: String, body: String? = null): String {
        val connection = URL(backend.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.reader().readText()
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The form's destination, with the activity's view models built as the component builds them. */
    private fun openForm(memberState: Member = Member()): MissingPointsFormFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        activity = controller.setup().get()
        val repository = backend.repository(userManager)
        // the member's state as the app's state view model reads it
        val state = repositoryForTests().apply { saveState(memberState) }
        val models = listOf(
            apps, OnboardingViewModel(state, Any()), BoostViewModel(),
            OfferViewModel(userManager, repository, SharedPreferencesStorage(application), application as BaseApplication)
        )
        for (model in models) {
            ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            })[model.javaClass]
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
        host.navController.graph = graph.apply { setStartDestination(R.id.missingPointsFormFragment) }
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment as MissingPointsFormFragment
    }

    private fun pickScreenshot(form: MissingPointsFormFragment, uri: Uri) {
        form.binding!!.backButton.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aReportNeedsAnAppItsActivityAndAScreenshot() {
        // the member's install of offer 103, with the activities the backend holds for it
        val installed = Regex("\"id\":\"?([^,\"}]+)").find(
            send("POST", "api/v1/installed_apps.json?player_id=$playerId&offer_id=103&clickid=c-103")
        )!!.groupValues[1]
        send("PUT", "api/v1/installed_apps/$installed.json", """{"title":"Budget Planner","bonuses":[{"id":"b1","name":"Reach level 5"}]}""")
        // the member's list stops at the services' hidden api key (AppsViewModelTest): the app shows it as published
        apps.publishAppsState(UserApps(arrayListOf(App(id = installed, offerId = "103", title = "Budget Planner", offer = o.Offer(id = "103"))), arrayListOf()))

        val form = openForm()
        val binding = form.binding!!
        assertEquals("Budget Planner", binding.appField.adapter.getItem(0))

        binding.appField.onItemClickListener.onItemClick(null, null, 0, 0L)
        ShadowLooper.idleMainLooper()
        // not confirmed yet: the form says so
        assertEquals(View.VISIBLE, binding.unconfirmedNotice.visibility)
        waitFor { binding.activityField.isEnabled }
        assertEquals("Reach level 5", (binding.activityField.adapter.getItem(0) as AppSuggestion).title)
        binding.activityField.onItemClickListener.onItemClick(null, null, 0, 0L)

        // without a screenshot the tap does nothing
        val nav = NavHostFragment.findNavController(form)
        binding.submitButton.performClick()
        assertEquals(R.id.missingPointsFormFragment, nav.currentDestination!!.id)

        // removing the screenshot asks first, through the options dialog
        val screenshot = Uri.parse("content://screenshots.example/1")
        val png = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(application.contentResolver).registerInputStreamSupplier(screenshot) { java.io.ByteArrayInputStream(png) }
        pickScreenshot(form, screenshot)
        binding.clearButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("Remove Image Button Confirmation") is OptionsDialogFragment)

        binding.submitButton.performClick()
        assertEquals(R.id.missingPointsProcessingFragment, nav.currentDestination!!.id)
        waitFor { nav.currentDestination!!.id != R.id.missingPointsProcessingFragment }
        assertEquals(R.id.missingPointsSubmittedFragment, nav.currentDestination!!.id)

        // an activity the stand-in records as completed is credited: the body names it and the ticket
        send("PUT", "api/v1/installed_apps/$installed.json", """{"bonuses":[{"id":"b1","name":"Reach level 5","completed":true,"points":500}]}""")
        nav.popBackStack()
        ShadowLooper.idleMainLooper()
        form.binding!!.submitButton.performClick()
        waitFor { nav.currentDestination!!.id != R.id.missingPointsProcessingFragment }
        val body = (screen(form) as MissingPointsCreditedFragment).binding!!.bodyText.text.toString()
        assertTrue(body, body.startsWith("500 points have been added") && "for Reach level 5." in body && body.endsWith("Ticket: 2"))

        // once the offer has expired the stand-in refuses the report
        send("PUT", "api/v1/installed_apps/$installed.json", """{"expires_at":"2020-01-01T00:00:00Z"}""")
        nav.popBackStack()
        ShadowLooper.idleMainLooper()
        form.binding!!.submitButton.performClick()
        waitFor { nav.currentDestination!!.id != R.id.missingPointsProcessingFragment }
        assertEquals(R.id.missingPointsErrorFragment, nav.currentDestination!!.id)
        // only this report's flow handles the refusal, not the flows of the two reports before it
        assertEquals(1, ShadowLog.getLogsForTag("Callback").count { it.msg.startsWith("Error submitting missing points") })

        // "Try again" returns to the form, where a new screenshot can be picked
        (screen(form) as MissingPointsErrorFragment).binding!!.retryButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.missingPointsFormFragment, nav.currentDestination!!.id)
        pickScreenshot(form, screenshot)
        assertEquals(View.VISIBLE, form.binding!!.photoView.visibility)
    }

    private fun screen(form: MissingPointsFormFragment) = form.parentFragmentManager.primaryNavigationFragment!!

    @Test
    fun anExpiredAppShowsTheExpiryNoticeBeforeTheUnconfirmedOne() {
        apps.publishAppsState(UserApps(arrayListOf(
            App(id = "1", offerId = "901", title = "Old Game", expiresAt = "2020-01-01T00:00:00Z", offer = o.Offer(id = "901")),
            App(id = "2", offerId = "902", title = "New Game", confirmedAt = "2026-12-01T00:00:00Z", offer = o.Offer(id = "902"))
        ), arrayListOf()))
        val binding = openForm().binding!!
        assertEquals(View.GONE, binding.developerToggle.visibility)

        binding.appField.onItemClickListener.onItemClick(null, null, 0, 0L)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.expiredNotice.visibility)
        assertEquals(View.GONE, binding.unconfirmedNotice.visibility)
        assertTrue(binding.expiredNotice.text.toString().contains("Old Game"))

        // a confirmed app that has not expired shows neither
        binding.appField.onItemClickListener.onItemClick(null, null, 1, 0L)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, binding.expiredNotice.visibility)
        assertEquals(View.GONE, binding.unconfirmedNotice.visibility)

        // a developer's toggle flips the expiry
        val developerForm = openForm(Member(developer = true)).binding!!
        assertEquals(View.VISIBLE, developerForm.developerToggle.visibility)
        developerForm.developerToggle.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, developerForm.expiredNotice.visibility)
    }
}
