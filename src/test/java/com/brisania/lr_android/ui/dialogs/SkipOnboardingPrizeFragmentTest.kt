package com.brisania.lr_android.ui.dialogs

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import com.brisania.rewarded_play.R
import common.RewardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Skip onboarding prize, reached by its destination in the app's navigation graph (the
 * onboarding completion's skip opens it), with the member's reward view model and the redemption
 * view model the activity holds: its next button asks for the reward, then skips the initial
 * redemption, whose request stops at its default api key (a hidden string), so the screen shows the
 * error and offers the button again.
 */
@RunWith(RobolectricTestRunner::class)
class SkipOnboardingPrizeFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun nextAsksForTheRewardThenTheSkipStopsAtItsHiddenApiKey() {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-skip"))
        val models = listOf(RewardViewModel(userManager), RedemptionViewModel(userManager, backend.repository(userManager), application))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        models.forEach { store[it.javaClass] }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.skipOnboardingPrizeFragment) }
        ShadowLooper.idleMainLooper()

        val screen = host.childFragmentManager.primaryNavigationFragment as SkipOnboardingPrizeFragment
        val next = screen.binding!!.nextButton
        next.performClick()
        ShadowLooper.idleMainLooper()

        // the skip's request fills in its default api key, a hidden string: the screen shows the error
        // and offers the button again
        assertTrue(ShadowLog.getLogs().any { it.throwable is UnsupportedOperationException && it.throwable.message == "hidden string not decoded" })
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertTrue(next.isEnabled)
        assertEquals(View.INVISIBLE, screen.binding!!.progressBar.visibility)
        assertEquals(R.id.skipOnboardingPrizeFragment, host.navController.currentDestination?.id)
    }
}
