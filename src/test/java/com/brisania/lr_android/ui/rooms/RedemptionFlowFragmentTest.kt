package com.brisania.lr_android.ui.rooms

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.rooms.tiles.PhoneVerificationTileFragment
import com.brisania.lr_android.ui.rooms.tiles.redemptions.NameFormTileFragment
import com.brisania.rewarded_play.R
import common.MemberViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import com.brisania.lr_android.onboarding.activityHolding
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.PointsViewModel
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import common.MergeAccountsViewModel
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.PrizeSelectionViewModel

/**
 * Redemption flow and its tiles: the flow reached by its destination shows an unverified member
 * its first step, the phone verification tile, and takes a verified member with a name to the name
 * check, a hidden string; the name form, as
 * the steps screen adds it, starts with the member's saved first name and can be sent; the phone verification tile, as the flow shows it, stops at its
 * view model's hidden-string code request when the member asks for a code.
 */
@RunWith(RobolectricTestRunner::class)
class RedemptionFlowFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_App) }.setup().get()

    private fun openFlow(member: Member): RedemptionFlowFragment {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.storeMember(member)
        val repository = backend.repository(userManager)
        return openDestination(
            R.id.redemptionConfirmFragment, PrizeSelectionViewModel(userManager), MemberViewModel(application),
            MergeAccountsViewModel(repository, userManager), RedemptionViewModel(userManager, repository, application),
            PointsViewModel(userManager, repository, storage, application)
        ) as RedemptionFlowFragment
    }

    /** A member whose phone is not verified is shown the flow's first step, the phone verification tile. */
    @Test
    fun anUnverifiedMemberIsShownThePhoneStepFirst() {
        val flow = openFlow(backend.deviceLogin("device-flow"))
        ShadowLooper.idleMainLooper()

        val step = flow.childFragmentManager.findFragmentById(R.id.redemption_flow_fragment_container)
        assertTrue(step.toString(), step is PhoneVerificationTileFragment)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.step_x_of_3, 1), flow.stepLabel.get())
    }

    /** A verified member who has a name goes on to the name check, whose required value is a hidden string. */
    @Test
    fun aVerifiedMembersNameCheckStopsAtTheHiddenDispatcher() {
        val member = backend.deviceLogin("device-flow-verified").apply {
            phoneVerificationStatus = "verified"
            confirmedPhoneNumber = "5551234567"
            firstName = "Ada"
        }
        val stop = assertThrows(UnsupportedOperationException::class.java) { openFlow(member) }
        assertEquals("hidden string not decoded", stop.message)
    }

    /** The name form starts with the first name of the member's saved personal details, which lets it be sent. */
    @Test
    fun theNameFormTakesTheMembersNames() {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.saveAppConfig(Member(firstName = "Ada"))
        val redemptions = RedemptionViewModel(userManager, backend.repository(userManager), application)
        val activity = activityHolding(RedemptionViewModel::class.java, redemptions)
        val form = NameFormTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, form).commitNow()

        val binding = form.binding!!
        assertEquals("Ada", binding.firstNameInput.text.toString())
        assertEquals(true, form.submitEnabled.get())
    }

    @Test
    fun thePhoneTilesCodeRequestStopsAtTheHiddenDispatcher() {
        val tile = PhoneVerificationTileFragment()
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        tile.requireView().findViewById<EditText>(R.id.phone_verification_tile_phone_input)!!.setText("5551234567")
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            tile.requireView().findViewById<Button>(R.id.phone_verification_tile_send_button)!!.performClick()
        }
        assertEquals("hidden string not decoded", stop.message)
        assertEquals(true, tile.isSendingCode.get())
    }
}
