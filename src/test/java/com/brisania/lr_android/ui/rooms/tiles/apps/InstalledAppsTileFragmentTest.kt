/*
 * Opens the apps destination with InstalledAppsTileFragment as its fragment and OfferStandIn at
 * the offer destination. It supplies the apps, offer selection and player view models over real
 * storage and the backend repository. The test publishes two installed apps, reads the tile's
 * title and rows, filters them with search text, and taps the remaining row. Rows are read only
 * after a manual measure and layout, because a RecyclerView creates its child views during layout.
 */
package com.brisania.lr_android.ui.rooms.tiles.apps

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import o.App
import o.Offer
import o.OfferSelectionViewModel
import o.PlayerViewModel
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The installed-apps tile, in a destination of the app's navigation graph (nothing in the tree
 * opens it): it counts and lists the member's installed apps from the apps view model, the search
 * keeps the apps whose title matches, and a tap selects the app for the offer screen and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class InstalledAppsTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /**
     * An empty fragment for the offer destination, so reaching it only needs the current
     * destination id to change.
     */
    class OfferStandIn : Fragment()

    /**
     * Each app's id is "a" followed by its offer id, and its offer shares the app's title, so the
     * row text and the offer carry the same title.
     */
    private fun app(offerId: String, title: String) = App(id = "a$offerId", offerId = offerId, title = title, offer = Offer(id = offerId, displayTitle = title))

    @Test
    fun listsInstalledAppsSearchesAndATapOpensTheOffer() {
        val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        val userManager = UserManager(storage)
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        val selection = OfferSelectionViewModel()
        val player = PlayerViewModel(userManager, backend.repository(userManager))
        val tile = openDestination(R.id.appsFragment, apps, selection, player,
            standIns = mapOf(R.id.appsFragment to InstalledAppsTileFragment::class.java, R.id.offerFragment to OfferStandIn::class.java)) as InstalledAppsTileFragment

        val chess = app("101", "Chess Club")
        apps.publishAppsState(UserApps(arrayListOf(chess, app("102", "Word Hunt")), arrayListOf()))
        // Idling the main looper lets the tile receive the published state before its binding is
        // read.
        ShadowLooper.idleMainLooper()
        val binding = tile.binding!!
        binding.executePendingBindings()
        assertEquals("2 apps installed", binding.tileTitle.text.toString())
        val list = binding.appsList
        // A fixed 1080 by 1920 measure and layout makes the list create views for its current
        // items, so childCount reflects the current filter.
        fun titles(): List<String> {
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.my_apps_item_title)!!.text.toString() }
        }
        assertEquals(listOf("Chess Club", "Word Hunt"), titles())

        // The assertions show matching ignores case: "hunt" keeps only Word Hunt, and "ches" keeps
        // only Chess Club.
        binding.searchInput.setText("hunt")
        assertEquals(listOf("Word Hunt"), titles())
        binding.searchInput.setText("ches")
        assertEquals(listOf("Chess Club"), titles())
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // The tap must store the same App object in the selection and navigate to offerFragment.
        assertEquals(chess, selection.selectedInstalledOffer().value)
        assertEquals(R.id.offerFragment, tile.findNavController().currentDestination?.id)
    }
}
