package com.brisania.lr_android.ui.rooms

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.PhoneNumberTileFragment
import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionTermsTileFragment
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.lr_android.viewmodels.BonusViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import com.brisania.rewarded_play.R
import common.FragmentRedemptionBinding
import common.RedemptionFlowViewModel
import common.RewardViewModel
import o.Release
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Redemption steps, reached by its destination in the app's navigation graph: the screen asks
 * the stand-in whether the member still has to accept the terms, loads the latest terms and the
 * member's personal details, and a member whose phone is not verified is shown step 1 of 4, the
 * phone number tile; a member whose onboarding steps are open is sent to the onboarding redemption.
 */
@RunWith(RobolectricTestRunner::class)
class RedemptionFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** The redemption screen as the app hosts it, its view models built on the stand-in's repository. */
    private fun openRedemption(member: Member, userManager: UserManager, storage: SharedPreferencesStorage): RedemptionFragment {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val repository = backend.repository(userManager)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        return openDestination(
            R.id.redemptionFragment,
            RedemptionViewModel(userManager, repository, application),
            RedemptionFlowViewModel(application), RewardViewModel(userManager), BonusViewModel(userManager, repository),
            MainViewModel(userManager, application, tiles, repository, storage).apply { setMember(member) },
            AuthorizationViewModel(repository, userManager, application),
            standIns = mapOf(R.id.onboardingRedemptionFragment to Fragment::class.java, R.id.rewardsRoomFragment to Fragment::class.java)
        ) as RedemptionFragment
    }

    @Test
    fun anUnverifiedMemberIsShownThePhoneStepFirst() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val member = backend.deviceLogin("device-redeem")
        userManager.storeMember(member)
        val screen = openRedemption(member, userManager, storage)

        var step: Fragment? = null
        for (i in 0 until 60) {
            step = screen.childFragmentManager.findFragmentById(R.id.redemption_reward_fragment_container)
            if (step != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        assertTrue(step.toString(), step is PhoneNumberTileFragment)
        assertEquals(application.getString(R.string.step_x_of_4, 1), screen.viewBinding!!.statusView.text.toString())

        // a new member has its onboarding steps open, as the flow reads the member the device keeps
        screen.navigateToOnboarding()
        assertEquals(R.id.onboardingRedemptionFragment, screen.findNavController().currentDestination?.id)
    }

    @Test
    fun aTermsLoadThatFailsAtTheTermsStepIsReported() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val member = backend.deviceLogin("device-terms", Member(homeCountry = "US", confirmedPhoneNumber = "+15550100", phoneVerificationStatus = "verified"))
        userManager.storeMember(member)
        userManager.saveAppConfig(Member(firstName = "Ada", lastName = "Byron"))
        val screen = openRedemption(member, userManager, storage)

        // the terms load stops at its api key: the terms step shows the error
        for (i in 0 until 60) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        assertEquals(application.getString(R.string.step_x_of_4, 3), screen.viewBinding!!.statusView.text.toString())
        assertEquals(application.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun termsReadToTheirLastLineCanBeAccepted() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val tile = RedemptionTermsTileFragment().apply { arguments = bundleOf("bundleTerms" to Release(body = "One\nTwo\nThree", majorVersion = 2)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        // all lines fit, so laying the list out shows its last line
        val list = tile.binding!!.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val button = tile.binding!!.termsButton
        assertEquals(activity.getString(R.string.continue_), button.text.toString())
        assertTrue(button.isEnabled)
    }

    @Test
    fun theStepDotsDrawTheDefaultDotsWhereTheLayoutNamesNoDrawables() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        // the screen's layout gives the dots their count alone: 4 dots, each after its spacer
        val dots = FragmentRedemptionBinding.inflate(activity.layoutInflater, null, false).progressDots
        assertEquals(8, dots.childCount)
        assertNotNull((dots.getChildAt(1) as ImageView).drawable)
        assertNotNull((dots.getChildAt(3) as ImageView).drawable)
    }
}
