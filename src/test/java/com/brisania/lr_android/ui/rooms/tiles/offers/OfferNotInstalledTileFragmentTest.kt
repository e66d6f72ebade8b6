package com.brisania.lr_android.ui.rooms.tiles.offers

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

/**
 * J12: an offer loaded from the backend stand-in, opened in the not-installed tile as the offer
 * screen opens it (its id under "bundleOfferId"), shows its title and publisher line; the tile's
 * set-up then stops at the footer's eligibility rule, which no file holds.
 */
@RunWith(RobolectricTestRunner::class)
class OfferNotInstalledTileFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theOfferShowsItsTitleThenStopsAtTheFooterRule() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-1"))
        val repository = backend.repository(userManager)
        val offers = OffersViewModel(userManager, repository, storage)
        offers.loadOffersForLocation(application, "more_apps", 20)
        waitFor { offers.filteredOffersLiveData.value != null }

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val models = listOf<ViewModel>(offers, AppsViewModel(userManager, repository), RewardViewModel(userManager))
        for (model in models) {
            ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            })[model.javaClass]
        }

        val tile = OfferNotInstalledTileFragment().apply { arguments = bundleOf("bundleOfferId" to "103") }
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        }.exceptionOrNull()
        assertTrue(stop.toString(), stop is IllegalStateException && stop.message!!.contains("eligibility of a package is held by no file"))

        ShadowLooper.idleMainLooper()
        val view = tile.requireView()
        assertEquals("Budget Planner", view.findViewById<TextView>(R.id.offer_title_text)!!.text.toString())
        assertEquals("Made by ", view.findViewById<TextView>(R.id.offer_publisher_text)!!.text.toString())
    }
}
