package com.brisania.lr_android.ui.rooms.tiles.apps

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.ActivityDetailViewModel
import o.App
import o.Offer
import o.OfferSelectionViewModel
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The my-apps tile, in a destination of the app's navigation graph (nothing in the tree opens
 * it): it counts the member's installed apps and shows their offers in its grid, its search keeps
 * the offers whose title matches, and a tap picks the offer for the offer screen and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class MyAppsTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    class OfferStandIn : Fragment()

    @Test
    fun showsTheAppsOffersSearchesAndATapOpensTheOffer() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        val selection = OfferSelectionViewModel()
        val tile = openDestination(R.id.appsFragment, AnalyticsViewModel(application), apps, selection,
            ActivityDetailViewModel(repositoryForTests(), Any(), storage),
            standIns = mapOf(R.id.appsFragment to MyAppsTileFragment::class.java, R.id.offerFragment to OfferStandIn::class.java)) as MyAppsTileFragment

        val chess = Offer(id = "101", displayTitle = "Chess Club")
        apps.publishAppsState(UserApps(arrayListOf(App(id = "a101", offerId = "101", offer = chess),
            App(id = "a102", offerId = "102", offer = Offer(id = "102", displayTitle = "Word Hunt"))), arrayListOf()))
        ShadowLooper.idleMainLooper()
        assertEquals("2 apps installed", tile.countText.get())
        // no animation keeps a filtered-out cell on screen while the list is laid out again
        val list = tile.binding!!.recyclerView.apply { itemAnimator = null }
        fun titles(): List<String> {
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.my_apps_item_title)!!.text.toString() }
        }
        assertEquals(listOf("Chess Club", "Word Hunt"), titles())

        tile.binding!!.searchInput.setText("ches")
        assertEquals(listOf("Chess Club"), titles())
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(chess, selection.selectedOffer().value)
        assertEquals(R.id.offerFragment, tile.findNavController().currentDestination?.id)
    }
}
