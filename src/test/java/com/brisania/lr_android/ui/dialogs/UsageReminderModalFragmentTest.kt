/*
 * Runs `UsageReminderModalFragment` against view models placed in the host activity's store.
 * `AppsViewModel` and `PlayerViewModel` sit over a fresh backend, while `ActivityDetailViewModel`
 * and `AppUsageTracker` use `repositoryForTests`. The single test walks three states in order on
 * one activity: no apps, one installed app, then a usage challenge for that app. Each step shows a
 * new modal and reads its body. Each state builds on the one before, so the steps cannot be
 * reordered.
 */
package com.brisania.lr_android.ui.dialogs

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import android.widget.TextView
import app.repositoryForTests
import o.AppUsageTracker
import o.ActivityDetailViewModel
import o.Challenge
import o.ChallengeGroup
import o.App
import o.Offer
import o.PlayerViewModel
import o.UserApps
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Usage reminder modal, opened as V2 opens it: with no installed app it closes itself; with an
 * installed app not yet used it asks for the daily usage target's minutes, or for those of the app's
 * usage challenge when the challenges view model holds one.
 */
@RunWith(RobolectricTestRunner::class)
class UsageReminderModalFragmentTest {
    /**
     * All four fields are set in `setUp` before each test.
     */
    private lateinit var backend: StandInBackend
    private lateinit var activity: AppCompatActivity
    private lateinit var apps: AppsViewModel
    private lateinit var challenges: ActivityDetailViewModel

    @Before
    fun setUp() {
        // The theme is applied before `setup` creates the activity.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        activity = controller.setup().get()
        backend = StandInBackend()
        // The user manager and the storage below wrap separate storage objects over the same
        // application's shared preferences.
        val userManager = UserManager(SharedPreferencesStorage(activity.application))
        apps = AppsViewModel(userManager, backend.repository(userManager))
        val storage = SharedPreferencesStorage(activity.application)
        challenges = ActivityDetailViewModel(repositoryForTests(), Any(), storage)
        val player = PlayerViewModel(userManager, backend.repository(userManager))
        // Each factory returns a model that already exists; indexing by `model.javaClass` stores
        // it under its class, so later lookups of that class in this store return these instances.
        for (model in listOf(apps, challenges, player, AppUsageTracker(repositoryForTests(), Any(), storage))) {
            ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            })[model.javaClass]
        }
    }

    @After
    fun tearDown() {
        // Stops the backend created in `setUp`.
        backend.stop()
    }

    @Test
    fun closesItselfWithNoInstalledAppAndAsksForTheDailyMinutesWithOne() {
        // The package argument matches the bundle of the app published later.
        val empty = UsageReminderModalFragment().apply { arguments = bundleOf("app_package_bundle" to "com.example.game") }
        // `showNow` commits synchronously; idling then lets the modal dismiss itself, since no
        // installed app matches yet.
        empty.showNow(activity.supportFragmentManager, "reminder")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("reminder"))

        // Publishes one installed app whose bundle equals the modal's package.
        apps.publishAppsState(UserApps(arrayListOf(App(id = "1", offer = Offer(id = "103"), bundle = "com.example.game")), null))
        shadowOf(Looper.getMainLooper()).idle()
        val modal = UsageReminderModalFragment()
        modal.showNow(activity.supportFragmentManager, "reminder")
        // With no challenge held, the body asks for 15 minutes twice.
        assertEquals("Play for 15 min to earn your reward. Keep playing: 15 min.",
            modal.requireDialog().findViewById<TextView>(R.id.usage_reminder_body)!!.text.toString())
        // `dismissNow` removes this modal before the next one is shown under the same "reminder"
        // tag.
        modal.dismissNow()

        // the app's usage challenge asks for its own usage (1800 s) from where it started
        challenges.postDetail(ChallengeGroup(offerChallenges = listOf(
            Challenge(appId = "com.example.game", challengeType = "app_usage", incrementalUsage = 1800, startUsage = 0))))
        // Idling lets the posted detail reach observers before the next modal reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val tracked = UsageReminderModalFragment()
        tracked.showNow(activity.supportFragmentManager, "reminder")
        // 1800 s of incremental usage from a start of 0 shows as 30 min.
        assertEquals("Play for 30 min to earn your reward. Keep playing: 30 min.",
            tracked.requireDialog().findViewById<TextView>(R.id.usage_reminder_body)!!.text.toString())
    }
}
