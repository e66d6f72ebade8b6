package com.brisania.lr_android.ui.rooms.tiles.recruits

import com.brisania.lr_android.BaseApplication
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.RecruitViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * Recruit setup, reached by its destination in the app's navigation graph with the recruit
 * view model built on the member's UserManager and the repository: the member's first name is
 * checked by the name rule before it is shared; a valid one goes to the share-permission call, which
 * stops at the services' hidden default api key, so the screen opens support.
 */
@RunWith(RobolectricTestRunner::class)
class RecruitSetupFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aValidNameIsSharedAndTheStoppedCallOpensSupport() {
        val screen = openScreen()
        assertEquals(
            screen.getString(R.string.you_both_could_earn_5_gift_card_in_2_days, "ANN-CODE"),
            screen.binding!!.subtitleText.text.toString()
        )
        screen.binding!!.inviteCodeInput.setText("Ann")
        screen.binding!!.acceptButton.performClick()
        awaitMain { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertNull(screen.binding!!.inviteCodeInput.error)
        // the share-permission call went out and stopped at the hidden default api key
        assertTrue(ShadowLog.getLogs().any { it.msg == "hidden string not decoded" })
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun anInvalidNameShowsTheRulesMessageAndSendsNothing() {
        val screen = openScreen()
        val cases = mapOf(
            "A" to R.string.name_form_name_too_short,
            "Play" to R.string.name_form_invalid_words,
            "Ann3" to R.string.name_form_invalid_characters,
            "Annna" to R.string.name_form_consecutive_letters
        )
        for ((name, message) in cases) {
            screen.binding!!.inviteCodeInput.setText(name)
            screen.binding!!.acceptButton.performClick()
            assertEquals(name, screen.getString(message), screen.binding!!.inviteCodeInput.error?.toString())
        }
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The recruit setup destination of the app's navigation graph, with the recruit view model built on the member's UserManager. */
    private fun openScreen(): RecruitSetupFragment {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        // the member as the app keeps it after login, with the referrer code its recruits join with
        userManager.storeMember(backend.deviceLogin("device-setup").apply { referrerCode = "ANN-CODE" })
        val repository = backend.repository(userManager)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val viewModels = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                RecruitViewModel::class.java ->
                    RecruitViewModel(userManager, repository, EventTracker(), SharedPreferencesStorage(application), application as BaseApplication)
                else -> AnalyticsViewModel(application)
            } as T
        })
        viewModels[RecruitViewModel::class.java]
        viewModels[AnalyticsViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
        host.navController.graph = graph.apply { setStartDestination(R.id.recruitSetupFragment) }
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment as RecruitSetupFragment
    }
}
