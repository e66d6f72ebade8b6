/*
 * MergeAccountsFragment is driven end to end. Two device logins share one phone number, and the
 * second becomes the current member. A typed last name starts the merge. The test then polls for
 * the AlertDialog, confirms it, and checks both the fragment result and the first account's
 * disabled flag as read back from the backend.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.app.AlertDialog
import android.content.DialogInterface
import com.brisania.lr_android.data.model.member.Member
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * On the merge accounts screen the member enters the last name of the other account with the
 * same phone number; the backend merges it (the other account is disabled) and, once the success
 * dialog is confirmed, the screen reports accountsMerged.
 */
@RunWith(RobolectricTestRunner::class)
class MergeAccountsFragmentTest {
    /**
     * A new backend is made per test instance and stopped after each test.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun lastNameMergesTheOtherAccountAndTheScreenReportsIt() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        // The first login carries the last name the test types later. Its returned member is not
        // kept, because only its device id is needed to read it back.
        backend.deviceLogin("device-1", Member(phoneNumber = "5550100", lastName = "Doe"))
        // Calls from the repository built on this userManager run as the second account.
        userManager.setMember(backend.deviceLogin("device-2", Member(phoneNumber = "5550100")))
        val repository = backend.repository(userManager)

        val activity = activityHolding(MergeAccountsViewModel::class.java, MergeAccountsViewModel(repository, userManager))
        var merged: String? = null
        // The listener is registered before the screen exists, so the result the screen sets after
        // the confirm is caught. It reads the "success" string from the bundle.
        activity.supportFragmentManager.setFragmentResultListener("accountsMerged", activity) { _, bundle ->
            merged = bundle.getString("success")
        }
        val screen = MergeAccountsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        assertEquals(application.getString(R.string.merge_accounts), screen.binding!!.mergeButton.text.toString())

        screen.binding!!.accountInput.setText("doe")
        // The input rewrites the typed "doe" to "Doe", so the field's text differs from what
        // setText was given.
        assertEquals("Doe", screen.binding!!.accountInput.text.toString())
        assertTrue(screen.binding!!.mergeButton.isEnabled)
        screen.binding!!.mergeButton.performClick()
        var dialog: AlertDialog? = null
        // Polling runs up to 60 rounds of 50 ms sleep plus main-looper idling, about three
        // seconds, because the dialog appears only after the merge response is posted back.
        for (i in 0 until 60) {
            dialog = ShadowDialog.getLatestDialog() as AlertDialog?
            if (dialog != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // If no dialog showed up within the polling window, dialog is null and the !! throws here.
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work posted by the click, which sets the "accountsMerged" result that
        // the listener reads.
        ShadowLooper.idleMainLooper()

        assertEquals("TRUE", merged)
        // the other account as the stand-in keeps it, read back by its device's next login
        assertEquals(true, backend.deviceLogin("device-1").disabled)
    }
}
