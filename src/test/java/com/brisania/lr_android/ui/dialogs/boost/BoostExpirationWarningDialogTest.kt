package com.brisania.lr_android.ui.dialogs.boost

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import common.BoostViewModel
import java.util.TimeZone
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The boost expiration warning, shown on the activity's fragment manager (nothing in the tree
 * opens it), with the activity's boost state (no load publishes one; posted here): its body names the
 * gift card value of the goals still open and when the first of them ends; its buttons show and Done
 * closes it.
 */
@RunWith(RobolectricTestRunner::class)
class BoostExpirationWarningDialogTest {

    @Test
    fun showsItsButtonsAndDoneClosesIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        fun goal(status: String, value: Int, expiresAt: String) =
            mapOf("status" to status, "expires_at" to expiresAt, "award_gc" to mapOf("currency" to "usd", "value" to value))
        @Suppress("UNCHECKED_CAST")
        (BoostViewModel::class.java.getDeclaredField("state").apply { isAccessible = true }
            .get(ViewModelProvider(activity)[BoostViewModel::class.java]) as MutableLiveData<BoostViewModel.BoostState?>)
            .value = BoostViewModel.BoostState(listOf(BoostViewModel.GoalGroup(listOf(
                goal("completed", 5, "2030-12-13T17:00:00Z"), goal("open", 25, "2030-12-15T17:00:00Z"), goal("open", 5, "2030-12-14T17:00:00Z")
            ))))
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val dialog = BoostExpirationWarningDialogFragment()
        try {
            dialog.show(activity.supportFragmentManager, "BoostExpirationWarningDialogFragment")
            ShadowLooper.idleMainLooper()
        } finally {
            TimeZone.setDefault(zone)
        }

        val root = dialog.requireDialog().window!!.decorView
        assertEquals("Earn \$30 before your boost ends: Dec 14, 5:00 PM", root.findViewById<TextView>(R.id.boost_expiration_body)!!.text.toString())
        val done = root.findViewById<Button>(R.id.boost_expiration_done_button)!!
        assertEquals(View.VISIBLE, done.visibility)
        assertEquals("Done", done.text.toString())

        done.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("BoostExpirationWarningDialogFragment"))
    }
}
