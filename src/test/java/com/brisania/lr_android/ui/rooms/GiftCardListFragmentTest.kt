/*
 * Opens the giftCardListFragment destination with a MainViewModel and a GiftCardListViewModel
 * already in the activity store, so the screen receives these instances rather than building its
 * own. The test first checks the shared state the screen holds once it opens. It then submits one
 * claimed card and expects the adapter to hold it and the empty state to turn off.
 */
package com.brisania.lr_android.ui.rooms

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import common.GiftCardListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import o.ClaimedGiftCard
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The gift cards list opens from its destination in the app's navigation graph, copies its
 * shared state from the activity's shared view model and shows the claimed gift cards its view
 * model is given, in the currency of the member's home country.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardListFragmentTest {
    /**
     * A fresh backend for each test, created in start and shut down in stop.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theListShowsTheClaimedGiftCards() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-cards"))
        // No tiles, so MainViewModel gets an empty tile list.
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val main = MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)
        val cards = GiftCardListViewModel()

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        // Returns whichever of the two prepared instances matches the requested class; a class
        // matching neither makes first throw NoSuchElementException.
        val provider = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = listOf(main, cards).first { modelClass.isInstance(it) } as T
        })
        // Both lookups happen before the screen opens, putting the instances into the store so the
        // screen finds them there.
        provider[MainViewModel::class.java]
        provider[GiftCardListViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)

        host.navController.graph = graph.apply { setStartDestination(R.id.giftCardListFragment) }
        ShadowLooper.idleMainLooper()
        val list = host.childFragmentManager.primaryNavigationFragment as GiftCardListFragment
        // The shared state reads false right after opening, before any cards are submitted.
        assertEquals(false, list.sharedState().get())

        cards.submit(listOf(ClaimedGiftCard().apply { name = "Gift card"; amount = 5; redemptionInstructions = "Use it online" }))
        // Idling delivers the submitted list to the screen before the adapter is read.
        ShadowLooper.idleMainLooper()
        // One submitted card gives one adapter item and turns the empty state off.
        assertEquals(1, list.binding!!.recyclerView.adapter!!.itemCount)
        assertEquals(false, list.emptyState().get())
    }
}
