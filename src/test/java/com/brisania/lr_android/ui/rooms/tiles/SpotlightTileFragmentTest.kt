/*
 * Adds the spotlight tile to an activity whose store already holds the seven activity view models
 * it reads, created by tileActivity for a member of a given home country. A US member's tile
 * throws during the add while reading its offer. A CA member's tile is added with a package
 * installed through the shadow package manager. The test then calls show on the SpotlightViewModel
 * and checks the logged event and the bound texts.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.pm.PackageInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.DeviceManager
import app.EventLogger
import app.repositoryForTests
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.PointsViewModel
import com.brisania.lr_android.viewmodels.RewardsViewModel
import com.brisania.lr_android.viewmodels.SpotlightViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OfferViewModel
import com.brisania.rewarded_play.R
import o.InstallRedirectController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import u3.FragmentSpotlightTileBinding

/**
 * The older spotlight tile (nothing in the tree opens it), added to an activity whose store
 * holds the seven activity view models it takes, built as the application component builds them.
 * For a member in the US the tile's offer is read from the app's mock assets, and that read stops
 * at the asset reader's hidden lookup; elsewhere the tile has no offer; with the spotlight app
 * installed it offers to open it, and once seen on screen it logs its shown event.
 */
@RunWith(RobolectricTestRunner::class)
class SpotlightTileFragmentTest {
    /**
     * Created in start before each test and stopped in stop after it.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Returns the activity together with the SpotlightViewModel, so a test can call show on the
     * instance the tile uses.
     */
    private fun tileActivity(homeCountry: String): Pair<AppCompatActivity, SpotlightViewModel> {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val repository = backend.repository(userManager)
        // The home country decides the tile's path: US leads to the offer read, CA to a tile with
        // no offer.
        userManager.setMember(backend.deviceLogin("device-sol", Member(homeCountry = homeCountry)))
        // Returns no tiles for any step or login state.
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        // Gives no device info.
        val deviceManager = object : DeviceManager { override fun getDeviceInfo() = null }
        val spotlight = SpotlightViewModel(userManager, storage, repository, application)
        // The factory returns the first entry that is an instance of the requested class, so each
        // requested class must match exactly one entry or the earlier match wins.
        val models = listOf(
            spotlight,
            InstallRedirectController(repositoryForTests(), Any(), deviceManager, application, storage,
                EventLogger(repositoryForTests(), Any(), deviceManager, application)),
            OfferViewModel(userManager, repository, storage, application),
            PointsViewModel(userManager, repository, storage, application),
            AppsViewModel(userManager, repository),
            MainViewModel(userManager, application, tiles, repository, storage).apply { setMember(userManager.getMember()) },
            RewardsViewModel(userManager, repository, storage, application)
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        // Requesting each class once stores its instance in the activity's store before the tile
        // is added.
        models.forEach { store[it.javaClass] }
        // Drains any main-looper work the view models posted on creation, before the tile is
        // attached.
        ShadowLooper.idleMainLooper()
        return activity to spotlight
    }

    @Test
    fun aUsMembersTileStopsAtTheHiddenReadOfItsOffer() {
        val (activity, _) = tileActivity("US")
        val tile = SpotlightTileFragment().apply { eventTracker = EventTracker() }

        // The exception is thrown inside commitNow, while the tile is being created.
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        }

        assertEquals("hidden string not decoded", stop.message)
        // Some frame of the stack trace belongs to o.AssetReader, so the throw came through the
        // asset read and not from another step.
        assertTrue(stop.stackTrace.any { it.className == "o.AssetReader" })
    }

    @Test
    fun shownWithTheAppInstalledTheTileOffersToOpenItAndLogsItsShownEvent() {
        val (activity, spotlight) = tileActivity("CA")
        // Registers the package with the shadow package manager, so the tile sees the app as
        // installed.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.cbs.app" })
        val events = ArrayList<Pair<String, String>>()
        val tile = SpotlightTileFragment().apply {
            // Records each event and label pair instead of sending it.
            eventTracker = object : EventTracker() {
                override fun trackEventWithLabel(event: String, label: String, params: Map<String, Any>) { events.add(event to label) }
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()

        // show marks the tile as seen, and idling lets the shown event be logged.
        spotlight.show()
        ShadowLooper.idleMainLooper()

        assertTrue(events.contains("spotlight_tile_shown" to "spotlight"))
        // The binding is cast to the generated class to reach its views.
        val binding = tile.binding as FragmentSpotlightTileBinding
        binding.executePendingBindings()
        assertEquals("The spotlight app is installed", binding.titleView.text.toString())
        assertEquals("Open", binding.ctaView.text.toString())
        // The button reads "Open" but is disabled at this point.
        assertFalse(binding.ctaView.isEnabled)
    }
}
