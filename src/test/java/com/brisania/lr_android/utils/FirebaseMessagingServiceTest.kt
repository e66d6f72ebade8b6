package com.brisania.lr_android.utils

import com.brisania.lr_android.BaseApplication
import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Process
import app.DeviceManager
import app.EventLogger
import app.FirebaseMessagingServiceInjector
import app.repositoryForTests
import o.ServiceBuilder
import o.ServiceComponentBuilderEntryPoint
import o.ServiceComponentType
import o.getHostPrefix
import o.getLogLevelannotations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An application whose root component builds a service component that injects the push service as the app's component does (the app's own service component hands it the member store, provider 19, which stops at its hidden string); its event logger holds an application that is never attached. */
class PushTestApplication : Application(), getLogLevelannotations {
    private val root = object : ServiceComponentBuilderEntryPoint {
        override fun serviceComponentBuilder() = object : ServiceBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponentType = ServiceComponent()
        }
    }

    private inner class ServiceComponent : ServiceComponentType, getHostPrefix {
        override fun injectFirebaseMessagingService(firebaseMessagingService: FirebaseMessagingService) {
            val deviceManager = object : DeviceManager {
                override fun getDeviceInfo() = null
            }
            FirebaseMessagingServiceInjector.injectRepository(firebaseMessagingService, repositoryForTests())
            FirebaseMessagingServiceInjector.injectUserManager(firebaseMessagingService, Any())
            FirebaseMessagingServiceInjector.injectDeviceManager(firebaseMessagingService, deviceManager)
            FirebaseMessagingServiceInjector.injectEventTracker(firebaseMessagingService,
                EventLogger(repositoryForTests(), Any(), deviceManager, BaseApplication()))
        }
    }

    override fun read(): Any = root
}

/** Push messages, as the service's Hilt base injects it and Firebase hands it their intents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApplication::class)
class FirebaseMessagingServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    private fun appInForeground(foreground: Boolean) {
        val process = ActivityManager.RunningAppProcessInfo(context.packageName, Process.myPid(), null).apply {
            importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
    }

    private fun receive(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        data.forEach { intent.putExtra(it.first, it.second) }
        service.handleIntent(intent)
    }

    @Test
    fun pushMessageInTheBackgroundPostsItsNotification() {
        appInForeground(false)
        receive("title" to "Points!", "body" to "You earned 50 points", "message_uuid" to "m-1")

        val notification = notifications.single()
        assertEquals("Points!", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("You earned 50 points", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("default", notification.channelId)
    }

    @Test
    fun messagesWhileActiveWithoutTitleOrFromCasperPostNothing() {
        appInForeground(true)
        receive("title" to "Points!", "body" to "You earned 50 points")
        appInForeground(false)
        receive("body" to "no title")
        receive("title" to "null", "body" to "a null title")
        receive("title" to "Casper Message", "body" to "c")
        assertTrue(notifications.isEmpty())
    }
}
