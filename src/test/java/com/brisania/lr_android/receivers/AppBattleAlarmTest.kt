/*
 * These tests schedule an App Battle reminder through NotificationHelper.scheduleAlarm, then
 * broadcast the intent saved in the alarm's PendingIntent and check the notification the receiver
 * posts. They check its title, text, channel, channel group, sound and the activity it opens. Each
 * test sets whether exact alarms are allowed on ShadowAlarmManager before scheduling. When they
 * are not allowed, the callback reports false and no alarm is set. Posting may finish off the test
 * thread, so the tests poll the notification shadow instead of asserting right after the
 * broadcast.
 */
package com.brisania.lr_android.receivers

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import common.BattleApp
import common.NotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The App Battle reminder: scheduleAlarm sets the alarm, the receiver posts the notification. */
@RunWith(RobolectricTestRunner::class)
class AppBattleAlarmTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Polls every 20 ms for up to 5 seconds until at least count notifications exist. On timeout
     * it returns quietly and leaves the failure to the assertion that follows.
     */
    private fun awaitNotifications(count: Int) {
        val deadline = System.currentTimeMillis() + 5000
        while (shadowOf(notificationManager).allNotifications.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
    }

    /**
     * Returns the flag passed to onScheduled, or null if the callback has not run when
     * scheduleAlarm returns. So assertEquals(true, schedule()) also requires the callback to be
     * called synchronously.
     */
    private fun schedule(): Boolean? {
        var scheduled: Boolean? = null
        // The trigger time in epoch milliseconds, expected back unchanged as the alarm's
        // triggerAtTime.
        NotificationHelper.scheduleAlarm(context, 1_900_000_000_000L, BattleApp(7, "Tower Rush"),
            object : NotificationHelper.ScheduleCallback {
                override fun onScheduled(scheduled2: Boolean) {
                    scheduled = scheduled2
                }
            })
        return scheduled
    }

    @Test
    fun firedAlarmPostsTheAppBattleNotification() {
        // Must be set before scheduling, because the scheduling path decides on it.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        assertEquals(true, schedule())
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(1_900_000_000_000L, alarm.triggerAtTime)
        // This is the intent the system would broadcast when the alarm fires.
        val fired: Intent = shadowOf(alarm.operation).savedIntent

        context.sendBroadcast(fired)
        // Delivers the queued broadcast on the main looper; awaitNotifications then covers any
        // posting done elsewhere.
        shadowOf(Looper.getMainLooper()).idle()
        awaitNotifications(1)

        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("A new battle is starting now!", notification.extras.getString("android.title"))
        assertTrue(notification.extras.getCharSequence("android.text").toString().startsWith("Tower Rush"))
        assertEquals("default", notification.channelId)
        assertEquals("com.brisania.lr_android.ui.MainActivity", shadowOf(notification.contentIntent).savedIntent.component!!.className)
        val channel = notificationManager.getNotificationChannel("default")
        assertEquals("app_battle", channel.group)
        // The channel sound is a resource URI whose last segment is the raw resource id; resolving
        // it to a name checks the sound without depending on the id's value.
        assertEquals("com.brisania.rewarded_play:raw/notification_sound", context.resources.getResourceName(channel.sound.lastPathSegment!!.toInt()))
    }

    @Test
    fun withoutExactAlarmsNothingIsScheduledAndWithoutAnIdNothingIsShown() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        assertEquals(false, schedule())
        assertEquals(null, shadowOf(context.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())

        // The intent carries only a title and no id extra, so the receiver should post nothing.
        PushNotificationAppBattleAlarmReceiver().onReceive(context, Intent().putExtra("bundleAppTitle", "Tower Rush"))
        // A fixed wait gives any background posting time to happen before the check that none did.
        Thread.sleep(200)
        assertFalse(shadowOf(notificationManager).allNotifications.isNotEmpty())
    }
}
