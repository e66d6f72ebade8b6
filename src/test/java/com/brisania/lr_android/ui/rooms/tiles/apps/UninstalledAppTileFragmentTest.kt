/*
 * Opens the apps destination with UninstalledAppTileFragment, backed by the apps, offers and
 * analytics view models, with OfferStandIn at the offer destination. It publishes three
 * uninstalled apps whose uninstall dates are 2 days ago, 20 days ago and absent. It then checks
 * which rows appear and in what order, and taps the first row.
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
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import o.App
import o.Offer
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The uninstalled-apps tile, in a destination of the app's navigation graph (nothing in the
 * tree opens it): it lists the member's apps uninstalled within ten days (or with no date) from
 * the apps view model, and a tap selects the app's offer and opens the offer screen.
 */
@RunWith(RobolectricTestRunner::class)
class UninstalledAppTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    class OfferStandIn : Fragment()

    /**
     * daysAgo becomes an ISO zoned timestamp that many days before now. A null daysAgo leaves
     * uninstalledAt null, which is the undated case.
     */
    private fun app(offerId: String, title: String, daysAgo: Long?) = App(
        offerId = offerId,
        uninstalledAt = daysAgo?.let { ZonedDateTime.now().minusDays(it).format(DateTimeFormatter.ISO_ZONED_DATE_TIME) },
        offer = Offer(id = offerId, displayTitle = title),
    )

    @Test
    fun listsRecentlyUninstalledAppsAndATapOpensTheOffer() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val repository = backend.repository(userManager)
        val apps = AppsViewModel(userManager, repository)
        val tile = openDestination(R.id.appsFragment, apps, OffersViewModel(userManager, repository, storage), AnalyticsViewModel(application),
            standIns = mapOf(R.id.appsFragment to UninstalledAppTileFragment::class.java, R.id.offerFragment to OfferStandIn::class.java)) as UninstalledAppTileFragment

        // The first list (installed apps) is empty and the second holds the uninstalled ones. Old,
        // 20 days back, must be dropped, while Recent at 2 days and Undated stay in their given
        // order.
        apps.publishAppsState(UserApps(arrayListOf(), arrayListOf(app("101", "Recent", 2), app("102", "Old", 20), app("103", "Undated", null))))
        ShadowLooper.idleMainLooper()
        val list = tile.binding!!.appList
        // The list creates its rows only during layout, so it is measured and laid out at 1080 by
        // 1920 before the titles are read.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.my_apps_item_title)!!.text.toString() }
        assertEquals(listOf("Recent", "Undated"), titles)

        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // Tapping Recent must store its offer id, the string "101", as the user manager's selected
        // offer id 101, and move navigation to offerFragment.
        assertEquals(101, userManager.selectedOfferId)
        assertEquals(R.id.offerFragment, tile.findNavController().currentDestination?.id)
    }
}
