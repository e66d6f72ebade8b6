package com.brisania.lr_android.ui.rooms.tiles.elite

import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.activityWithMainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Elite tile V2 (the join tile the onboarding challenge tile V2 hosts at step 3), made as that
 * tile makes it (no arguments): it inflates its layout through the app's mapper and stops at the
 * minimum spend its text shows, which no file holds.
 */
@RunWith(RobolectricTestRunner::class)
class EliteTileV2FragmentTest {
    @Test
    fun stopsAtTheMinimumSpend() {
        val backend = StandInBackend()
        val activity = activityWithMainViewModel(backend)
        val tile = EliteTileV2Fragment()

        val stop = try {
            assertThrows(IllegalStateException::class.java) {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
            }
        } finally {
            backend.stop()
        }
        assertEquals("the Elite tile V2's minimum spend is held by no file", stop.message)
    }
}
