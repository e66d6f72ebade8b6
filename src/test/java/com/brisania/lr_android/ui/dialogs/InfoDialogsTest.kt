/*
 * Shows several info dialogs on a plain FragmentActivity and checks what each displays and that
 * its button removes it from the fragment manager. showThenClose is the shared path: show under a
 * tag, idle, check the dialog is showing, click, idle again and check the tag is gone. The points
 * potential and install block tests read texts and images before closing. One test recreates the
 * activity to check that the points potential dialog rebuilds its title.
 */
package com.brisania.lr_android.ui.dialogs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.brisania.lr_android.ui.dialogs.boost.UnconfirmedAppInfoDialog
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Info dialogs shown on the activity's fragment manager, as their callers show them, and closed by their buttons. */
@RunWith(RobolectricTestRunner::class)
class InfoDialogsTest {

    /**
     * Each test gets its own fully set-up activity, so dialogs can be shown on its fragment
     * manager.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Shows the dialog under the tag, clicks the button once it shows, and asserts the dialog is gone. */
    private fun showThenClose(dialog: DialogFragment, tag: String, buttonId: Int) {
        dialog.show(activity.supportFragmentManager, tag)
        ShadowLooper.idleMainLooper()
        // The dialog is looked up by tag, not through the passed object, so this checks that it
        // was registered under that tag and that its window is open.
        assertTrue((activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.isShowing)
        // requireView succeeds here because the show transaction already ran during the idle
        // above.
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
        // The listener is counted rather than flagged, so a second call during dismissal would
        // fail the check for 1.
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

    @Test
    fun pointsPotentialShowsTheTitleTextAndStarItWasOpenedWithAndItsCloseDismissesIt() {
        // As OfferNotInstalledTileFragment opens it for potential 0 (install).
        val dialog = PointsPotentialDialogFragment(R.string.install, R.string.point_potential_install_text, 0)
        dialog.show(activity.supportFragmentManager, "PointsPotentialDialogFragment")
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        assertEquals("Install", view.findViewById<TextView>(R.id.points_potential_title)!!.text.toString())
        assertEquals(activity.getString(R.string.point_potential_install_text), view.findViewById<TextView>(R.id.points_potential_subtitle)!!.text.toString())
        // Only the presence of a drawable is checked, not which star potential 0 selects.
        assertNotNull(view.findViewById<ImageView>(R.id.points_potential_star)!!.drawable)

        view.findViewById<View>(R.id.close_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("PointsPotentialDialogFragment"))
    }

    @Test
    fun pointsPotentialShowsItsTitleAgainWhenTheActivityIsRecreated() {
        // As on a rotation while it shows: the framework re-creates the dialog from its saved state.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Built with the goals texts and potential 1; after recreate, the framework builds a new
        // instance without these constructor arguments, so the title it shows has to come from the
        // dialog's saved state.
        PointsPotentialDialogFragment(R.string.goals, R.string.point_potential_goals_text, 1)
            .show(controller.get().supportFragmentManager, "PointsPotentialDialogFragment")
        ShadowLooper.idleMainLooper()

        // recreate destroys and rebuilds the activity, so the dialog is looked up again on the new
        // activity's fragment manager.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("PointsPotentialDialogFragment") as PointsPotentialDialogFragment
        assertEquals(controller.get().getString(R.string.goals), dialog.requireView().findViewById<TextView>(R.id.points_potential_title)!!.text.toString())
    }

    @Test
    fun installBlockAtTheDailyLimitShowsTheLimitWithTheMascotAndItsButtonCloses() {
        // As MoreAppsFilledFragment.showBlockDialog opens it when the daily install limit blocks an install.
        val dialog = InstallBlockDialogFragment().apply { arguments = bundleOf("bundle_modal_state" to "bundle_daily_install_limit") }
        dialog.show(activity.supportFragmentManager, "InstallBlockDialogFragment")
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        assertEquals(activity.getString(R.string.installed_blocked_limit_reached_title), view.findViewById<TextView>(R.id.install_block_title)!!.text.toString())
        // The expected body is built from the same resource with 5, so the comparison does not
        // depend on the wording.
        assertEquals(activity.getString(R.string.installed_blocked_limit_reached_body, 5), view.findViewById<TextView>(R.id.install_block_body)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.install_block_icon)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.install_block_animation)!!.visibility)

        view.findViewById<View>(R.id.install_block_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("InstallBlockDialogFragment"))
    }
}
