/*
 * Drives the TLC credit-earned dialog in Robolectric through both phone-verification branches.
 * `open` builds a user manager holding a device-logged member and the verified flag, then takes
 * the host activity and TLC view model from `tlcActivity`. It also puts a `MergeAccountsViewModel`
 * into the activity's store and feeds the view model a 5-credit payload. Only then does it show
 * the dialog and idle the main looper. `button` finds one view by its visible text. Each test
 * clicks one button and checks the fragment manager, any started activity and the stored
 * first-click date.
 */
package com.brisania.lr_android.ui.dialogs

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import common.MergeAccountsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The TLC credit-earned dialog, opened as the earn room opens it (on the activity's fragment
 * manager under its class name), shows the credit the TLC view model holds (here from the realtime
 * credits payload's bundle). A member who has not verified the phone is sent to verify (the dialog
 * closes); a verified member redeems: the redemption page opens and the first click is kept.
 */
@RunWith(RobolectricTestRunner::class)
class TLCCreditEarnedDialogFragmentTest {
    /**
     * Created in `start` and stopped in `stop`, so each test gets its own backend.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Returns the activity and the dialog found by its class-name tag; `verified` decides whether
     * the dialog offers "Verify and redeem" or "Redeem credit".
     */
    private fun open(verified: Boolean): Pair<AppCompatActivity, TLCCreditEarnedDialogFragment> {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        userManager.setMember(backend.deviceLogin("device-tlc"))
        userManager.setPhoneVerified(verified)
        val (activity, viewModel) = tlcActivity(userManager)
        // The factory ignores `modelClass` and always builds a `MergeAccountsViewModel`, so the
        // unchecked cast holds only because it is used for this one lookup, made before the dialog
        // is shown.
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MergeAccountsViewModel(backend.repository(userManager), userManager) as T
        })[MergeAccountsViewModel::class.java]
        // `creditsPayload(5)` puts 5 under `credits_offered`; the unverified test expects both "5"
        // and "$5" texts derived from it.
        viewModel.updateFromBundle(creditsPayload(5))

        TLCCreditEarnedDialogFragment().show(activity.supportFragmentManager, TLCCreditEarnedDialogFragment::class.java.name)
        // Idling runs the transaction queued by `show`, so `findFragmentByTag` returns the dialog
        // with its view already created.
        ShadowLooper.idleMainLooper()
        return activity to activity.supportFragmentManager.findFragmentByTag(TLCCreditEarnedDialogFragment::class.java.name) as TLCCreditEarnedDialogFragment
    }

    /**
     * `findViewsWithText` collects views whose text contains the label, ignoring case; `single()`
     * throws unless exactly one matches, so a missing or repeated label fails the test.
     */
    private fun button(dialog: TLCCreditEarnedDialogFragment, label: String): android.view.View = ArrayList<android.view.View>().also { all ->
        dialog.requireView().findViewsWithText(all, label, android.view.View.FIND_VIEWS_WITH_TEXT)
    }.single()

    @Test
    fun unverifiedMemberSeesTheCreditAndIsSentToVerify() {
        val (activity, dialog) = open(verified = false)
        val shown = texts(dialog.requireView()).map { it.toString() }
        // Passing `shown.toString()` as the message prints every text found if the check fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("5", "5 credits are waiting for you*", "Your $5 credit is ready to use.", "Verify and redeem")))

        button(dialog, "Verify and redeem").performClick()
        ShadowLooper.idleMainLooper()
        // The verify branch closes the dialog, and the next line checks that no activity was
        // started.
        assertNull(activity.supportFragmentManager.findFragmentByTag(TLCCreditEarnedDialogFragment::class.java.name))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun verifiedMemberRedeemsThroughTheRedemptionPage() {
        val (activity, dialog) = open(verified = true)
        button(dialog, "Redeem credit").performClick()
        ShadowLooper.idleMainLooper()

        // Redeeming opens an `ACTION_VIEW` intent whose data is the payload's
        // `tlc_redemption_url`.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://partner.example/redeem", opened.dataString)
        // Unlike the verify branch, redeeming leaves the dialog added.
        assertTrue(dialog.isAdded)
        // A fresh storage reads the same application preferences, so this sees the first-click
        // date the dialog wrote.
        assertTrue(SharedPreferencesStorage(RuntimeEnvironment.getApplication()).getString("first_click_tlc_earned_tile_date").isNotEmpty())
    }
}
