package com.brisania.lr_android.ui.rooms.tiles

import com.brisania.lr_android.onboarding.StandInBackend
import o.OnboardingActivityListTileBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The onboarding activity list tile (the feed's earn_more_points / onboarding_activity_list slugs),
 * made as the tile factory makes it: its binding inflates its layout through the app's mapper, then
 * the tile reads whether the member is onboarding, which no file holds, and stops there.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityListTileFragmentTest {
    @Test
    fun inflatesItsListThenStopsAtTheOnboardingFlag() {
        val backend = StandInBackend()
        val activity = activityWithMainViewModel(backend)
        val tile = OnboardingActivityListTileFragment()

        val stop = try {
            assertThrows(IllegalStateException::class.java) {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
            }
        } finally {
            backend.stop()
        }
        assertEquals("whether the member is onboarding (the activity list's first usage input) is held by no file", stop.message)
        assertTrue(tile.binding is OnboardingActivityListTileBindingImpl)
    }
}
