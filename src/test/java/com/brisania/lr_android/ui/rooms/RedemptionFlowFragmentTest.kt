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
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.PrizeSelectionViewModel

/**
 * J22 redemption flow and its tiles, where each stops: the flow reached by its destination stops at
 * its member view model's loading state (held by no file) before its first step; the name form, as
 * the steps screen adds it, stops at the phone verification manager's first name (held by no file)
 * before the member can type; the phone verification tile (J6), as the flow shows it, stops at its
 * view model's hidden-string code request when the member asks for a code.
 */
@RunWith(RobolectricTestRunner::class)
class RedemptionFlowFragmentTest {
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_App) }.setup().get()

    @Test
    fun theFlowStopsAtItsMemberLoadingState() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val stop = assertThrows(IllegalStateException::class.java) {
            openDestination(R.id.redemptionConfirmFragment, PrizeSelectionViewModel(userManager), MemberViewModel())
        }
        assertEquals("the redemption flow's loading state is held by no file", stop.message)
    }

    @Test
    fun theNameFormStopsAtTheManagersFirstName() {
        val activity = activity()
        val stop = assertThrows(IllegalStateException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NameFormTileFragment()).commitNow()
        }
        assertEquals("the phone verification manager's repository and session are held by no file", stop.message)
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
