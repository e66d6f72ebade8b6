package com.brisania.lr_android.ui.rooms.tiles

import android.app.AppOpsManager
import android.os.Process
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.rewarded_play.R
import o.AppUsageTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The usage-access tile (the feed's usage_access slug): without usage access its content shows;
 * before its tap asks for the permission, it reads whether its animation is held back (once usage
 * access is granted), which the usage view model reads through the hidden-string resolveClass, and
 * stops there.
 */
@RunWith(RobolectricTestRunner::class)
class UsageAccessTileFragmentTest {
    @Test
    fun withoutUsageAccessTheTileShowsAndStopsAtTheHiddenStringOfItsAnimationSetting() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AppUsageTracker(repositoryForTests(), Any(), SharedPreferencesStorage(activity)) as T
        })[AppUsageTracker::class.java]
        // the player has not granted usage access
        shadowOf(activity.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName, AppOpsManager.MODE_IGNORED)
        val tile = UsageAccessTileFragment()

        val stop = assertThrows(UnsupportedOperationException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        }
        assertEquals("hidden string not decoded", stop.message)
        tile.binding!!.executePendingBindings()
        assertEquals(View.VISIBLE, tile.binding!!.contentLayout.visibility)
    }
}
