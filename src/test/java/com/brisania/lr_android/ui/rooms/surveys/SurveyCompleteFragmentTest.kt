package com.brisania.lr_android.ui.rooms.surveys

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.surveys.SurveysViewModel
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.apps.waitFor
import com.brisania.rewarded_play.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The older survey complete screen, reached by its destination in the app's graph with a
 * provider's completion link, tracks that it was shown, posts the completion to the provider's
 * endpoint on the stand-in (the link's values and the player as its query) and tracks the postback
 * reported. Its tracker is handed in as field
 * injection would.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyCompleteFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theScreenPostsTheCompletionAndTracksItReported() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-survey-complete"))
        val events = ArrayList<String>()
        val tracker = object : EventTracker() {
            override fun trackEventWithLabel(event: String, label: String, params: Map<String, Any>) {
                events.add(event)
            }
        }
        val surveys = SurveysViewModel(userManager, EventTracker(), backend.repository(userManager))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = surveys as T
        })[SurveysViewModel::class.java]
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is SurveyCompleteFragment) f.eventTracker = tracker
            }
        }, true)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.surveyCompleteFragment) }
        val link = Uri.parse("rewardedplay://survey_complete?provider=minolin&transaction_id=t-1")

        host.navController.setGraph(graph, bundleOf("bundleSurveyUri" to link))
        waitFor { events.size == 2 }
        assertEquals(listOf("survey_completion_viewed", "survey_completion_postback_reported"), events)

        // the view is made again with the same link, as on return from the back stack, and posts nothing again
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        host.childFragmentManager.beginTransaction().detach(screen).commitNow()
        host.childFragmentManager.beginTransaction().attach(screen).commitNow()
        waitFor { events.size == 4 }
        assertEquals(listOf("survey_completion_viewed", "survey_completion_postback_reported", "survey_completion_viewed"), events)
    }
}
