/*
 * Builds and posts the app's notifications and schedules battle alarms. createNotificationBuilder
 * picks one of three builder styles from a payload map, and it downloads an image over HTTP when
 * the payload carries a valid URL. createChannel and createChannelGroup only construct objects.
 * showNotification registers them with the NotificationManager and posts from a Default-dispatcher
 * coroutine. scheduleAlarm hands battle data to BattleAlarmReceiver through intent extras and
 * reports the outcome through ScheduleCallback.
 */
package common

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.URLUtil
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.brisania.lr_android.receivers.PushNotificationAppBattleAlarmReceiver as BattleAlarmReceiver
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.brisania.rewarded_play.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

object NotificationHelper {

    /**
     * Receives true only after setExact returns normally, and false when exact alarms are not
     * permitted or an exception was caught.
     */
    interface ScheduleCallback {
        fun onScheduled(scheduled: Boolean)
    }

    /**
     * Styles are tried in order: an "image" entry that URLUtil accepts gives a big-picture
     * notification, otherwise a body of 45 or more characters gives big text, otherwise a plain
     * one. For example, no image and a 50-character body gives BigTextStyle. A missing title or
     * body becomes the text "null" through toString.
     */
    fun createNotificationBuilder(context: Context, channelID: String, resultMap: Map<String, Any?>): Notification.Builder {
        val iconUrl = resultMap.getOrDefault("image", null)
        val body = resultMap["body"].toString()

        return when {
            // The image value must be a String, since it is cast after its toString form passes
            // the URL check.
            iconUrl != null && URLUtil.isValidUrl(iconUrl.toString()) -> buildPictureBuilder(channelID, resultMap, context, iconUrl as String)
            // Length counts the toString form, so an absent body ("null", 4 characters) falls
            // through to the default builder.
            body.length >= 45 -> buildBigTextBuilder(channelID, resultMap, context)
            else -> buildDefaultBuilder(channelID, resultMap, context)

        }
    }

    /**
     * Plain notification: title and body as text, stamped with the current time, with the launcher
     * icon as the large icon.
     */
    private fun buildDefaultBuilder(channelID: String, resultMap: Map<String, Any?>, context: Context): Notification.Builder {
        val title = resultMap["title"].toString()
        val body = resultMap["body"].toString()

        val icon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

        return Notification.Builder(context, channelID)
            .setContentTitle(title)
            .setContentText(body)
            .setShowWhen(true)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_notification)
            .setLargeIcon(icon)
    }

    /**
     * Big-picture notification whose expanded picture is downloaded synchronously from iconUrl,
     * while the launcher icon serves as the large icon both collapsed and expanded.
     */
    private fun buildPictureBuilder(
        channelID: String,
        resultMap: Map<String, Any?>,
        context: Context,
        iconUrl: String
    ): Notification.Builder {
        val title = resultMap["title"].toString()
        val body = resultMap["body"].toString()

        // Tạo biểu tượng mặc định từ icon của ứng dụng
        val appIcon = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
        // When the drawable cannot be found, defaultIcon stays null and is passed on as is.
        val defaultIcon = appIcon?.let { DrawableConverter.toBitmap(it) }

        val bigPictureStyle = Notification.BigPictureStyle()
        // Blocks on the network; a failed download leaves bitmap null, which is handed to
        // bigPicture unchanged.
        val bitmap = loadBitmap(iconUrl)
        bigPictureStyle.bigLargeIcon(defaultIcon)
        bigPictureStyle.bigPicture(bitmap)

        return Notification.Builder(context, channelID)
            .setContentTitle(title)
            .setContentText(body)
            .setShowWhen(true)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_notification)
            .setLargeIcon(defaultIcon)
            .setStyle(bigPictureStyle)
    }

    /**
     * The expanded view shows the whole body through BigTextStyle, and the collapsed view shows
     * the same body as content text.
     */
    private fun buildBigTextBuilder(
        channelID: String,
        resultMap: Map<String, Any?>,
        context: Context
    ): Notification.Builder {
        val title = resultMap["title"].toString()
        val body = resultMap["body"].toString()

        val defaultIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        val bigTextStyle = Notification.BigTextStyle().bigText(body)

        return Notification.Builder(context, channelID)
            .setContentTitle(title)
            .setShowWhen(true)
            .setWhen(System.currentTimeMillis())
            .setContentText(body)
            .setSmallIcon(R.mipmap.ic_notification)
            .setLargeIcon(defaultIcon)
            .setStyle(bigTextStyle)
    }

    /**
     * Downloads and decodes an image through a Firebase Performance instrumented connection. It
     * returns null on IOException or when decodeStream cannot decode the bytes.
     */
    private fun loadBitmap(iconUrl: String): Bitmap? {
        // Declared outside the try so that finally can disconnect whatever was opened, even when
        // connect or reading throws.
        var githubConnection: HttpURLConnection? = null

        try {
            val urlConnection = FirebasePerfUrlConnection.instrument(URL(iconUrl).openConnection()) as HttpURLConnection
            githubConnection = urlConnection
            githubConnection.doInput = true
            githubConnection.connect()

            val inputStream = githubConnection.inputStream

            // The decoded result is produced before finally runs, so the stream is fully read
            // before the connection is dropped.
            return BitmapFactory.decodeStream(inputStream)

        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            githubConnection?.disconnect()
        }

        return null
    }

    /**
     * Reflects the app-wide notification switch, not whether a single channel is blocked.
     */
    fun canNotify(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Only constructs the group; showNotification registers it.
     */
    fun createChannelGroup(channelGroupId: String, channelGroupName: String): NotificationChannelGroup {
        return NotificationChannelGroup(channelGroupId, channelGroupName)
    }

    /**
     * Builds a high-importance channel whose id is taken from default_notification_channel_id on
     * every call, so different name and description resources only relabel that one channel.
     * Nothing is registered here.
     */
    fun createChannel(
        context: Context,
        notificationChannelNameResId: Int,
        notificationChannelDescResId: Int
    ): NotificationChannel {
        val importance = NotificationManager.IMPORTANCE_HIGH

        val audioAttr = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()


        // sound resource referenced by its numeric id
        val soundUri = "android.resource://" + context.packageName + "/2131951618"

        val channelID = context.getString(R.string.default_notification_channel_id)
        val notificationChannelName = context.getString(notificationChannelNameResId)
        val notificationChannelDesc = context.getString(notificationChannelDescResId)
        val mChannel = NotificationChannel(channelID, notificationChannelName, importance)
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        // Read as delay then vibrate durations in milliseconds: wait 300 ms, then vibrate 500 ms.
        mChannel.vibrationPattern = longArrayOf(300, 500)
        mChannel.description = notificationChannelDesc
        mChannel.lightColor = Color.GREEN
        // Once a channel with this id is registered, later calls cannot change its sound, lights
        // or vibration; only its name and description can be updated.
        mChannel.setSound(Uri.parse(soundUri), audioAttr)
        return mChannel
    }

    /**
     * The app's version name as its package declares it ("" when it declares none).
     */
    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * Serializes the map as one flat JSON object with string values; an empty map gives {}.
     */
    fun toJson(data: Map<String, String>): String {
        val jsonObject = JSONObject(data)
        return jsonObject.toString()
    }

    /**
     * Builds a one-shot pending intent that opens MainActivity with the bundle stored under
     * "bundle_item".
     */
    fun createPendingIntent(context: Context, bundle: Bundle): PendingIntent {
        // MainActivity (the manifest's launcher) is named, not referenced, until its class joins the build
        val notificationIntent = Intent().setClassName(context, "com.brisania.lr_android.ui.MainActivity")
        notificationIntent.putExtra("bundle_item", bundle)

        // mỗi thông báo có một action riêng
        notificationIntent.action = "Notification ID: ${System.currentTimeMillis()}"

        // From S onward a mutability flag must be given explicitly. Before S, CLEAR_TOP is added
        // so that activities above an existing MainActivity are cleared.
        var intentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //Check if SDK with S
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
            } else {
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                PendingIntent.FLAG_ONE_SHOT
            }
        // The request code is the millisecond clock cut to its low 32 bits, so it may be negative,
        // and two calls within the same millisecond share it.
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            notificationIntent,
            intentFlags
        )
    }

    /**
     * Battle notification: a fixed title string, a message formatted with the app title, and an
     * expanded picture and large icon that are both downloaded synchronously.
     */
    private fun Context.buildBattleBigPictureBuilder(
        channelID: String,
        icon: String,
        image: String,
        title: String
    ): Notification.Builder {
        val message: String = this.getString(R.string.app_battle_push_notification_message_formatted, title)

        val bigPictureStyle = Notification.BigPictureStyle()
        val bigPictureBitmap = loadBitmap(image)
        // The second blocking download runs after the first; either one may yield null on its own.
        val iconBitmap: Bitmap? = loadBitmap(icon)

        bigPictureStyle.bigLargeIcon(iconBitmap)
        bigPictureStyle.bigPicture(bigPictureBitmap)

        return Notification.Builder(this, channelID)
            .setContentTitle(this.getString(R.string.new_battle_starting_now))
            .setContentText(message)
            .setShowWhen(true)
            .setStyle(bigPictureStyle)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_notification)
            .setLargeIcon(iconBitmap)
    }

    /**
     * Schedules an exact one-time broadcast at timestamp (in milliseconds) that carries the battle
     * app's title, icon URL, banner URL and id, and reports the outcome through the callback on
     * every path.
     */
    fun scheduleAlarm(
        context: Context,
        timestamp: Long,
        battleApp: BattleApp,
        callback: ScheduleCallback,
    ) {
        try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // From S onward exact alarms need permission the user grants; without it the call
            // reports false and schedules nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                callback.onScheduled(false)
                return
            } else {
                val alarmIntent = Intent(context, BattleAlarmReceiver::class.java).apply {
                    // A null title or id is replaced with an empty string or 0, so the receiver
                    // always finds these extras.
                    putExtra("bundleAppTitle", battleApp.title ?: "")
                    putExtra("bundleAppIconUrl", BattleAppImages.imageUrl(battleApp, "icon"))
                    putExtra("bundleAppImageUrl", BattleAppImages.imageUrl(battleApp, "banner"))
                    putExtra(" bundleAppId", battleApp.id ?: 0)
                }

                // Every battle alarm uses the fixed request code 5000, so they share one
                // PendingIntent. FLAG_UPDATE_CURRENT replaces its extras, and setExact with the
                // same PendingIntent replaces the earlier alarm, so only the most recent battle
                // stays scheduled.
                val alarmPendingIntent = PendingIntent.getBroadcast(
                    context,
                    5000,
                    alarmIntent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )

                alarmManager.setExact(
                    0,
                    timestamp,
                    alarmPendingIntent
                )

                callback.onScheduled(true)
                return
            }
        } catch (e: Exception) {
            callback.onScheduled(false)
            return
        }
    }


    /**
     * Posts one battle notification that opens app_battle_home/<appId> when tapped. The channel,
     * group and pending intent are built on the caller's thread. Downloads, registration and
     * notify run in a Default-dispatcher coroutine, so this returns before the notification
     * appears.
     */
    fun showNotification(
        coroutineScope: CoroutineScope,
        context: Context,
        appId: Int,
        iconUrl: String,
        imageUrl: String,
        title: String
    ) {
        // Example: appId 42 puts "app_battle_home/42" under bundle_message, nested inside the
        // intent's bundle_item extra.
        val bundle = Bundle().apply { putString("bundle_message", "app_battle_home/$appId") }
        val pendingIntent = createPendingIntent(context, bundle)
        val group: NotificationChannelGroup =
            createChannelGroup("app_battle", "App Battle")
        val channel: NotificationChannel = createChannel(
            context,
            R.string.default_app_battle_notification_channel_name,
            R.string.default_app_battle_notification_channel_desc
        )

        coroutineScope.launch(Dispatchers.Default) {
            val channelId = channel.id
            val builder: Notification.Builder = context.buildBattleBigPictureBuilder(
                channelId,
                iconUrl,
                imageUrl,
                title
            ).setContentIntent(pendingIntent)

            // A time-based id keeps each battle notification separate instead of replacing the
            // last one; it is truncated to Int as in createPendingIntent.
            val notificationId = System.currentTimeMillis().toInt()
            // The group is attached and registered before the channel that refers to it.
            channel.group = group.id
            val notificationManagerCompat =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManagerCompat.createNotificationChannelGroup(group)
            notificationManagerCompat.createNotificationChannel(channel)
            // Only notify is guarded; its failures go to ErrorReporter with the exception message,
            // or an empty string when there is none.
            try {
                notificationManagerCompat.notify(notificationId, builder.build())
            } catch (e: Exception) {
                ErrorReporter.report(this, e.message ?: "")
            }
        }

    }
}
