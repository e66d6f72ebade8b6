/*
 * Shows `BoostDismissalDialogFragment` on the activity built by `RecordedAnalytics`, with a boost
 * id, a null boost key and a counting `onDismiss`. The recorded analytics events are compared
 * whole. Confirming must both close the dialog and call `onDismiss` once. Cancelling closes it
 * without calling `onDismiss`.
 */
package com.brisania.lr_android.ui.dialogs.boost

import android.view.View
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The boost dismissal dialog, shown on the activity's fragment manager as the boost tile shows it, tracks its view through the activity's analytics view model. */
@RunWith(RobolectricTestRunner::class)
class BoostDismissalDialogFragmentTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own analytics recorder,
     * activity and event list.
     */
    private val analytics = RecordedAnalytics()
    private val activity = analytics.activity

    /**
     * The fields are set before `show`, so the dialog has them when it tracks its view.
     */
    private fun show(onDismiss: () -> Unit): BoostDismissalDialogFragment {
        val dialog = BoostDismissalDialogFragment().apply {
            boostId = "boost-7"
            boostKey = null
            this.onDismiss = onDismiss
        }
        dialog.show(activity.supportFragmentManager, "BoostDismissalDialogFragment")
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun confirmingTracksTheViewClosesTheDialogAndDismissesTheBoost() {
        var dismissed = 0
        val dialog = show { dismissed++ }
        // The list must equal this single event; its parameters are `id` boost-7 and `k1` null,
        // with `boostKey` left null.
        assertEquals(listOf(Triple("bc_dismissal_modal_viewed", "boost", mapOf("id" to "boost-7", "k1" to null))), analytics.events)

        dialog.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("BoostDismissalDialogFragment"))
        // Confirming calls `onDismiss` exactly once.
        assertEquals(1, dismissed)
    }

    @Test
    fun cancellingClosesTheDialogWithoutDismissingTheBoost() {
        var dismissed = 0
        val dialog = show { dismissed++ }
        dialog.requireView().findViewById<View>(R.id.cancel_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("BoostDismissalDialogFragment"))
        // Cancelling never calls `onDismiss`.
        assertEquals(0, dismissed)
    }
}
