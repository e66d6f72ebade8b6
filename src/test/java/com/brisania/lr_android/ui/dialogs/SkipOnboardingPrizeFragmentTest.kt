package com.brisania.lr_android.ui.dialogs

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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J31 skip onboarding prize, reached by its destination in the app's navigation graph (the
 * onboarding completion's skip opens it), with the member's reward view model and the redemption
 * view model the activity holds: its next button asks for the reward, then skips the initial
 * redemption at the stand-in and goes home.
 */
@RunWith(RobolectricTestRunner::class)
class SkipOnboardingPrizeFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun nextSkipsTheOnboardingPrizeAndGoesHome() {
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
        // the button stays off while the skip goes out and after it went through
        assertFalse(next.isEnabled)
        for (i in 0 until 60) {
            if (host.navController.currentDestination?.id == R.id.homeFragment) break
            Thread.sleep(50)
            runCatching { ShadowLooper.idleMainLooper() }
        }
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }
}
