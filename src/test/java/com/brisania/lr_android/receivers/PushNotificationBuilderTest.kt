/*
 * These tests build notifications from push message data through
 * NotificationHelper.createNotificationBuilder on the "default" channel, attaching a content
 * intent from createPendingIntent as the push service does. They check the built notification's
 * extras. The template extra shows which style the builder applied: none for a short body, big
 * text for a long body and big picture when an image URL is given.
 */
package com.brisania.lr_android.receivers

import android.app.Notification
import android.content.Context
import common.NotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notification a push message's data builds, as the push service asks NotificationHelper for it. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationBuilderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * An empty Bundle is enough for the content intent, because these tests only read the built
     * notification's extras.
     */
    private fun build(data: Map<String, Any?>): Notification =
        NotificationHelper.createNotificationBuilder(context, "default", data)
            .setContentIntent(NotificationHelper.createPendingIntent(context, android.os.Bundle()))
            .build()

    @Test
    fun pushMessageBuildsItsNotification() {
        val notification = build(mapOf("title" to "Points!", "body" to "You earned 50 points"))
        assertEquals("Points!", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("You earned 50 points", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("default", notification.channelId)
        // A null template means the builder applied no style to a short body.
        assertNull(notification.extras.getString(Notification.EXTRA_TEMPLATE))
    }

    @Test
    fun longBodyGetsTheBigTextLayoutAndAnImageUrlTheBigPicture() {
        // At 64 characters this body is long enough for the builder to pick the big-text style.
        val longBody = "A very long body text that needs more than forty-five characters"
        assertEquals(Notification.BigTextStyle::class.java.name, build(mapOf("title" to "t", "body" to longBody)).extras.getString(Notification.EXTRA_TEMPLATE))
        // The image address serves no picture, yet the template is still big picture, so the style
        // follows the presence of the image key.
        val picture = build(mapOf("title" to "t", "body" to "short", "image" to "http://127.0.0.1:1/none.png"))
        assertEquals(Notification.BigPictureStyle::class.java.name, picture.extras.getString(Notification.EXTRA_TEMPLATE))
    }
}
