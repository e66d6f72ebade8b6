/*
 * Two sections are added directly to a themed activity. The first is the in-app purchases section,
 * given a purchase-paying App and one iap_purchase item, whose header, first row and click-opened
 * details dialog are checked. The second is the capped installed-activities list, built from two
 * activities in its arguments, whose row count and second row text are checked. rows() forces a
 * RecyclerView layout so rows exist as child views before they are read.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.rewarded_play.R
import o.ActivityDetailViewModel
import o.App
import o.ViewTreeViewModelKt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The installed-app tile's sections, opened as the tile's pages open them. The in-app
 * purchases section heads its rows with the app's points per purchase and opens a row's details
 * dialog, which tells that the purchase is not complete yet; the capped activities list shows its
 * activities.
 */
@RunWith(RobolectricTestRunner::class)
class AppInstalledActivitiesTest {
    private fun activity(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()

    /**
     * Finds the list by id and lays it out at a fixed 1000x1000 so the adapter's rows become
     * children. The !! fails if the layout has no such list.
     */
    private fun rows(view: android.view.View, listId: Int): RecyclerView =
        view.findViewById<RecyclerView>(listId)!!.apply { measure(0, 0); layout(0, 0, 1000, 1000) }

    @Test
    fun thePurchasesSectionShowsItsHeaderAndARowOpensTheDetailsDialog() {
        val activity = activity()
        val challenges = ActivityDetailViewModel(repositoryForTests(), Any(), SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        // The factory returns the single prebuilt instance for any class, and the immediate get
        // stores it where the section's lookup on the activity's store finds it.
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = challenges as T
        })[ActivityDetailViewModel::class.java]
        val app = App(iapPointsFactor = 2000, iapPointsPossible = 200000, iapPointsAwarded = 1000, iapTransactionCurrency = "EUR")
        val section = AppActivitiesInAppPurchasesTileFragment().apply {
            arguments = bundleOf("bundleApp" to app)
            // The item is added before the section is attached, yet the first row read below must
            // show its challengeTitle.
            addItem(ViewTreeViewModelKt(Guid = "g1", challengeTitle = "Make a purchase", challengeType = "iap_purchase"))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, section).commitNow()
        ShadowLooper.idleMainLooper()

        val view = section.requireView()
        assertEquals("Earn 2,000 points for every € spent in the app", view.findViewById<TextView>(R.id.fragment_in_app_purchases_header)!!.text.toString())
        // Casting the row to TextView requires each row's root view to be a TextView.
        val row = rows(view, R.id.fragment_in_app_purchases_list).getChildAt(0) as TextView
        assertEquals("Make a purchase", row.text.toString())

        // The click must open the details dialog on the activity's manager, tagged with the dialog
        // class's simple name. Its content starts with the item's challengeTitle.
        row.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AppActivityDetailsDialogFragment")!!
        assertEquals("Make a purchase is not complete yet",
            dialog.requireView().findViewById<TextView>(R.id.app_activity_details_content)!!.text.toString())
    }

    @Test
    fun theCappedListShowsItsActivities() {
        val activities = arrayListOf(
            ViewTreeViewModelKt(id = "a1", appTitle = "Word Builder", challengeTitle = "Reach level 5"),
            ViewTreeViewModelKt(id = "a2", appTitle = "Word Builder", challengeTitle = "Play 3 days")
        )
        val list = AppInstalledAppActivitiesCappedTileFragment().apply {
            // arrayListOf gives the bundle a concrete list type to store. The list reads its
            // activities only from these arguments.
            arguments = bundleOf("bundleApp" to App(), "bundleAppActivities" to activities, "bundleShowIcon" to false)
        }
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()

        val rows = rows(list.requireView(), R.id.installed_app_activities_capped_list)
        assertEquals(2, rows.adapter!!.itemCount)
        // The row joins appTitle and challengeTitle with " · ", and child 1 is the second
        // activity, a2, so rows keep argument order.
        assertEquals("Word Builder · Play 3 days", (rows.getChildAt(1) as TextView).text.toString())
    }
}
