/*
 * Opens the unconfirmed-app error screen at its destination, clicks the view with id
 * continue_button and checks that a dialog is showing. The dialog is found on the activity's
 * fragment manager by the exact tag UnconfirmedAppInfoDialog, not on the nav host's, so the screen
 * has to add it there under that tag.
 */
package com.brisania.lr_android.ui.rooms

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.ui.dialogs.boost.UnconfirmedAppInfoDialog
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The unconfirmed-app error screen at its destination of the app's navigation graph; its continue button opens the info dialog. */
@RunWith(RobolectricTestRunner::class)
class UnconfirmedAppErrorFragmentTest {
    @Test
    fun continueOpensTheUnconfirmedAppInfoDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.appUnconfirmedErrorFragment) }
        ShadowLooper.idleMainLooper()

        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        // Draining the looper lets the dialog fragment's transaction commit and its dialog show
        // before the lookup.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("UnconfirmedAppInfoDialog") as UnconfirmedAppInfoDialog
        assertEquals(true, dialog.dialog!!.isShowing)
    }
}
