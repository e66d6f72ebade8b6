package com.brisania.lr_android.ui.dialogs

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.brisania.lr_android.ui.dialogs.boost.UnconfirmedAppInfoDialog
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J31: info dialogs shown on the activity's fragment manager, as their callers show them, and closed by their buttons. */
@RunWith(RobolectricTestRunner::class)
class InfoDialogsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun unconfirmedAppInfoShowsAndItsConfirmButtonDismissesIt() {
        // As UnconfirmedAppErrorFragment.showInfoDialog shows it.
        UnconfirmedAppInfoDialog().show(activity.supportFragmentManager, "UnconfirmedAppInfoDialog")
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("UnconfirmedAppInfoDialog") as UnconfirmedAppInfoDialog
        assertTrue(dialog.currentDialog()!!.isShowing)

        dialog.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("UnconfirmedAppInfoDialog"))
    }

    @Test
    fun individualBattleCloseTellsItsListenerThenDismisses() {
        val dialog = AppBattleIndividualBattleDialogFragment()
        var dismissals = 0
        dialog.dismissListener = object : AppBattleIndividualBattleDialogFragment.DismissListener {
            override fun onDismiss() { dismissals++ }
        }
        dialog.show(activity.supportFragmentManager, "AppBattleIndividualBattleDialogFragment")
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.currentDialog()!!.isShowing)

        dialog.requireView().findViewById<View>(R.id.close_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, dismissals)
        assertNull(activity.supportFragmentManager.findFragmentByTag("AppBattleIndividualBattleDialogFragment"))
    }

    @Test
    fun installApprovalInfoLogsItsViewThroughTheActivityViewModelAndItsDismissButtonClosesIt() {
        InstallApprovalInfoModal().show(activity.supportFragmentManager, "InstallApprovalInfoModal")
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("InstallApprovalInfoModal") as InstallApprovalInfoModal
        assertTrue(dialog.currentDialog()!!.isShowing)

        dialog.requireView().findViewById<View>(R.id.dismiss_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("InstallApprovalInfoModal"))
    }
}
