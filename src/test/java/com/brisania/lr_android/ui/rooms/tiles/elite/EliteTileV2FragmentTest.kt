package com.brisania.lr_android.ui.rooms.tiles.elite

import android.view.View
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.activityWithMainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Elite tile V2 (the join tile the onboarding challenge tile V2 hosts at step 3), made as that
 * tile makes it (no arguments): it inflates its layout through the app's mapper, its text names the
 * Elite minimum spend as a price, and for a member not yet Elite it shows its upgrade shortcut.
 */
@RunWith(RobolectricTestRunner::class)
class EliteTileV2FragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun showsTheMinimumSpendAndTheUpgradeShortcut() {
        val activity = activityWithMainViewModel(backend, Member(memberId = 3, elite = false))
        val tile = EliteTileV2Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()

        val binding = tile.binding!!
        assertEquals("Spend \$4.99 or more in selected apps to earn up to \$4.99 back in points", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.shortcutView.visibility)
    }
}
