package com.brisania.lr_android.ui.rooms.tiles

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.brisania.rewarded_play.R
import o.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J12: the installed-app tile's activities page, opened as the tile opens it, with an app that pays
 * for in-app purchases and no activities: the page puts the in-app purchases section, headed with
 * the app's points per purchase, in its container.
 */
@RunWith(RobolectricTestRunner::class)
class AppActivitiesTileFragmentTest {
    @Test
    fun anAppPayingForPurchasesGetsTheInAppPurchasesSection() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val app = App(iapPointsFactor = 2000, iapPointsPossible = 200000, iapPointsAwarded = 1000, iapTransactionCurrency = "EUR")
        val page = AppActivitiesTileFragment().apply {
            arguments = bundleOf("bundleApp" to app, "bundleInOnboarding" to false)
            setActivities(emptyList())
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // The page sorts the activities off the main thread, then posts them.
        val deadline = System.currentTimeMillis() + 5000
        while (page.childFragmentManager.findFragmentById(R.id.app_activity_active_in_app_purchases) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        page.childFragmentManager.executePendingTransactions()

        val section = page.childFragmentManager.findFragmentById(R.id.app_activity_active_in_app_purchases)!!
        assertEquals("Earn 2,000 points for every € spent in the app", section.requireView().findViewById<TextView>(R.id.fragment_in_app_purchases_header)!!.text.toString())
    }
}
