package com.brisania.lr_android.ui.rooms.tiles

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.rewarded_play.R
import o.ActivityDetailViewModel
import o.App
import o.ViewTreeViewModelKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J12: the installed-app tile's completed and expired activity sections, opened as their pages open
 * them (the app, a header, the activities): each shows its header, then stops building its rows at
 * the app's redemption challenge state, which no file holds.
 */
@RunWith(RobolectricTestRunner::class)
class AppActivitySectionsTest {
    private fun open(section: AppActivitiesTileBaseFragment, header: String): Pair<Fragment, Throwable?> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val challenges = ActivityDetailViewModel(repositoryForTests(), Any(), SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = challenges as T
        })[ActivityDetailViewModel::class.java]
        section.arguments = bundleOf("bundleApp" to App(), "bundleIsOnboarding" to false, "header" to header, "showDivider" to true)
        section.updateItems(listOf(ViewTreeViewModelKt(Guid = "g1", challengeType = "goal", completed = true, totalPoints = 500)))
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, section).commitNow()
        }.exceptionOrNull()
        return section to stop
    }

    private fun assertHeaderThenStop(opened: Pair<Fragment, Throwable?>, header: String) {
        val (section, stop) = opened
        assertEquals(header, section.view!!.findViewById<TextView>(R.id.app_activities_tile_title)!!.text.toString())
        assertTrue(stop.toString(), stop is IllegalStateException && stop.message!!.contains("redemption challenge state"))
    }

    @Test
    fun theCompletedSectionShowsItsHeaderThenStopsAtTheChallengeState() {
        assertHeaderThenStop(open(CompletedAppActivityTileFragment(), "Completed activities"), "Completed activities")
    }

    @Test
    fun theExpiredSectionShowsItsHeaderThenStopsAtTheChallengeState() {
        assertHeaderThenStop(open(ExpiredAppActivityTileFragment(), "1 expired activity"), "1 expired activity")
    }
}
