package com.brisania.lr_android.ui.dialogs.boost

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
 * opens it). No load publishes a boost state, so the countdown and body stay empty; its buttons
 * show and Done closes it.
 */
@RunWith(RobolectricTestRunner::class)
class BoostExpirationWarningDialogTest {

    @Test
    fun showsItsButtonsAndDoneClosesIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val dialog = BoostExpirationWarningDialogFragment()
        dialog.show(activity.supportFragmentManager, "BoostExpirationWarningDialogFragment")
        ShadowLooper.idleMainLooper()

        val root = dialog.requireDialog().window!!.decorView
        assertEquals("", root.findViewById<TextView>(R.id.boost_expiration_body)!!.text.toString())
        val done = root.findViewById<Button>(R.id.boost_expiration_done_button)!!
        assertEquals(View.VISIBLE, done.visibility)
        assertEquals("Done", done.text.toString())

        done.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("BoostExpirationWarningDialogFragment"))
    }
}
