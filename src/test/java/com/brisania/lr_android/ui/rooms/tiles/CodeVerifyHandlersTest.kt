/*
 * Drives CodeVerifyFragment's handler objects directly instead of through the system:
 * OtpAutofillListener for an autofilled code, SendDevSmsAction with DevSmsResultHandler for the
 * dev SMS send, and PhoneChangeResultHandler for a phone change. openScreen builds a fresh member,
 * view model and activity for each test and stores the view model and user manager in fields the
 * tests read afterwards. Answers from other threads are awaited by polling the logs while idling
 * the main looper.
 */
package com.brisania.lr_android.ui.rooms.tiles

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import common.ApiError
import common.MergeAccountsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * Code verify's handlers, driven as the screen's SMS receiver and calls would drive them: an
 * autofilled code is confirmed like a typed one, the dev SMS send has the stand-in text the member a
 * code and shows it on the screen, and a phone-number change is reported to the parent under "phoneCreated".
 */
@RunWith(RobolectricTestRunner::class)
class CodeVerifyHandlersTest {
    private val backend = StandInBackend()
    /**
     * Set by openScreen; a test reading it before calling openScreen throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MergeAccountsViewModel
    private lateinit var userManager: UserManager

    @After
    fun stop() = backend.stop()

    /**
     * The screen is added with commitNow, so its view and binding exist when this returns.
     */
    private fun openScreen(): Pair<FragmentActivity, CodeVerifyFragment> {
        userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        userManager.setMember(backend.deviceLogin("device-7"))
        viewModel = MergeAccountsViewModel(backend.repository(userManager), userManager)
        val activity = activityHolding(MergeAccountsViewModel::class.java, viewModel)
        val screen = CodeVerifyFragment().apply { arguments = bundleOf("phoneNumber" to "5551234567") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to screen
    }

    @Test
    fun anAutofilledCodeIsFilledInAndConfirmedUpToTheHiddenApiKey() {
        val (_, screen) = openScreen()

        // The listener is given the screen and called as the SMS receiver would call it.
        OtpAutofillListener(screen).onOtpReceived("123456")
        // Polls for up to about three seconds until the view model has logged something.
        for (i in 0 until 60) {
            if (ShadowLog.getLogsForTag("MergeAccountsViewModel").isNotEmpty()) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        assertEquals("123456", screen.binding!!.codeInput.text.toString())
        assertTrue(ShadowLog.getLogsForTag("MergeAccountsViewModel").any { it.throwable is UnsupportedOperationException })
        assertFalse(userManager.isPhoneVerified())
    }

    @Test
    fun theDevSmsSendTextsACodeAndAFailedOneShowsWhy() {
        val (activity, screen) = openScreen()
        // The same handler type that answers the send is built for the screen here, so its success
        // and failure both reach the screen's text.
        SendDevSmsAction(viewModel).invoke(activity, "5551234567", DevSmsResultHandler(screen))
        // The answer is recognised by the exact message the success path logs.
        val answered = { ShadowLog.getLogs().any { it.msg == "getVerificationCode onSuccess from onSuccessAction" } }
        for (i in 0 until 60) {
            if (answered()) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // the stand-in texted the member a code and answered the send with it: the screen shows that code
        val texted = backend.textedCode(userManager.getMember().id!!)!!
        assertTrue(answered())
        // One more idle before the screen's text is read.
        ShadowLooper.idleMainLooper()
        assertEquals(texted, screen.binding!!.messageText.text.toString())

        // Called directly with an ApiError; the screen shows the message argument, not anything
        // from the error.
        DevSmsResultHandler(screen).onFailure(ApiError("unverified", null), "No dev code")
        assertEquals("No dev code", screen.binding!!.messageText.text.toString())
    }

    @Test
    fun aPhoneChangeIsReportedAsPhoneCreated() {
        val (activity, screen) = openScreen()
        var changed: String? = null
        activity.supportFragmentManager.setFragmentResultListener("phoneCreated", activity) { _, bundle ->
            changed = bundle.getString("changePhoneNumber")
        }

        // Typed as the view model's PhoneCreationListener, so the call goes through the interface
        // method the view model would call.
        val listener: MergeAccountsViewModel.PhoneCreationListener = PhoneChangeResultHandler(screen)
        listener.onPhoneCreated("5557654321", "verification-1", null)

        // The result under "phoneCreated" carries the string "TRUE" under "changePhoneNumber", not
        // the new number.
        assertEquals("TRUE", changed)
    }
}
