package com.brisania.lr_android.ui.rooms.apps

import androidx.appcompat.app.AppCompatActivity
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.ui.rooms.tiles.offers.OfferBlockedFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.OfferSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The offer screen, reached by its destination in the app's navigation graph (as
 * action_global_offerFragment opens it), inflates its binding with its usage session's start and
 * hands it its developer menu; the menu's "Cancel the offer" blocks the picked offer, and the
 * screen shows the blocked tile in its container.
 */
@RunWith(RobolectricTestRunner::class)
class OfferFragmentTest {
    @Test
    fun theDeveloperMenusCancelShowsTheBlockedTile() {
        val selection = OfferSelectionViewModel()
        val screen = openDestination(R.id.offerFragment, AnalyticsViewModel(RuntimeEnvironment.getApplication()), selection)
            as OfferFragment

        screen.onMenuItemSelected("2")
        ShadowLooper.idleMainLooper()

        assertTrue(screen.childFragmentManager.findFragmentById(R.id.fragment_child_container) is OfferBlockedFragment)
    }

    @Test
    fun afterAPauseAndResumeTheCancelShowsOneBlockedTile() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup()
        val screen = openDestination(R.id.offerFragment, AnalyticsViewModel(RuntimeEnvironment.getApplication()), OfferSelectionViewModel(),
            activity = controller.get()) as OfferFragment

        controller.pause().resume()
        screen.onMenuItemSelected("2")
        ShadowLooper.idleMainLooper()

        assertEquals(1, screen.childFragmentManager.fragments.size)
    }
}
