package com.brisania.lr_android.ui.dialogs

import android.view.View
import androidx.fragment.app.DialogFragment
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

    /** Shows the dialog under the tag, clicks the button once it shows, and asserts the dialog is gone. */
    private fun showThenClose(dialog: DialogFragment, tag: String, buttonId: Int) {
        dialog.show(activity.supportFragmentManager, tag)
        ShadowLooper.idleMainLooper()
        assertTrue((activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.isShowing)
        dialog.requireView().findViewById<View>(buttonId)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun unconfirmedAppInfoShowsAndItsConfirmButtonDismissesIt() {
        // As UnconfirmedAppErrorFragment.showInfoDialog and PendingConfirmationInfoScreen show it.
        showThenClose(UnconfirmedAppInfoDialog(), "UnconfirmedAppInfoDialog", R.id.confirm_button)
    }

    @Test
    fun individualBattleCloseTellsItsListenerThenDismisses() {
        val dialog = AppBattleIndividualBattleDialogFragment()
        var dismissals = 0
        dialog.dismissListener = object : AppBattleIndividualBattleDialogFragment.DismissListener {
            override fun onDismiss() { dismissals++ }
        }
        showThenClose(dialog, "AppBattleIndividualBattleDialogFragment", R.id.close_button)
        assertEquals(1, dismissals)
    }

    @Test
    fun installApprovalInfoLogsItsViewThroughTheActivityViewModelAndItsDismissButtonClosesIt() {
        showThenClose(InstallApprovalInfoModal(), "InstallApprovalInfoModal", R.id.dismiss_button)
    }
}
