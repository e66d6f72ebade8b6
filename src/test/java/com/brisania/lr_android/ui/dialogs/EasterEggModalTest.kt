/*
 * Checks that showing the easter egg modal on an activity holding a DevPanelViewModel gives its
 * first play option the PLAY_OPTION type and starts that option's animator.
 */
package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.onboarding.activityHolding
import o.DevPanelViewModel
import o.PlayOptionState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EasterEggModalTest {

    @Test
    fun shown_startsItsFirstPlayOptionsFadeIn() {
        val activity = activityHolding(DevPanelViewModel::class.java, DevPanelViewModel())
        val modal = EasterEggModal()

        // showNow commits the dialog at once, so requireDialog on the next line works without
        // idling the looper.
        modal.showNow(activity.supportFragmentManager, "EasterEgg")
        val first = modal.requireDialog().findViewById<PlayOptionState>(com.brisania.rewarded_play.R.id.easter_egg_play_option_1)!!
        assertTrue(first.playOptions.contains(PlayOptionState.Type.PLAY_OPTION))
        assertTrue(first.animator.isStarted)
    }
}
