/*
 * Opens the apps destination with InstallingAppsTileFragment and supplies the apps and offers view
 * models over one backend repository. It also supplies an InstallRedirectController whose
 * DeviceManager reports no device info. The first test checks two effects in order. Publishing an
 * installed app makes its offer the user manager's selected offer, and setting two pending offers
 * then fills the title's count and the rows' bonus text. The second test binds an
 * InstallingAppsAdapter row directly.
 */
package com.brisania.lr_android.ui.rooms.tiles.apps

import android.widget.TextView
import common.OfferSelectionListener
import app.InstallingAppsAdapter
import android.widget.FrameLayout
import app.DeviceManager
import app.EventLogger
import app.repositoryForTests
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import com.brisania.rewarded_play.R
import o.App
import o.InstallRedirectController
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
 * The installing-apps tile, in a destination of the app's navigation graph (nothing in the tree
 * opens it): an installed app of the apps view model's state selects its offer; the offers waiting
 * on their install give the title's count, and their rows show each offer's bonus points.
 */
@RunWith(RobolectricTestRunner::class)
class InstallingAppsTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun selectsInstalledOffersCountsPendingOnesAndRowsShowTheirBonus() {
        // The cast to BaseApplication fails unless Robolectric built the application as that
        // class.
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val repository = backend.repository(userManager)
        val apps = AppsViewModel(userManager, repository)
        val offers = OffersViewModel(userManager, repository, storage)
        // getDeviceInfo returns null on every call, so both the controller and its EventLogger run
        // with no device info.
        val deviceManager = object : DeviceManager { override fun getDeviceInfo() = null }
        val redirect = InstallRedirectController(repositoryForTests(), Any(), deviceManager, application, storage,
            EventLogger(repositoryForTests(), Any(), deviceManager, application))
        val tile = openDestination(R.id.appsFragment, apps, offers, redirect,
            standIns = mapOf(R.id.appsFragment to InstallingAppsTileFragment::class.java)) as InstallingAppsTileFragment

        // The offer's id is the string "101", while the assertion below expects the selected offer
        // id to equal the number 101.
        apps.publishAppsState(UserApps(arrayListOf(App(id = "a101", offerId = "101", offer = Offer(id = "101"))), arrayListOf()))
        ShadowLooper.idleMainLooper()
        assertEquals(101, userManager.selectedOfferId)

        offers.setPendingOffers(arrayListOf(Offer(id = "201", displayTitle = "Chess Club", bonusPoints = 1500), Offer(id = "202", displayTitle = "Word Hunt")))
        ShadowLooper.idleMainLooper()
        // Measuring and laying out creates the rows. The idle and executePendingBindings that
        // follow let their bound text settle before it is read.
        val list = tile.binding!!.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        ShadowLooper.idleMainLooper()
        tile.binding!!.executePendingBindings()
        // An offer with 1500 bonus points renders as +1,500, while the offer with no bonus points
        // shows empty text.
        assertEquals(listOf("+1,500", ""), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.installing_app_bonus)!!.text.toString() })
        // The title is read as the root's first child, and its text counts both pending offers.
        val title = (tile.binding!!.root as android.view.ViewGroup).getChildAt(0) as TextView
        assertEquals("Installing 2 apps: keep this screen open until they are done", title.text.toString())
    }

    @Test
    fun aRowShowsTheOfferAtThePositionItIsBoundTo() {
        val application = RuntimeEnvironment.getApplication()
        val adapter = InstallingAppsAdapter(application, object : OfferSelectionListener { override fun onOfferSelected(offer: Offer, id: String) {} })
        adapter.replaceAll(arrayListOf(Offer(id = "201"), Offer(id = "202", bonusPoints = 1500)))
        // Binding position 1 of the two offers must show the second offer's +1,500. Position 0 has
        // no bonus.
        val row = adapter.createViewHolder(FrameLayout(application), 0).also { adapter.bindViewHolder(it, 1) }
        row.binding.executePendingBindings()
        assertEquals("+1,500", row.itemView.findViewById<TextView>(R.id.installing_app_bonus)!!.text.toString())
    }
}
