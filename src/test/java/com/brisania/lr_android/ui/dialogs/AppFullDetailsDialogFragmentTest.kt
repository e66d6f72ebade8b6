package com.brisania.lr_android.ui.dialogs

import androidx.appcompat.app.AppCompatActivity
import com.brisania.rewarded_play.R
import o.App
import org.junit.Assert.assertEquals
import android.widget.TextView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shared.AppDetails

/**
 * The app details dialog (nothing in the tree opens it; shown here through the activity's
 * FragmentManager) closes itself when it has no app; with an app it shows the app's package name
 * (its bundle) and its details' dates.
 */
@RunWith(RobolectricTestRunner::class)
class AppFullDetailsDialogFragmentTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        return controller.setup().get()
    }

    @Test
    fun withoutAnAppTheDialogClosesItselfAndWithOneItShowsThePackageNameAndDates() {
        val activity = activity()
        AppFullDetailsDialogFragment().show(activity.supportFragmentManager, "details")
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("details"))

        val dialog = AppFullDetailsDialogFragment().apply {
            app = App(id = "7", title = "Word Game", bundle = "com.word.game")
            appDetails = AppDetails("2026-12-01T12:00:00Z", "2026-12-02T12:00:00Z", listOf("installed"))
        }
        dialog.showNow(activity.supportFragmentManager, "details")
        ShadowLooper.idleMainLooper()
        val root = dialog.requireView()
        assertEquals("com.word.game", root.findViewById<TextView>(R.id.package_name_text)!!.text.toString())
        assertTrue(root.findViewById<TextView>(R.id.created_at_text)!!.text.startsWith("2026-12-01T"))
        assertTrue(root.findViewById<TextView>(R.id.updated_at_text)!!.text.startsWith("2026-12-02T"))
    }
}
