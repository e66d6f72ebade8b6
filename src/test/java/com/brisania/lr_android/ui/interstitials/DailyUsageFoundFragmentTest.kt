/*
 * Checks the daily usage found screen in two ways: that a synced usage total reaches its list row,
 * and that the row adapter binds by position. The first test seeds foreground and background
 * events into Robolectric's usage stats shadow and runs core.AppUsageTracker.syncUsage so a total
 * is stored in SharedPreferencesStorage. It reads that total back and publishes one AppUsageEntry
 * carrying it through an o.AppUsageTracker held in the activity's view model store. Only then does
 * it open the navigation graph at the screen, so the entry is already there when the screen looks
 * it up. The second test drives AppUsageAdapter on its own, with no activity or graph.
 */
package com.brisania.lr_android.ui.interstitials

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.widget.TextView
import common.AppUsageItem
import app.AppUsageAdapter
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.rewarded_play.R
import core.AppUsageEntry
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import o.App
import o.AppInfo
import o.AppUsageTracker
import o.Offer
import o.OnboardingMyAppsTileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * The daily usage found screen, reached by its destination in the app's navigation graph,
 * lists the usage entries its activity's usage view model (o.AppUsageTracker) holds. The entries the
 * sync itself builds for a step that reached the daily usage target (o.DailyUsageLimit) stop at the
 * step's completion record (core.AnalyticsTracker), so the entry here carries the total the usage
 * engine found in UsageStatsManager.
 */
@RunWith(RobolectricTestRunner::class)
class DailyUsageFoundFragmentTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun theScreenListsTheAppsWhoseUsageTheTrackerFound() {
        // Both events are placed as offsets from today's local midnight, so they fall on the same
        // day that the later read asks for.
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val usageStats = shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        // A foreground event at +1,000 ms and a background event at +91,500 ms make one 90,500 ms
        // session for the package, and the assertion below expects the stored daily usage to read
        // 90.
        listOf(UsageEvents.Event.MOVE_TO_FOREGROUND to 1_000L, UsageEvents.Event.MOVE_TO_BACKGROUND to 91_500L).forEach { (type, at) ->
            usageStats.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.game.one").setEventType(type).setTimeStamp(midnight + at).build())
        }
        val storage = SharedPreferencesStorage(context)
        val app = App(id = "11", campaignType = "ongoing_usage", dailyPoints = 170, title = "Game One",
            offer = Offer(appDetails = AppInfo(packageName = "com.game.one")))
        // The sync is handed the runBlocking scope, and runBlocking waits for any children
        // launched in it, so the total is stored before it is read.
        runBlocking { core.AppUsageTracker.syncUsage(context, this, listOf(app), storage) }
        val today = OnboardingMyAppsTileFragment.readDailyUsageOn(storage, "com.game.one", java.util.Date())

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        // The factory runs only if the store has no o.AppUsageTracker yet, so this instance is the
        // one that requests for that class get from the activity's store.
        val tracker = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AppUsageTracker(repositoryForTests(), Any(), storage) as T
        })[AppUsageTracker::class.java]
        // Both usage fields carry the synced total, and the points come from dailyPoints, which
        // the row shows as +170.
        tracker.publish(listOf(AppUsageEntry(app, "2026-12-15T10:00:00Z", today, today, app.dailyPoints)))
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The start destination is changed before the graph is assigned, so the screen opens
        // directly instead of the graph's usual start.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            .apply { setStartDestination(R.id.dailyUsageFoundFragment) }
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as DailyUsageFoundFragment
        val list = screen.binding!!.recyclerView
        // Measuring and laying the list out at 1080 by 1920 makes the RecyclerView create its
        // rows, so getChildAt(0) returns a view.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        assertEquals(90L, today)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("Game One", row.findViewById<TextView>(R.id.daily_usage_found_item_title)!!.text.toString())
        assertEquals("+170", row.findViewById<TextView>(R.id.daily_usage_found_item_subtitle)!!.text.toString())
    }

    @Test
    fun aRowShowsTheAppAtThePositionItIsBoundTo() {
        val adapter = AppUsageAdapter(context, listOf(AppUsageItem(title = "Game One"), AppUsageItem(title = "Game Two")))
        // Binding position 1 checks that the second item reaches the row, not the first.
        val row = adapter.createViewHolder(FrameLayout(context), 0).also { adapter.bindViewHolder(it, 1) }
        // Data binding defers its view updates, so they are flushed before the title is read.
        row.element.executePendingBindings()
        assertEquals("Game Two", row.itemView.findViewById<TextView>(R.id.daily_usage_found_item_title)!!.text.toString())
    }
}
