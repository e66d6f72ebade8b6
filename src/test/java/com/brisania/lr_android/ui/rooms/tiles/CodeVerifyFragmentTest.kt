/*
 * Opens CodeVerifyFragment with a phone-number argument in an activity holding a
 * MergeAccountsViewModel built on a StandInBackend repository, and follows the screen from its
 * delayed code request to the confirm button. Work that crosses threads is awaited with settle,
 * which polls a condition rather than waiting a fixed time.
 */
package com.brisania.lr_android.ui.rooms.tiles

import androidx.core.os.bundleOf
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.rewarded_play.R
import common.MergeAccountsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * Code verify, as far as it runs: two seconds after the screen opens the backend texts the member
 * a code; confirming the typed code stops at the confirm service's hidden default api key (logged),
 * so nothing is verified and no state goes to the parent.
 */
@RunWith(RobolectricTestRunner::class)
class CodeVerifyFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Runs up to 60 rounds of a 50 ms sleep and a main-looper idle, about three seconds, stopping
     * as soon as done is true; it never fails by itself, so the asserts after it report a timeout.
     */
    private fun settle(done: () -> Boolean) {
        for (i in 0 until 60) {
            if (done()) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun screenHasTheCodeTextedAndItsConfirmStopsAtTheHiddenApiKey() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        // A device login gives a member with an id, which the backend uses to record the code it
        // texts.
        val member = backend.deviceLogin("device-7")
        userManager.setMember(member)
        val repository = backend.repository(userManager)
        val activity = activityHolding(MergeAccountsViewModel::class.java, MergeAccountsViewModel(repository, userManager))
        var reported: String? = null
        // Registered before the screen is added so any result it sends is caught; reported stays
        // null if none arrives.
        activity.supportFragmentManager.setFragmentResultListener("secureAccountState", activity) { _, bundle ->
            reported = bundle.getString("phoneVerificationStatus")
        }
        val screen = CodeVerifyFragment().apply { arguments = bundleOf("phoneNumber" to "5551234567") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // Moves the main looper's clock ahead two seconds, so the screen's delayed code request
        // runs without a real wait.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        settle { backend.textedCode(member.id!!) != null && screen.binding!!.messageText.text.isNotEmpty() }
        val texted = backend.textedCode(member.id!!)
        assertNotNull(texted)
        assertEquals(application.getString(R.string.phone_number_code_we_texted), screen.binding!!.messageText.text.toString())

        // The very code the backend recorded is typed in, so a failure to verify cannot come from
        // a wrong code.
        screen.binding!!.codeInput.setText(texted)
        screen.binding!!.verifyButton.performClick()
        settle { ShadowLog.getLogsForTag("MergeAccountsViewModel").isNotEmpty() }

        // settle only waits for any log under the tag; this checks that one of those entries
        // carries the UnsupportedOperationException.
        assertTrue(ShadowLog.getLogsForTag("MergeAccountsViewModel").any { it.throwable is UnsupportedOperationException })
        assertNull(reported)
        assertFalse(userManager.isPhoneVerified())
    }
}
