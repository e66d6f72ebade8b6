package com.brisania.lr_android.ui.signUpIn

import android.content.Context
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
 * J2: the start asks for the GDPR consent (its state 22) and the splash opens the consent screen;
 * approving keeps the consent and signs the device in (the login stops at the hidden default api
 * key of its body), and once the player is in (the start's state 1) a new player from the backend,
 * who has no gender yet, goes on to the age and gender picker; a member whose disabled flag is
 * unknown goes to account disabled.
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
}
