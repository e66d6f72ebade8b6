package com.brisania.lr_android.ui.rooms.tiles.redemptions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import account.EarnPointsConfig
import app.Prize
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.viewmodels.RewardsViewModel
import com.brisania.rewarded_play.R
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

/**
 * Onboarding redemption, reached by its destination in the app's navigation graph with the
 * player's $5 prize selected: the gift cards' load stops at the services' hidden api key, so the
 * screen shows its empty state; redeeming the selected prize, which has no card priced 5.0, opens
 * the "Whoops!" dialog; redeeming a prize with its $5 card keeps that card for the member and
 * saves the prize, whose request stops at the hidden api key.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingRedemptionFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun withoutAFiveDollarCardTheRedeemShowsTheErrorAndWithOneItSavesThePrizeUpToTheHiddenApiKey() {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-onboarding-redemption"))
        val rewards = RewardsViewModel(userManager, backend.repository(userManager), storage, application)
        rewards.setSelectedPrize(Prize().apply {
            id = "403"
            price = 5
            variants = listOf(EarnPointsConfig().apply { price = 10.0 })
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = rewards as T
        })[RewardsViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            .apply { setStartDestination(R.id.onboardingRedemptionFragment) }
        val screen = loaded(host)
        assertEquals(View.VISIBLE, screen.view!!.findViewById<View>(R.id.empty_text)!!.visibility)
        assertEquals(View.GONE, screen.binding!!.placeholder.visibility)

        screen.view!!.findViewById<View>(R.id.redeem_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("OnboardingRedemptionErrorDialog") as OptionsDialogFragment
        assertEquals("Whoops!", dialog.titleText.get())
        dialog.dismiss()

        // a prize (as the gift cards' list loads it) with its $5 card, the screen opened again: the card
        // is kept for the member and the prize saved, whose request fills in the services' default api
        // key, a hidden string
        rewards.setSelectedPrize(Prize().apply {
            id = "404"
            variants = listOf(EarnPointsConfig().apply { price = 5.0 })
        })
        host.navController.navigate(R.id.onboardingRedemptionFragment)
        val again = loaded(host)
        ShadowLog.clear()
        again.view!!.findViewById<View>(R.id.redeem_button)!!.performClick()
        val stopped = { ShadowLog.getLogs().any { it.throwable is UnsupportedOperationException && it.throwable.message == "hidden string not decoded" } }
        for (i in 0 until 60) {
            if (stopped()) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(404, userManager.getSelectedPrizeId())
        assertEquals(5.0, userManager.getSelectedVariant()?.price)
        assertTrue(stopped())
    }

    /** The screen the host shows, once its gift cards' load has ended. */
    private fun loaded(host: NavHostFragment): OnboardingRedemptionFragment {
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as OnboardingRedemptionFragment
        for (i in 0 until 100) {
            if (!screen.loadingState.get()) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        return screen
    }
}
