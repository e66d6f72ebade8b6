/*
 * A member is logged in on the backend under a device id and stored. MainViewModel and
 * AuthorizationViewModel are built on one repository and registered in a themed activity's store.
 * PhoneVerificationDialog is shown with arguments for an unauthorized phone status, no
 * verification state and a listener. The phone number tile in its container sends a typed number.
 * The test waits until the backend records a code for the member's id, checks the number and the
 * code, then dismisses the dialog and expects the listener to have been told.
 */
package com.brisania.lr_android.ui.dialogs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.PhoneNumberTileFragment
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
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
import java.util.concurrent.TimeUnit

/**
 * Phone verification dialog, opened as the profile info screen opens it for an unverified phone:
 * the phone verification tile it holds sends the typed number, the stand-in texts the member a
 * code, and its opener is told when it goes.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationDialogTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theDialogsTileHasTheStandInTextACode() {
        val application = RuntimeEnvironment.getApplication()
        // The member's id must be set after login, since textedCode is asked by member.id!! below.
        val member = backend.deviceLogin("device-phone-verification")
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage).apply { storeMember(member) }
        val repository = backend.repository(userManager)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val main = MainViewModel(userManager, application, tiles, repository, storage).apply { setMember(member) }
        val phone = AuthorizationViewModel(repository, userManager, application as BaseApplication)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = listOf(main, phone).first { modelClass.isInstance(it) } as T
        })
        store[MainViewModel::class.java]
        store[AuthorizationViewModel::class.java]

        // The listener object sets this local flag, which the last assertion reads.
        var dismissed = false
        PhoneVerificationDialog().apply {
            arguments = Bundle().apply {
                putString("phonePIIAuthStatus", "UNAUTHORIZED")
                // The key is given an explicit null value, so the dialog sees the key as present
                // but with no verification state.
                putString("verificationState", null)
            }
            // The listener is set before showDialog, so it is in place by the time the dialog
            // goes.
            setListener(object : PhoneVerificationDialog.Listener {
                override fun onDismissed() {
                    dismissed = true
                }
            })
        }.showDialog(activity.supportFragmentManager, "PhoneVerificationDialog")
        // The 20 ms advance lets the show transaction and the tile's commit into R.id.container
        // both complete before the tile is looked up.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        val dialog = activity.supportFragmentManager.findFragmentByTag("PhoneVerificationDialog") as PhoneVerificationDialog
        val binding = (dialog.childFragmentManager.findFragmentById(R.id.container) as PhoneNumberTileFragment).binding!!

        binding.phoneInput.setText("5552223333")
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        binding.primaryButton.performClick()
        // The wait ends as soon as the backend has a code for the member; it sleeps 50 ms of real
        // time and idles each pass, so the send can finish off the main thread, and gives up after
        // 60 passes.
        for (i in 0 until 60) {
            if (backend.textedCode(member.id!!) != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        // Logging in again with the same device id reads back the member, whose stored number must
        // be the typed one.
        assertEquals("5552223333", backend.deviceLogin("device-phone-verification").phoneNumber)
        assertNotNull(backend.textedCode(member.id!!))

        // dismiss() queues the removal; the idle lets it run and reach onDismissed before the flag
        // is checked.
        dialog.dismiss()
        ShadowLooper.idleMainLooper()
        assertTrue(dismissed)
    }
}
