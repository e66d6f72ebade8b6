/*
 * Each of the four section tests opens one subclass through open() and checks it with
 * assertHeaderAndRow. open() seeds a themed activity's view-model store, gives the section its
 * arguments and one completed activity, and commits it, capturing any exception.
 * assertHeaderAndRow checks the header text, that neither the commit nor the layout threw, and
 * that exactly one row was laid out. The last test binds one row of the item renderer directly and
 * checks the position its click reports.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.widget.TextView
import o.RowClickListener
import o.ChallengeAdapter
import o.AppActivityItemRenderer
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The installed-app tile's activity sections (active, expiring, completed, expired), opened as their pages open
 * them (the app, a header, the activities): each shows its header and lays out its activity's row
 * on the offer screen that hosts them.
 */
@RunWith(RobolectricTestRunner::class)
class AppActivitySectionsTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Returns the section paired with whatever commitNow threw rather than failing here, so the
     * caller decides how to report it.
     */
    private fun open(section: AppActivitiesTileBaseFragment, header: String): Pair<Fragment, Throwable?> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        val userManager = UserManager(storage)
        val models = listOf(
            ActivityDetailViewModel(repositoryForTests(), Any(), storage),
            AppViewModel(userManager, storage, backend.repository(userManager), EventTracker())
        )
        // The factory returns the first prebuilt model matching the requested class. The two gets
        // register both models in the activity's store before the section looks them up.
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        store[ActivityDetailViewModel::class.java]
        store[AppViewModel::class.java]
        // The header arrives as an argument, and each test passes the same string it expects to
        // read back from the title view.
        section.arguments = bundleOf("bundleApp" to App(), "bundleIsOnboarding" to false, "header" to header, "showDivider" to true)
        // The item is handed over before the section is attached. This one completed activity is
        // the single row the later check counts.
        section.updateItems(listOf(ViewTreeViewModelKt(Guid = "g1", challengeType = "goal", completed = true, totalPoints = 500)))
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, section).commitNow()
        }.exceptionOrNull()
        return section to stop
    }

    private fun assertHeaderAndRow(opened: Pair<Fragment, Throwable?>, header: String) {
        val (section, stop) = opened
        assertEquals(header, section.view!!.findViewById<TextView>(R.id.app_activities_tile_title)!!.text.toString())
        assertEquals(null, stop)
        val list = (section as AppActivitiesTileBaseFragment).binding!!.recyclerView
        // Layout runs inside runCatching, and the exception becomes the assertion message, so a
        // failure while binding rows shows its cause.
        val rows = runCatching { list.measure(0, 0); list.layout(0, 0, 1080, 1920) }.exceptionOrNull()
        assertTrue(rows.toString(), rows == null)
        assertEquals(1, list.childCount)
    }

    @Test
    fun theCompletedSectionShowsItsHeaderAndItsRow() {
        assertHeaderAndRow(open(CompletedAppActivityTileFragment(), "Completed activities"), "Completed activities")
    }

    @Test
    fun theExpiredSectionShowsItsHeaderAndItsRow() {
        assertHeaderAndRow(open(ExpiredAppActivityTileFragment(), "1 expired activity"), "1 expired activity")
    }

    @Test
    fun theActiveSectionShowsItsHeaderAndItsRow() {
        assertHeaderAndRow(open(ActiveAppActivityTileFragment(), "Activities"), "Activities")
    }

    @Test
    fun theExpiringSectionShowsItsHeaderAndItsRow() {
        assertHeaderAndRow(open(ActiveExpiringAppActivityTileFragment(), "Expiring soon"), "Expiring soon")
    }

    @Test
    fun aRowReportsThePositionItIsBoundTo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()
        // Arguments are passed positionally to the renderer: the activity, the OfferScreenHost
        // object and the activity's fragment manager, with nulls and flags for the rest.
        val adapter = AppActivityItemRenderer(activity, null, null, false, false, false, true, OfferScreenHost, activity.supportFragmentManager, null, null)
        adapter.setData(listOf("g1", "g2").map { ViewTreeViewModelKt(Guid = it, challengeType = "pending") })
        // View type 2 is requested and the holder is bound at position 1, the second item, g2. The
        // cast requires that type 2 produce a ChallengeAdapter.RemoveHolder.
        val row = adapter.createViewHolder(FrameLayout(activity), 2).also { adapter.bindViewHolder(it, 1) } as ChallengeAdapter.RemoveHolder
        val taps = mutableListOf<Int>()
        // The listener is installed on the row's binding after binding, so the single recorded tap
        // must carry the bound position, 1.
        row.binding.setListener(RowClickListener { _, position -> taps.add(position) })
        row.itemView.performClick()
        assertEquals(listOf(1), taps)
    }
}
