/*
 * Receives push intents, turns them into messages or new tokens, and for each message either drops
 * it, suppresses it or posts a system notification. onMessageReceived picks the branch, and every
 * branch except a missing title ends in a push_message_processed event queued through
 * EventReportingWorker, with a status in the parameter map. Token refreshes are handed to a
 * registrar on a background coroutine.
 */
package com.brisania.lr_android.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.DeviceManager
import app.EventLogger as EventTracker
import com.brisania.lr_android.utils.workers.EventReportingWorker
import com.brisania.rewarded_play.R
import com.google.firebase.messaging.RemoteMessage
import common.AppLogger
import common.NotificationHelper as NotificationUtils
import core.ForegroundChecker as AppStateUtils
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import o.PushTokenRegistrar as CasperDataSender
import o.ApiRepository as Repository
import o.Hilt_FirebaseMessagingService

/**
 * Handles incoming push messages and decides whether to display a notification for them.
 *
 * Casper messages and messages arriving while the app is active are suppressed, messages without a title are
 * ignored, and the result of processing is handed to the [EventReportingWorker], which reports it through the
 * [EventTracker] even when this service's process ends first.
 */
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {

    /**
     * The injected fields are lateinit, so reading one before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deviceManager: DeviceManager

    @Inject
    lateinit var userManager : Any

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Status values written into the event parameters: delivered, suppressed while the app is
     * active, suppressed as Casper, error, and notifications disabled.
     */
    private val readKey = "delivered_to_os"
    private val suppressedAppActiveStatus = "suppressed_app_active"
    private val suppressedCasperKey = "suppressed_casper"
    private val errorKey = "error"
    private val disabledKey = "disabled"
    /**
     * Created with the service rather than injected, and used only by onNewToken.
     */
    private val casperData = CasperDataSender()

    /**
     * Routes raw intents itself: the two receive actions become a RemoteMessage built from the
     * intent extras, the token action goes to onNewToken, and any other action is only logged as a
     * warning.
     */
    override fun handleIntent(intent: Intent) {
        when (intent.action) {
            "com.google.android.c2dm.intent.RECEIVE",
            "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT",
            -> {
                // An intent with no extras is skipped and no event is reported for it.
                intent.extras?.let { extras ->
                    AppLogger.log(this, "Notification $extras")
                    onMessageReceived(RemoteMessage(extras))
                }
            }

            "com.google.firebase.messaging.NEW_TOKEN" -> {
                // A token intent without a "token" string extra does nothing.
                intent.getStringExtra("token")?.let { token ->
                    onNewToken(token)
                }
            }

            else -> AppLogger.logWarning(this, "Intent Error")
        }
    }

    override fun onMessageReceived(sent: RemoteMessage) {
        // Parameter map for the processed event; its status starts as errorKey and each branch
        // below writes its own status over it.
        val map = HashMap<String, Any?>().apply {
            put("", sent.data["message_uuid"].orEmpty())
            put("", NotificationUtils.getAppVersion(this@FirebaseMessagingService))
            put("", errorKey)
        }

        when {
            // Branch order matters: the Casper check runs before the title check, and a message
            // with no usable title returns without any event being queued.
            isCasperMessage(sent) -> {
                map[""] = suppressedCasperKey
                logMessageProcessed(map)
            }

            isTitleMissing(sent) -> return
            AppStateUtils.isAppInForeground(this) -> {
                map[""] = suppressedAppActiveStatus
                logMessageProcessed(map)
            }

            else -> dispatchMessage(sent, map)
        }
    }

    private fun isCasperMessage(sent: RemoteMessage) = "Casper Message" == sent.data[ATTRIBUTE_TITLE]

    /**
     * True for an absent, empty or literal "null" title; for example, a title of "Hi" gives false
     * and "null" gives true.
     */
    private fun isTitleMissing(sent: RemoteMessage) =
        sent.data[ATTRIBUTE_TITLE]?.let { title -> title.isEmpty() || title.matches("null".toRegex()) } ?: true

    private fun logMessageProcessed(map: HashMap<String, Any?>) {
        // Queues the report as work rather than sending it here, so it is not tied to this service
        // call.
        EventReportingWorker.enqueue(this,
            PUSH_MESSAGE_PROCESSED,
            CLASS_NAME,
            parameters = map,
        )
    }

    override fun onNewToken(token: String) {
        // A new scope is created for each token and is not cancelled by this service; registration
        // runs on the IO dispatcher, and any exception is logged by its message only.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                casperData.register(this@FirebaseMessagingService, userManager, deviceManager.getDeviceInfo(), repository, token)
            } catch (e: Exception) {
                // Exception thrown, log exception provided for debugging.
                AppLogger.error(this@FirebaseMessagingService, e.message.toString())
            }
        }
    }

    private fun dispatchMessage(
        sent: RemoteMessage,
        map: HashMap<String, Any?>,
    ) {
        showNotification(this, sent, map)
    }

    private fun showNotification(
        context: Context,
        sent: RemoteMessage,
        map: HashMap<String, Any?>,
    ) {
        // The whole data map is serialized under bundle_message and wrapped in the pending intent
        // used as the tap action.
        val intent = Bundle().apply {
            putString("bundle_message", NotificationUtils.toJson(sent.data))
        }

        val notificationUtils = NotificationUtils.createPendingIntent(context, intent)
        val notificationBuilder =
            NotificationUtils.createNotificationBuilder(context, context.getString(R.string.default_notification_channel_id), sent.data).setContentIntent(notificationUtils)
        val notificationChannelGroup = NotificationUtils.createChannelGroup("rewards", "Rewards")
        val notificationChannel = NotificationUtils.createChannel(
            context,
            R.string.default_notification_channel_name,
            R.string.default_notification_channel_desc,
        )

        // The group id is set before registration so the channel is created inside the rewards
        // group; re-creating an existing channel with the same id updates it rather than adding a
        // second one.
        notificationChannel.group = notificationChannelGroup.id

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannelGroup(notificationChannelGroup)
        notificationManager.createNotificationChannel(notificationChannel)

        try {
            // When notifications are disabled, nothing is posted and the status becomes
            // disabledKey; otherwise it becomes readKey after notify returns.
            if (notificationManager.areNotificationsEnabled().not()) {
                map[""] = disabledKey
            } else {
                // The id is the current millisecond time cut to its low 32 bits, so messages
                // posted in different milliseconds normally get separate notifications instead of
                // replacing one.
                notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
                map[""] = readKey
            }

            EventReportingWorker.enqueue(this,
                PUSH_MESSAGE_PROCESSED,
                CLASS_NAME,
                parameters = map,
            )
        } catch (e: Exception) {
            // Exception thrown, log exception provided for debugging.
            AppLogger.error(this, e.message.toString())

            // On failure the same event is still queued with whatever status was set before the
            // exception, which is errorKey if notify threw.
            EventReportingWorker.enqueue(this,
                PUSH_MESSAGE_PROCESSED,
                CLASS_NAME,
                parameters = map,
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    companion object {
        private const val CLASS_NAME = "FirebaseMessagingService"
        private const val PUSH_MESSAGE_PROCESSED = "push_message_processed"
        /**
         * Data key read by both the Casper check and the title check.
         */
        private const val ATTRIBUTE_TITLE = "title"
    }
}
