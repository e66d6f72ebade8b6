package com.brisania.lr_android.ui.dialogs.boost

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.utils.EventTracker
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J19: the boost dismissal dialog, shown on the activity's fragment manager as the boost tile shows it, tracks its view through the activity's analytics view model. */
@RunWith(RobolectricTestRunner::class)
class BoostDismissalDialogFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val events = mutableListOf<Triple<String, String, Map<String, Any?>>>()

    private fun show(onDismiss: () -> Unit): BoostDismissalDialogFragment {
        // The activity's analytics view model, made before the dialog asks for it by activityViewModels().
        val tracker = object : EventTracker() {
            override fun trackEventWithLabel(event: String, label: String, params: Map<String, Any>) {
                events.add(Triple(event, label, params))
            }
        }
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AnalyticsViewModel(activity.application, tracker) as T
        })[AnalyticsViewModel::class.java]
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
        assertEquals(listOf(Triple("bc_dismissal_modal_viewed", "boost", mapOf("id" to "boost-7", "k1" to null))), events)

        dialog.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("BoostDismissalDialogFragment"))
        assertEquals(1, dismissed)
    }

    @Test
    fun cancellingClosesTheDialogWithoutDismissingTheBoost() {
        var dismissed = 0
        val dialog = show { dismissed++ }
        dialog.requireView().findViewById<View>(R.id.cancel_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("BoostDismissalDialogFragment"))
        assertEquals(0, dismissed)
    }
}
