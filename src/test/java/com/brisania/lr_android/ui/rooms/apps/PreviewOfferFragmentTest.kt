/*
 * Drives the preview offer screen in Robolectric against a StandInBackend that serves the member's
 * login and offers. The offers view model loads the "more_apps" placement and finishes before the
 * screen opens, and every view model the destination reads is passed to openDestination, so the
 * screen works from the list already loaded rather than fetching its own. The test types an id
 * into the search field and clicks search. It then reads the screen's own name field and the child
 * tile placed in preview_container.
 */
package com.brisania.lr_android.ui.rooms.apps

import android.widget.TextView
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import com.brisania.lr_android.viewmodels.apps.waitFor
import com.brisania.rewarded_play.R
import common.RewardViewModel
import com.brisania.lr_android.viewmodels.MessagesViewModel
import app.redirectControllerForTests
import com.brisania.lr_android.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The developer test-offer screen, reached by its destination in the app's navigation graph
 * (NavigationHelper's "offers/test"), with the stand-in's "more_apps" offers loaded: searching an
 * offer's id shows its title and publisher and puts the offer in the not-installed tile, which shows
 * the offer with its policy footer.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewOfferFragmentTest {
    /**
     * Built fresh in start and stopped in stop, so no server outlives its test.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun searchingAnOfferIdShowsItInTheNotInstalledTile() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-preview"))
        val repository = backend.repository(userManager)
        val offers = OffersViewModel(userManager, repository, storage)
        offers.loadOffersForLocation(application, "more_apps", 20)
        // The load is asynchronous; waiting until filteredOffersLiveData holds a value makes sure
        // the search below has offers to match against.
        waitFor { offers.filteredOffersLiveData.value != null }

        val redirect = redirectControllerForTests()
        // The offers instance passed here is the one loaded above, so the screen shares that list.
        val screen = openDestination(R.id.previewOfferFragment, offers, AppsViewModel(userManager, repository), RewardViewModel(userManager), redirect,
            MessagesViewModel(userManager, repository, application as BaseApplication))
            as PreviewOfferFragment
        val view = screen.requireView()
        view.findViewById<TextView>(R.id.preview_search)!!.text = "103"
        view.findViewById<android.view.View>(R.id.preview_search_button)!!.performClick()
        // Runs the main-looper work the click posted, so the name field and the child tile are
        // filled before the assertions read them.
        ShadowLooper.idleMainLooper()

        assertEquals("Budget Planner", view.findViewById<TextView>(R.id.preview_offer_name)!!.text.toString())
        // The tile is a child fragment of the screen, so it is found through the screen's
        // childFragmentManager and not the activity's manager.
        val tile = screen.childFragmentManager.findFragmentById(R.id.preview_container)!!.requireView()
        assertEquals("Budget Planner", tile.findViewById<TextView>(R.id.offer_title_text)!!.text.toString())
        assertEquals(true, tile.findViewById<TextView>(R.id.offer_footer_text)!!.text.toString().endsWith("Terms of Use."))
    }
}
