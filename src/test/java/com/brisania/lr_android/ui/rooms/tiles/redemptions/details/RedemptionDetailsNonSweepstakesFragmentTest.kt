/*
 * Exercises RedemptionDetailsNonSweepstakesFragment against a RedemptionViewModel built on
 * StandInBackend's repository, with the fragment attached straight to an activity that already
 * holds that view model. Each test sets the selected redemption, idles the main looper so the
 * fragment's observers run, and then checks which rows are visible and what text they show. The
 * first test also places an ActionViewModel in the same store and polls its isRefreshing flag. The
 * backend is a per-instance field, stopped after each test by stop.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.details

import android.view.View
import android.widget.TextView
import app.RewardItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import com.brisania.rewarded_play.R
import model.StatusResponse
import o.TwoStatePreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The redemption details' status rows tile (nothing in the tree opens it), shown through the
 * FragmentManager on the redemption view model the details screen shares: a selected gift card in
 * status 10 shows its status and the gift card message, and one in status 22 shows the reason row;
 * its refresh reloads the member's redemptions through the action gate.
 */
@RunWith(RobolectricTestRunner::class)
class RedemptionDetailsNonSweepstakesFragmentTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own backend,
     * and stop closes it.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun showsTheGiftCardsStatusAndMessageThenTheReasonForStatus22() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        // The member is marked as US before it is stored; the repository below is built from this
        // same user manager.
        userManager.storeMember(backend.deviceLogin("device-details-status").apply { homeCountry = "US" })
        val redemptions = RedemptionViewModel(userManager, backend.repository(userManager), application as BaseApplication)
        val activity = activityHolding(RedemptionViewModel::class.java, redemptions)
        // The ActionViewModel is created in the activity's store before the tile attaches, so the
        // test can read isRefreshing on the instance the tile shares.
        val actions = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ActionViewModel() as T
        })[ActionViewModel::class.java]
        val tile = RedemptionDetailsNonSweepstakesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        val binding = tile.binding!!

        // Status 10 with prize type Giftcard and friendly status Processing must give the headline
        // "Status: Processing", the gift card info text, and a hidden reason row.
        redemptions.setSelectedRedemption(TwoStatePreference().apply {
            statusCd = 10
            prizeType = "Giftcard"
            friendlyStatus = StatusResponse(status = "Processing")
        })
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertEquals("Status: Processing", binding.headlineText.text.toString())
        assertEquals("Your gift card is being processed.", binding.infoText.text.toString())
        assertEquals(View.VISIBLE, binding.infoText.visibility)
        // The reason row is not a binding field, so it is looked up by id; !! fails if the layout
        // lacks it.
        val reason = binding.root.findViewById<TextView>(R.id.redemption_details_reason)!!
        assertEquals(View.GONE, reason.visibility)

        // Replacing the selection with status 22 and no friendly status must make the reason row
        // visible with its fixed message.
        redemptions.setSelectedRedemption(TwoStatePreference().apply { statusCd = 22; prizeType = "Giftcard" })
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, reason.visibility)
        assertEquals("This redemption could not be completed.", reason.text.toString())

        // the tile's refresh goes through the action gate and reloads the member's redemptions from the
        // stand-in; the refresh after the reload ends refreshing
        tile.selectRedemption(TwoStatePreference().apply { id = "r-1" })
        // isRefreshing is already true right after selectRedemption returns, before any reply from
        // the backend.
        assertEquals(true, actions.isRefreshing.value)
        // At most 60 rounds of a 50 ms sleep plus 20 ms of looper time, leaving as soon as
        // refreshing ends; the assertion after the loop catches a timeout.
        for (i in 0 until 60) {
            if (actions.isRefreshing.value == false) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        assertEquals(false, actions.isRefreshing.value)
    }

    @Test
    fun aFulfilledGearRedemptionShowsItsShippingRowInsteadOfTheActionMessage() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val redemptions = RedemptionViewModel(userManager, backend.repository(userManager), application as BaseApplication)
        val tile = RedemptionDetailsNonSweepstakesFragment()
        activityHolding(RedemptionViewModel::class.java, redemptions).supportFragmentManager.beginTransaction()
            .add(android.R.id.content, tile).commitNow()

        // A Gear redemption in status 2 with a Gear template and a shipping address is the input.
        redemptions.setSelectedRedemption(TwoStatePreference().apply {
            statusCd = 2
            prizeType = "Gear"
            data = RewardItem(template = "Gear")
            shippingInfo = "1 Main St"
        })
        ShadowLooper.idleMainLooper()
        // The shipping case shows the icon and hides the info text.
        assertEquals(View.VISIBLE, tile.binding!!.iconView.visibility)
        assertEquals(View.GONE, tile.binding!!.infoText.visibility)
    }
}
