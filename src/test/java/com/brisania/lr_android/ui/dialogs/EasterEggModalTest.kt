package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.onboarding.activityHolding
import o.DevPanelViewModel
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EasterEggModalTest {

    @Test
    fun shown_startsItsFirstPlayOption_andStopsAtTheAnimationNoFileHolds() {
        val activity = activityHolding(DevPanelViewModel::class.java, DevPanelViewModel())
        val modal = EasterEggModal()

        val stop = assertThrows(IllegalStateException::class.java) {
            modal.showNow(activity.supportFragmentManager, "EasterEgg")
        }
        assertTrue(stop.message!!.contains("play-option animation is held by no file"))
    }
}
