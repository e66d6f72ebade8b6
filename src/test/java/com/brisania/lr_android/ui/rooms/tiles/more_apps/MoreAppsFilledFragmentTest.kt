package com.brisania.lr_android.ui.rooms.tiles.more_apps

import app.redirectControllerForTests
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import o.App
import o.MoreAppsFilledFragmentBindingImpl
import o.Offer
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * More-apps filled tile (nothing in the tree opens it): shown inside the home destination of the
 * app's navigation graph, it inflates fragment_more_apps_filled through the app's binding mapper;
 * its installable base watches the installed apps' usage updates and install states, and its list
 * gets the offers adapter.
 */
@RunWith(RobolectricTestRunner::class)
class MoreAppsFilledFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    /** Shows the tile on the home destination, with its view models on the stand-in backend. */
    private fun openTile(apps: AppsViewModel, userManager: UserManager): MoreAppsFilledFragment {
        val home = openDestination(R.id.homeFragment, apps, redirectControllerForTests(),
            com.brisania.lr_android.viewmodels.apps.OffersViewModel(userManager, backend.repository(userManager), SharedPreferencesStorage(RuntimeEnvironment.getApplication())),
            com.brisania.lr_android.viewmodels.MessagesViewModel(userManager, backend.repository(userManager), RuntimeEnvironment.getApplication() as com.brisania.lr_android.BaseApplication),
            standIns = mapOf(R.id.homeFragment to ScreenStandIn::class.java))
        val tile = MoreAppsFilledFragment()
        home.childFragmentManager.beginTransaction().add(R.id.homeFragment, tile).commitNow()
        ShadowLooper.idleMainLooper()
        return tile
    }

    @Test
    fun tileInflatesItsListAndSetsItsOffersAdapter() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val tile = openTile(AppsViewModel(userManager, backend.repository(userManager)), userManager)

        val binding = tile.binding as MoreAppsFilledFragmentBindingImpl
        assertEquals(R.id.fragment_more_apps_list, binding.appsRecyclerView.id)
        assertEquals(binding.root, binding.spacingHelper.parent)
        assertTrue(binding.appsRecyclerView.adapter is common.OffersAdapter)
    }

    @Test
    fun reloadingTheTilesKeepsOneWatchOnTheUsagePermission() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        val tile = openTile(apps, userManager)
        val watches = (tile.viewLifecycleOwner.lifecycle as LifecycleRegistry).observerCount

        // The member's installed apps change, so the tiles are loaded again.
        apps.publishAppsState(UserApps(arrayListOf(App(id = "a101", offerId = "101", title = "Chess Club", offer = Offer(id = "101", displayTitle = "Chess Club"))), arrayListOf()))
        ShadowLooper.idleMainLooper()
        assertEquals(watches, (tile.viewLifecycleOwner.lifecycle as LifecycleRegistry).observerCount)
    }

    /** The home screen (out of the build): a plain container. */
    class ScreenStandIn : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.homeFragment }
    }
}
