/*
 * Runs three Robolectric tests. Each one logs in its own device member against a backend that is
 * created before the test and stopped after it. The first test opens the offer destination with
 * the view models the screen needs, selects offer 103, reads the not-installed tile that the
 * screen places, and then grants usage access. The second test records an install of offer 102
 * over HTTP and hands the loaded app record to the uninstalled tile as an argument. The third test
 * gives the featured tile prepared view models, installs a launchable package for it, and checks
 * the intent that its button starts.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import com.brisania.lr_android.BaseApplication
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import com.brisania.lr_android.viewmodels.apps.waitFor
import com.brisania.rewarded_play.R
import common.RewardViewModel
import common.AnalyticsViewModel
import o.OfferSelectionViewModel
import o.PlayerState
import o.PlayerViewModel
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.viewmodels.MessagesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import app.DialogStateViewModel
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import o.App
import o.Offer
import app.redirectControllerForTests
import java.net.HttpURLConnection
import java.net.URL

/**
 * The offer screen's tiles, opened as the offer screen opens them, with what the backend
 * stand-in holds. An offer (its id under "bundleOfferId") in the not-installed tile shows its title,
 * publisher line and policy footer, and once usage access is granted its install goes to the
 * install redirect; an installed app's record (under "bundleApp") in the uninstalled tile shows its
 * offer's title under the uninstall banner; an offer in the featured tile (under "bundle_offer")
 * shows its title and points, and once its app is installed its button opens the app.
 */
@RunWith(RobolectricTestRunner::class)
class OfferTilesTest {
    /**
     * Assigned in start() before every test, so each test talks to its own running backend
     * instance.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theOfferShowsItsTitleAndFooterThenItsInstallStarts() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        // Each test uses a different device id, so each one works with its own member.
        userManager.setMember(backend.deviceLogin("device-1"))
        val repository = backend.repository(userManager)
        val offers = OffersViewModel(userManager, repository, storage)
        offers.loadOffersForLocation(application, "more_apps", 20)
        // The load runs asynchronously. waitFor polls until the filtered offers are set, because
        // findOfferById relies on them below.
        waitFor { offers.filteredOffersLiveData.value != null }

        // the offer screen, reached by its destination, shows the picked offer in its not-installed tile
        val selection = OfferSelectionViewModel()
        val redirect = redirectControllerForTests()
        // the player's state as its load posts it
        val player = PlayerViewModel(userManager, backend.repository(userManager)).apply { setState(PlayerState(null, null)) }
        // The instances passed here are the ones the screen and its tiles read. That is why the
        // selection below drives the screen, and why the redirect controller checked at the end
        // sees the tile's install.
        val screen = openDestination(
            R.id.offerFragment, AnalyticsViewModel(application), selection, offers, AppsViewModel(userManager, repository),
            RewardViewModel(userManager), redirect, MessagesViewModel(userManager, repository, application as BaseApplication), player
        )
        selection.selectOffer(offer = offers.findOfferById(103))
        // The first idle lets the screen react to the selection and add its tile to the child
        // container. The second idle lets the tile's own posted updates land before its view is
        // read.
        ShadowLooper.idleMainLooper()
        val tile = screen.childFragmentManager.findFragmentById(R.id.fragment_child_container) as OfferNotInstalledTileFragment
        ShadowLooper.idleMainLooper()
        val view = tile.requireView()
        assertEquals("Budget Planner", view.findViewById<TextView>(R.id.offer_title_text)!!.text.toString())
        assertEquals("Made by ", view.findViewById<TextView>(R.id.offer_publisher_text)!!.text.toString())
        // Only the ending of the footer is checked, so the wording before the policy links can
        // change without failing this test.
        assertTrue(view.findViewById<TextView>(R.id.offer_footer_text)!!.text.toString().endsWith("Privacy Policy and Terms of Use."))

        // usage access granted: the player holds no unused install, so the install starts
        tile.onPermissionGranted()
        ShadowLooper.idleMainLooper()
        // The install states are keyed by package name, so a key for the offer's package shows
        // that the install reached the redirect controller.
        assertEquals(true, redirect.getInstallStates().value?.containsKey("com.example.budget"))
    }

    @Test
    fun anUninstalledAppShowsItsOfferUnderTheBanner() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val member = backend.deviceLogin("device-2")
        userManager.setMember(member)
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        (URL(backend.url + "api/v1/installed_apps.json?player_id=${member.playerId}&offer_id=102&clickid=c-102")
            .openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.inputStream.close()
        // The POST above records an installed app for offer 102 before loadApp asks for it.
        // loadApp answers through its callback asynchronously, hence the waitFor.
        var record: App? = null
        apps.loadApp(application, 102, object : AppsViewModel.AppCallback {
            override fun onAppResult(app: App?) { record = app }
        })
        waitFor { record != null }

        // The app theme is set before setup() so that the tile's layout inflates under the app's
        // theme rather than the activity's default.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()
        // The tile reads its app record from the "bundleApp" argument. bundleOf throws unless the
        // App is a type a Bundle can hold, such as Parcelable or Serializable.
        val tile = AppUninstalledTileFragment().apply { arguments = bundleOf("bundleApp" to record) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()
        assertTrue(tile.uninstalledFlag.get())
        assertEquals("Word Builder", tile.requireView().findViewById<TextView>(R.id.uninstalled_app_title)!!.text.toString())
    }

    @Test
    fun aFeaturedOfferShowsItsTitleAndPoints() {
        val application = RuntimeEnvironment.getApplication() as com.brisania.lr_android.BaseApplication
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-3"))
        var offer: Offer? = null
        // The callback's parameter is named offer_ so that the assignment inside it reaches the
        // outer offer variable instead of shadowing it.
        OffersViewModel(userManager, backend.repository(userManager), storage).getOffer(application, 101, object : OffersViewModel.OfferCallback {
            override fun onOfferLoaded(offer_: Offer?) { offer = offer_ }
        })
        waitFor { offer != null }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()
        // Holds one instance of each type the tile asks for. The factory below returns the first
        // instance of the requested class, and throws NoSuchElementException for any class not in
        // this list.
        val models = listOf(
            redirectControllerForTests(), AppViewModel(userManager, storage, backend.repository(userManager), EventTracker()),
            PlayerViewModel(userManager, backend.repository(userManager))
        )
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        // Requesting each model by its own class stores it in the activity's store now. Later
        // lookups by the tile then find these instances instead of calling the factory again.
        models.forEach { store[it.javaClass] }
        val tile = FeaturedOfferTileFragment().apply { arguments = bundleOf("bundle_offer" to offer, "bundle_points" to 50) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        assertEquals("Puzzle Quest Trial", tile.displayTitle.get())
        assertEquals(50, tile.points.get())

        // with the offer's app installed, its button opens the app with the dialog's referrer and the player's session
        val pkg = offer!!.appDetails!!.packageName!!
        // A component under the offer's package, registered below together with a MAIN/LAUNCHER
        // intent filter, gives the package manager a launch target for the app. The installed
        // package alone would not provide one.
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(activity.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = pkg })
            addActivityIfNotPresent(main)
            addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // The referrer is set on the activity-scoped DialogStateViewModel before the click,
        // because the assertions below expect it on the launch intent the click builds.
        ViewModelProvider(activity)[DialogStateViewModel::class.java].referrer = "utm_source=featured"
        tile.binding!!.actionButton.performClick()
        // Robolectric records started intents instead of launching them, and nextStartedActivity
        // takes one off that record.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(main, opened.component)
        assertEquals(Uri.parse("utm_source=featured"), opened.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER))
        // If the session_id extra is missing, the "no session" fallback makes the failure show a
        // readable value instead of null.
        assertEquals((models[2] as PlayerViewModel).sessionId, opened.getStringExtra("session_id") ?: "no session")
    }

}
