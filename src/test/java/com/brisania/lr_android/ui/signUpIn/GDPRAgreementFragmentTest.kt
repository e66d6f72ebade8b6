package com.brisania.lr_android.ui.signUpIn

import com.brisania.lr_android.BaseApplication
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.DialogsViewModel
import android.view.View
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.onboarding.StartScreenTest
import com.brisania.lr_android.onboarding.openFromSplash
import com.brisania.lr_android.onboarding.shownScreen
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The start asks for the GDPR consent (its state 22) and the splash opens the consent screen;
 * approving keeps the consent and signs the device in (the login stops at the hidden default api
 * key of its body), and once the player is in (the start's state 1) a new player from the backend,
 * who has no gender yet, goes on to the age and gender picker; a member whose disabled flag is
 * unknown goes to account disabled. Declining asks first; leaving tells the app to close.
 */
@RunWith(RobolectricTestRunner::class)
class GDPRAgreementFragmentTest : StartScreenTest() {
    private fun openConsent() = openFromSplash(backend, userManager).also { (start, nav) ->
        start.errorMessageLive.postValue(22)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.gdprFragment, nav.currentDestination?.id)
    }

    @Test
    fun approvingKeepsTheConsentAndANewPlayerGoesOnToThePicker() {
        userManager.setMember(backend.deviceLogin("device-1"))
        val (start, nav) = openConsent()
        val binding = (nav.shownScreen() as GDPRAgreementFragment).binding!!
        assertEquals("For more details, click here.", binding.moreDetailsText.text.toString())

        binding.approveButton.performClick()
        ShadowLooper.idleMainLooper()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Dagger", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("gdpr_approved", false))
        assertFalse(binding.approveButton.isEnabled)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        // the login stopped at the hidden key: the sign-in posted neither 1 nor 2
        assertNull(start.progressLive.value)

        start.progressLive.postValue(1)
        val attach = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()
        assertEquals(R.id.ageGenderPickerFragment, nav.currentDestination?.id)
        assertTrue(attach.toString(), attach?.message?.contains("Hilt Fragments must be attached to a Hilt activity") == true)
    }

    @Test
    fun anUnknownDisabledFlagGoesToAccountDisabledAndAFailedSignInGivesTheButtonBack() {
        userManager.setMember(Member(memberId = 9, disabled = null, hasGender = true, hasBirthYear = true))
        val (start, nav) = openConsent()
        val binding = (nav.shownScreen() as GDPRAgreementFragment).binding!!
        binding.approveButton.isEnabled = false
        start.progressLive.postValue(2)
        ShadowLooper.idleMainLooper()
        assertTrue(binding.approveButton.isEnabled)
        assertEquals(View.GONE, binding.progressBar.visibility)

        start.progressLive.postValue(1)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.accountDisabledFragment, nav.currentDestination?.id)
    }

    @Test
    fun decliningAsksAndLeavingClosesTheApp() {
        val (_, nav) = openConsent()
        val activity = nav.context as AppCompatActivity
        // the options dialog's queue, as the component builds it
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DialogsViewModel(
                SharedPreferencesStorage(activity), userManager, backend.repository(userManager), EventTracker(), activity.application as BaseApplication
            ) as T
        })[DialogsViewModel::class.java]
        var closed = 0
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { closed++ }
        }, IntentFilter("closeApplication"))

        (nav.shownScreen() as GDPRAgreementFragment).binding!!.declineButton.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("GDPR decline dialog") as OptionsDialogFragment
        assertEquals("Leave Rewards", dialog.requireView().findViewById<TextView>(R.id.options_title)!!.text.toString())
        assertEquals(0, closed)

        dialog.requireView().findViewById<View>(R.id.dialog_options_button_right)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, closed)
    }
}
