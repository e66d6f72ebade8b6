/*
 * Opens the eliteDetailsFragment destination with analytics, apps, offer selection and player view
 * models in the activity store. It checks the spend text, then publishes one installed app, lays
 * out the list and taps its row. The tap must store that app's offer in OfferSelectionViewModel
 * and move the NavController to the offer destination.
 */
package com.brisania.lr_android.ui.rooms

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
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

/** The Elite details screen, reached by its destination in the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class EliteDetailsFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Set as the offer destination's class below, so the navigation after the tap creates only
     * this empty fragment.
     */
    class OfferStandIn : Fragment()

    /** Its spend texts name the Elite minimum spend; the member's installed apps are listed, and a tap selects the app's offer for the offer screen and opens it. */
    @Test
    fun eliteDetailsShowsTheSpendAndATappedAppOpensItsOffer() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        val selection = OfferSelectionViewModel()
        val player = PlayerViewModel(userManager, backend.repository(userManager))
        val screen = openDestination(R.id.eliteDetailsFragment, AnalyticsViewModel(application), apps, selection, player,
            standIns = mapOf(R.id.offerFragment to OfferStandIn::class.java)) as EliteDetailsFragment
        val binding = screen.binding!!
        assertEquals("Spend 5 or more", binding.spendAmountText.text.toString())

        val chess = Offer(id = "101", displayTitle = "Chess Club")
        apps.publishAppsState(UserApps(arrayListOf(App(id = "a101", offerId = "101", title = "Chess Club", offer = chess)), arrayListOf()))
        ShadowLooper.idleMainLooper()
        val list = binding.recyclerView
        // The list is measured and laid out so its first row exists as child 0 before it is read
        // and clicked.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertEquals("Chess Club", list.getChildAt(0).findViewById<TextView>(R.id.my_apps_item_title)!!.text.toString())
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // The same Offer instance that was attached to the App is expected as the selection.
        assertEquals(chess, selection.selectedOffer().value)
        // Navigation ran on the tap, so the current destination is now the offer destination.
        assertEquals(R.id.offerFragment, screen.findNavController().currentDestination?.id)
    }
}
