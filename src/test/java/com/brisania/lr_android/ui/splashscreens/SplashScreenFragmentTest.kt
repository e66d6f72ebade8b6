package com.brisania.lr_android.ui.splashscreens

import android.view.View
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.onboarding.StartScreenTest
import com.brisania.lr_android.onboarding.openFromSplash
import com.brisania.lr_android.onboarding.shownScreen
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The splash, the navigation graph's start, routes the player once the start posts its state 1
 * (the start itself, o/MediaMetadataCoroutine, runs through hidden strings): a new player from the
 * backend, who has no gender yet, goes to the age and gender picker; a disabled one, or one whose
 * disabled flag is unknown, to account disabled; a failed start shows the retry button.
 */
@RunWith(RobolectricTestRunner::class)
class SplashScreenFragmentTest : StartScreenTest() {
    @Test
    fun aNewPlayerGoesToTheAgeAndGenderPicker() {
        userManager.setMember(backend.deviceLogin("device-1"))
        val (start, nav) = openFromSplash(backend, userManager)
        start.progressLive.postValue(1)
        // the picker is a Hilt fragment: it attaches only to the app's Hilt activity, whose start
        // stops at the component's provider 19
        val attach = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()
        assertEquals(R.id.ageGenderPickerFragment, nav.currentDestination?.id)
        assertTrue(attach.toString(), attach?.message?.contains("Hilt Fragments must be attached to a Hilt activity") == true)
    }

    @Test
    fun aDisabledOrUnknownMemberGoesToAccountDisabled() {
        for (disabled in listOf(true, null)) {
            userManager.setMember(Member(memberId = 9, disabled = disabled, hasGender = true, hasBirthYear = true))
            val (start, nav) = openFromSplash(backend, userManager)
            start.progressLive.postValue(1)
            ShadowLooper.idleMainLooper()
            assertEquals("disabled=$disabled", R.id.accountDisabledFragment, nav.currentDestination?.id)
        }
    }

    @Test
    fun aFailedStartShowsTheRetryButton() {
        val (start, nav) = openFromSplash(backend, userManager)
        start.progressLive.postValue(2)
        ShadowLooper.idleMainLooper()
        val screen = nav.shownScreen() as SplashScreenFragment
        assertEquals(View.VISIBLE, screen.binding!!.button.visibility)
        assertEquals(View.INVISIBLE, screen.binding!!.progressBar.visibility)
    }
}
