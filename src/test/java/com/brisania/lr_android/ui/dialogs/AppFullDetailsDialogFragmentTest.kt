package com.brisania.lr_android.ui.dialogs

import androidx.appcompat.app.AppCompatActivity
import com.brisania.rewarded_play.R
import o.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shared.AppDetails

/**
 * J31: the app details dialog (nothing in the tree opens it; shown here through the activity's
 * FragmentManager) closes itself when it has no app; with an app it stops at the app's package
 * name, whose field no file names.
 */
@RunWith(RobolectricTestRunner::class)
class AppFullDetailsDialogFragmentTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        return controller.setup().get()
    }

    @Test
    fun withoutAnAppTheDialogClosesItselfAndWithOneItStopsAtThePackageName() {
        val activity = activity()
        AppFullDetailsDialogFragment().show(activity.supportFragmentManager, "details")
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("details"))

        val dialog = AppFullDetailsDialogFragment().apply {
            app = App(id = "7", title = "Word Game")
            appDetails = AppDetails("2026-12-01T10:00:00", "2026-12-02T10:00:00", listOf("installed"))
        }
        val stop = assertThrows(IllegalStateException::class.java) {
            dialog.showNow(activity.supportFragmentManager, "details")
        }
        assertEquals("AppItem.packageName: the app's package name field is held by no file", stop.message)
        // the close button was wired before the stop
        assertNotNull(dialog.view?.findViewById(R.id.close_button))
    }
}
