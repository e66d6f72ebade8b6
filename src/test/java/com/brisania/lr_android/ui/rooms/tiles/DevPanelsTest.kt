/*
 * Robolectric tests of two dev panels, each added into an activity holding a DevPanelViewModel and
 * checked through its switches and buttons. The activity-group panel must keep one identifier
 * source on at a time and copy the chosen one into the view model; the FullStory panel's start and
 * stop buttons must toggle FullStoryHelper.isRecording.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Build
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.rewarded_play.R
import o.DevPanelViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.brisania.lr_android.helpers.FullStoryHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DevPanelsTest {

    @Test
    fun activityGroupPanel_oneIdentifierSourceAtATime_setsTheDeviceId() {
        val viewModel = DevPanelViewModel()
        val activity = activityHolding(DevPanelViewModel::class.java, viewModel)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ActivityGroupDevPanel()).commitNow()
        ShadowLooper.idleMainLooper()

        val advertising = activity.findViewById<SwitchCompat>(R.id.dev_panel_advertising_id)!!
        val model = activity.findViewById<SwitchCompat>(R.id.dev_panel_device_model)!!
        // The advertising switch is turned on without a click, while the model switch is clicked;
        // the advertising switch is off again afterwards, so choosing the model source turns the
        // other one off.
        advertising.isChecked = true
        model.performClick()

        // Compared against Build.MODEL as Robolectric reports it, so no device name is written
        // into the test.
        assertEquals(Build.MODEL, viewModel.deviceId)
        assertTrue(viewModel.hasChanged())
        assertFalse(advertising.isChecked)
        assertFalse(viewModel.isAdvertisingIdEnabled())
        assertTrue(viewModel.isActive())
    }

    @Test
    fun fullStoryPanel_startsAndStopsTheRecording() {
        val activity = activityHolding(DevPanelViewModel::class.java, DevPanelViewModel())
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FullStoryDevPanel()).commitNow()

        // No looper idle between the clicks: each click must change isRecording synchronously.
        activity.findViewById<Button>(R.id.full_story_start)!!.performClick()
        assertTrue(FullStoryHelper.isRecording)
        activity.findViewById<Button>(R.id.full_story_stop)!!.performClick()
        assertFalse(FullStoryHelper.isRecording)
    }
}
