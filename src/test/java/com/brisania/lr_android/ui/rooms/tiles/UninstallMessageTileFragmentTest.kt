package com.brisania.lr_android.ui.rooms.tiles

import android.view.View
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.dialogs.hiltHost
import com.brisania.lr_android.ui.dialogs.mainViewModel
import o.FragmentComponent
import o.UninstallListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The uninstall message tile, added to the page as the feed adds its tiles, with the activity's
 * main view model: its confirm button acknowledges the warning there (the count that keeps the
 * uninstall warning dialog from opening again) and collapses the tile.
 */
@RunWith(RobolectricTestRunner::class)
class UninstallMessageTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun confirmAcknowledgesTheWarningAndCollapsesTheTile() {
        val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        val main = mainViewModel(backend, storage)
        // the fragment component injects no members into the tile
        val component = object : FragmentComponent, UninstallListener {
            override fun injectUninstallMessageTileFragment(fragment: UninstallMessageTileFragment) {}
        }
        val activity = hiltHost(component, main)
        val tile = UninstallMessageTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        val view = tile.requireView()
        assertEquals(View.VISIBLE, view.visibility)

        tile.binding!!.confirmButton.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(1, storage.getInt("uninstall_warning", 0))
        assertEquals(true, main.getTileUpdatedData().value)
        assertEquals(View.GONE, view.visibility)
        assertTrue(tile.emptyState.get())
    }
}
