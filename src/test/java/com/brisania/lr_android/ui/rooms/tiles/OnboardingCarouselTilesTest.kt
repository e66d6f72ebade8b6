package com.brisania.lr_android.ui.rooms.tiles

import app.redirectControllerForTests
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import common.OnboardingViewModel
import java.net.HttpURLConnection
import java.net.URL
import o.ActivityDetailViewModel
import o.App
import o.Offer
import o.OfferChallengeViewModel
import o.OfferSelectionViewModel
import o.PlayerViewModel
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Onboarding tiles of the home feed, each made as the tile factory makes it, inside the home
 * destination of the app's navigation graph, with its activity view models built as the component
 * builds them against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingCarouselTilesTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    /** The my-apps tile lists the member's installed app with its count, and a tap on it opens the offer screen. */
    @Test
    fun myAppsTileListsTheInstalledAppAndOpensItsOffer() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val member = backend.deviceLogin("device-my-apps")
        userManager.setMember(member)
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        (URL(backend.url + "api/v1/installed_apps.json?player_id=${member.playerId}&offer_id=103&clickid=c-103")
            .openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.inputStream.close()
        var installed: App? = null
        apps.loadApp(application, 103, object : AppsViewModel.AppCallback {
            override fun onAppResult(app: App?) { installed = app }
        })
        repeat(100) { if (installed == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        apps.publishAppsState(UserApps(arrayListOf(installed!!), arrayListOf()))
        val player = PlayerViewModel(userManager, backend.repository(userManager))
        val challenges = ActivityDetailViewModel(repositoryForTests(), Any(), storage)

        val tile = open(apps, OfferSelectionViewModel(), player, challenges) { OnboardingMyAppsTileFragment() }
        val binding = tile.binding!!
        binding.executePendingBindings()

        assertEquals("You have 1 app currently installed", binding.titleView.text.toString())
        assertEquals(View.VISIBLE, binding.infoView.visibility)
        val row = layOut(binding.tilesList).getChildAt(0)
        assertEquals("Budget Planner", row.findViewById<TextView>(R.id.my_apps_item_title)!!.text.toString())
        row.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.offerFragment, tile.findNavController().currentDestination?.id)
    }

    /** The ad carousel tile (before 8.16), refreshed with no installed app, shows the onboarding fill's offers as cards; a tap on a card opens the offer screen. */
    @Test
    fun adCarouselTileShowsTheFillsOffersAndOpensTheTappedOne() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val offers = OfferChallengeViewModel(repositoryForTests(), "guid-1")
        val tile = open(OnboardingViewModel(application), offers, OfferSelectionViewModel(), AppsViewModel(userManager, backend.repository(userManager))) {
            OnboardingAdCarouselTileFragment().apply { arguments = bundleOf("bundle_onboarding_step" to 2) }
        }

        tile.onRefresh()
        repeat(100) { if (offers.offers().value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        ShadowLooper.idleMainLooper()
        val binding = tile.binding!!
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.carouselRecyclerView.visibility)
        val cards = layOut(binding.carouselRecyclerView)
        assertEquals(listOf("Puzzle Quest Trial", "Word Builder", "Budget Planner"),
            (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.offer_carousel_card_title)!!.text.toString() })
        cards.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.offerFragment, tile.findNavController().currentDestination?.id)
    }

    /** With an installed app, the ad carousel tile (before 8.16) asks for no offers and hides: the member's apps show instead. */
    @Test
    fun adCarouselTileWithAnInstalledAppRequestsNoOffersAndHides() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        apps.publishAppsState(UserApps(arrayListOf(App(id = "1", offer = Offer(id = "103"))), arrayListOf()))
        ShadowLooper.idleMainLooper()
        val offers = OfferChallengeViewModel(repositoryForTests(), "guid-1")
        val tile = open(OnboardingViewModel(RuntimeEnvironment.getApplication()), offers, OfferSelectionViewModel(), apps) {
            OnboardingAdCarouselTileFragment().apply { arguments = bundleOf("bundle_onboarding_step" to 2) }
        }

        tile.onRefresh()
        ShadowLooper.idleMainLooper()
        tile.binding!!.executePendingBindings()

        assertEquals(View.GONE, tile.binding!!.headerTitle.visibility)
        assertEquals(null, offers.offers().value)
    }

    /**
     * The ad carousel tile from 8.16 inflates its carousel with itself as the binding's listener, and
     * its installable base watches the installed apps' usage updates, install states and offers.
     */
    @Test
    fun adCarouselTileFrom816InflatesItsCarouselAndWatchesTheInstalls() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val tile = OnboardingAdCarouselTileV2Fragment().apply { arguments = bundleOf("bundle_onboarding_step" to 2) }

        val apps = AppsViewModel(userManager, backend.repository(userManager))
        open(apps, redirectControllerForTests(), OfferChallengeViewModel(repositoryForTests(), "guid-1")) { tile }
        assertSame(tile, tile.binding!!.listener)
        assertTrue(apps.getUsageUpdates().hasObservers())
    }


    private fun layOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** The home screen (out of the build) and the screens the tiles open: plain containers. */
    class ScreenStandIn : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.homeFragment }
    }

    /** The tile inside the home destination of the app's navigation graph, in an activity holding these view models. */
    private fun <T : Fragment> open(vararg models: ViewModel, makeTile: () -> T): T {
        val home = openDestination(R.id.homeFragment, *models, standIns = listOf(R.id.homeFragment, R.id.offerFragment, R.id.appsFragment, R.id.moreAppsFragment)
            .associateWith { ScreenStandIn::class.java })
        val tile = makeTile()
        home.childFragmentManager.beginTransaction().add(R.id.homeFragment, tile).commitNow()
        ShadowLooper.idleMainLooper()
        return tile
    }
}
