/*
 * Shows SecureAccountFragment in an activity that holds a MergeAccountsViewModel built on the
 * StandInBackend repository. The test checks the support text and its single chat link span. It
 * then delivers the "secureAccountState" fragment result that code verification sends, and checks
 * both the exception that stops handling and the phone number the screen kept.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.text.Spanned
import androidx.core.os.bundleOf
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.rewarded_play.R
import common.MergeAccountsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Secure account, as far as it runs: the screen shows its support text with the chat link; the
 * state that code verify reports under "secureAccountState" (a confirmed code) stops at the view
 * model's hidden dispatch, which holds the screen's chat flag.
 */
@RunWith(RobolectricTestRunner::class)
class SecureAccountFragmentTest {
    /**
     * One backend per test instance, stopped after each test by stop.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun supportLinkShowsAndAConfirmedStateStopsAtTheHiddenDispatch() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-secure"))
        val activity = activityHolding(MergeAccountsViewModel::class.java, MergeAccountsViewModel(backend.repository(userManager), userManager))
        val screen = SecureAccountFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val support = screen.binding!!.verificationSupportText
        assertEquals(application.getString(R.string.phone_authorization_verification_support_text), support.text.toString())
        // Exactly one ChatLinkSpan covers any part of the text.
        assertEquals(1, (support.text as Spanned).getSpans(0, support.text.length, SecureAccountFragment.ChatLinkSpan::class.java).size)

        // The screen is started, so setFragmentResult runs its registered listener at once;
        // runCatching captures what that listener throws.
        val stop = runCatching {
            activity.supportFragmentManager.setFragmentResult(
                "secureAccountState",
                bundleOf("phoneVerificationStatus" to "verified", "confirmedState" to "confirmed", "maskedPhoneNumber" to "5551234567"),
            )
        }.exceptionOrNull()
        assertTrue(stop is UnsupportedOperationException)
        assertEquals("hidden string not decoded", stop!!.message)
        // The screen stores the masked number before the exception, so its field keeps the value
        // even though handling stopped.
        assertEquals("5551234567", screen.maskedPhoneNumber.get())
    }
}
