package com.brisania.lr_android.viewmodels.apps

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import models.TodayActions
import o.App
import o.AppInfo
import o.Offer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The installed app's view model, built on the UserManager and MemberRepository as the component
 * builds them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    private val backend = StandInBackend()
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    private fun call(method: String, path: String): JsonObject {
        val connection = URL(backend.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }

    /**
     * Starting an app's offer whose package is not on the device reports the app uninstalled
     * (its installed-app id, a String on o.App, sent as the Int the report takes).
     */
    @Test
    fun startingAnOfferWhoseAppIsGoneReportsItUninstalled() {
        val userManager = UserManager(SharedPreferencesStorage(application))
        val member = backend.deviceLogin("device-1")
        userManager.setMember(member)
        val viewModel = AppViewModel(userManager, SharedPreferencesStorage(application), backend.repository(userManager), EventTracker())
        val id = call("POST", "api/v1/installed_apps.json?player_id=${member.playerId}&offer_id=101&clickid=c-101").get("id").asString
        val app = App(id = id, offerId = "101", offer = Offer(id = "101", appDetails = AppInfo(packageName = "com.example.gone")))

        viewModel.startAppOffer(application, app, null, TodayActions(emptyList(), emptyList()))

        waitFor { call("GET", "api/v1/installed_apps/$id.json").get("uninstalled")?.asBoolean == true }
        assertEquals(true, call("GET", "api/v1/installed_apps/$id.json").get("uninstalled")?.asBoolean)
    }

    /**
     * Starting an installed app's offer opens the app and records its open; its usage session then
     * runs, so a second start meanwhile opens nothing.
     */
    @Test
    fun startingAnInstalledAppsOfferOpensItOnceWhileItsSessionRuns() {
        // the device's clock reads today (Robolectric's starts at the epoch), as the session's deadline is set from it
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val game = ComponentName("com.example.game", "com.example.game.Main")
        shadowOf(application.packageManager).apply {
            addActivityIfNotPresent(game)
            addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-2"))
        val tracked = ArrayList<String>()
        val tracker = object : EventTracker() {
            override fun trackEventWithLabel(event: String, label: String, params: Map<String, Any>) {
                tracked.add("$event $label")
            }
        }
        val viewModel = AppViewModel(userManager, SharedPreferencesStorage(application), backend.repository(userManager), tracker)
        val app = App(id = "7", offerId = "102", offer = Offer(id = "102", appDetails = AppInfo(packageName = "com.example.game")))

        viewModel.startAppOffer(application, app, null, TodayActions(emptyList(), emptyList()))
        assertEquals(game, shadowOf(application).nextStartedActivity?.component)
        assertEquals(listOf("app_open com.example.game"), tracked)

        viewModel.startAppOffer(application, app, null, TodayActions(emptyList(), emptyList()))
        assertNull(shadowOf(application).nextStartedActivity)
        assertEquals(1, tracked.size)
    }
}
