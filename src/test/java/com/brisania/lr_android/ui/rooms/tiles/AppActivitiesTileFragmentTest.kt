/*
 * Adds an AppActivitiesTileFragment with an App and a preset activity list to a themed activity,
 * then waits for the page to place a section fragment in one of its child containers. The first
 * test seeds the activity's view-model store so the section finds both view models, then counts
 * the rows it lays out. The second needs no store and only reads the in-app purchases header. Both
 * rely on sectionIn, because the section arrives asynchronously.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.DateFormats
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import com.brisania.rewarded_play.R
import o.ActivityDetailViewModel
import o.App
import o.ViewTreeViewModelKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.ZonedDateTime

/**
 * The installed-app tile's activities page, opened as the tile opens it, with an app that pays
 * for in-app purchases and no activities: the page puts the in-app purchases section, headed with
 * the app's points per purchase, in its container; an activity that ends in days goes to the
 * "All activities" section, and one the backend marks as not available to none.
 */
@RunWith(RobolectricTestRunner::class)
class AppActivitiesTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun anActivityEndingInDaysGoesToAllActivitiesAndAnUnavailableOneToNone() {
        // The theme is applied before setup() inflates anything, so theme attributes in the tile
        // layouts resolve.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        val userManager = UserManager(storage)
        val models = listOf(ActivityDetailViewModel(repositoryForTests(), Any(), storage),
            AppViewModel(userManager, storage, backend.repository(userManager), EventTracker()))
        // The factory hands back the first prebuilt model whose class matches the request. The two
        // gets below put both models into the activity's store, so later lookups of these classes
        // on that store find these instances instead of creating new ones.
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        store[ActivityDetailViewModel::class.java]
        store[AppViewModel::class.java]
        // Expiry three days ahead in the app's long format, which is not within the range the page
        // treats as expiring.
        val ends = ZonedDateTime.now().plusDays(3).format(DateFormats.formatDateTimeLong())
        val page = AppActivitiesTileFragment().apply {
            arguments = bundleOf("bundleApp" to App(), "bundleInOnboarding" to false)
            // g2 is marked available = false and must appear in no section, leaving g1 as the only
            // row, hence the childCount of 1.
            setActivities(listOf(ViewTreeViewModelKt(Guid = "g1", challengeType = "goal", expiresAt = ends, totalPoints = 500),
                ViewTreeViewModelKt(Guid = "g2", challengeType = "goal", expiresAt = ends, available = false)))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // The cast also asserts which section type the page chose for this container.
        val section = sectionIn(page, R.id.app_activity_active_activities) as ActiveAppActivityTileFragment
        assertEquals("All activities", section.requireView().findViewById<TextView>(R.id.app_activities_tile_title)!!.text.toString())
        // A RecyclerView creates child views only on layout, so it is measured with unspecified
        // specs (0) and laid out at a fixed 1080x1920 before childCount is read.
        val rows = section.binding!!.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(1, rows.childCount)
    }

    /** The page sorts the activities off the main thread, then posts them: the section in this container once it is there. */
    private fun sectionIn(page: AppActivitiesTileFragment, containerId: Int): androidx.fragment.app.Fragment {
        // Polls for up to five seconds. Each round sleeps 20 ms so the off-thread sort can finish,
        // then runs the main looper so the transaction it posted executes.
        // executePendingTransactions then flushes any commit still queued. If the deadline passes
        // with the container empty, the final !! fails the test.
        val deadline = System.currentTimeMillis() + 5000
        while (page.childFragmentManager.findFragmentById(containerId) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        page.childFragmentManager.executePendingTransactions()
        return page.childFragmentManager.findFragmentById(containerId)!!
    }

    @Test
    fun anAppPayingForPurchasesGetsTheInAppPurchasesSection() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()
        // iapPointsFactor 2000 is the number the header shows, grouped as "2,000", and EUR appears
        // as the € symbol.
        val app = App(iapPointsFactor = 2000, iapPointsPossible = 200000, iapPointsAwarded = 1000, iapTransactionCurrency = "EUR")
        val page = AppActivitiesTileFragment().apply {
            arguments = bundleOf("bundleApp" to app, "bundleInOnboarding" to false)
            // The empty activity list still gets the purchases section, since that section depends
            // on the App's purchase fields.
            setActivities(emptyList())
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val section = sectionIn(page, R.id.app_activity_active_in_app_purchases)
        assertEquals("Earn 2,000 points for every € spent in the app", section.requireView().findViewById<TextView>(R.id.fragment_in_app_purchases_header)!!.text.toString())
    }
}
