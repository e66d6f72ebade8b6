package com.brisania.lr_android.viewmodels.apps

import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import o.App
import o.Offer
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Your games: the member's installed apps from the backend stand-in, through the installed
 * apps' view model built on the UserManager and MemberRepository as the component builds them.
 */
@RunWith(RobolectricTestRunner::class)
class AppsViewModelTest {
    private lateinit var backend: StandInBackend
    private val application = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: AppsViewModel
    private var playerId = 0

    @Before
    fun start() {
        backend = StandInBackend()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val member = backend.deviceLogin("device-1")
        userManager.setMember(member)
        playerId = member.playerId!!
        viewModel = AppsViewModel(userManager, backend.repository(userManager))
    }

    @After
    fun stop() = backend.stop()

    /** An install the member made, as the app posts it when an offer's app is installed. */
    private fun install(offerId: String): String = post("api/v1/installed_apps.json?player_id=$playerId&offer_id=$offerId&clickid=c-$offerId")
        .get("id").asString

    private fun post(path: String): JsonObject {
        val connection = URL(backend.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }

    /**
     * The member's apps come from the installed-apps service (o.InfluenceService.getUserApps), whose
     * default api key is a hidden string (o.InfluenceService.decodeApiKey, decoding nothing): the list
     * stops there, and the failed refresh keeps the apps already shown.
     */
    @Test
    fun theAppsListStopsAtTheServicesHiddenApiKeyAndKeepsTheAppsShown() {
        install("101")
        viewModel.publishAppsState(UserApps(arrayListOf(App(id = "7", offerId = "102", offer = Offer(id = "102"))), arrayListOf()))
        ShadowLooper.idleMainLooper()

        runBlocking { viewModel.refresh(application) }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("102"), viewModel.getAppsState().value?.installedApps?.map { it.offerId })
    }

    private fun loadApp(offerId: Int): App? {
        var loaded: App? = null
        viewModel.loadApp(application, offerId, object : AppsViewModel.AppCallback {
            override fun onAppResult(app: App?) { loaded = app }
        })
        waitFor { loaded != null }
        return loaded
    }

    @Test
    fun anOffersInstalledAppIsLoadedAndItsUpdateIsSaved() {
        install("103")
        val app = loadApp(103)!!
        assertEquals("Budget Planner", app.offer?.displayTitle)

        app.openedAt = "2026-12-15T03:00:00Z"
        var saved: App? = null
        viewModel.updateInstallApp(application, app, object : AppsViewModel.AppInstallCallback {
            override fun onInstallResult(app: App?) { saved = app }
        })
        waitFor { saved != null }

        // the stand-in keeps the update: the offer's installed app, loaded again, has it
        assertEquals("2026-12-15T03:00:00Z", loadApp(103)?.openedAt)
    }

    @Test
    fun anUpdateCutShortByClosingTheScreenLeavesTheNextUpdateOfThatAppRunning() {
        install("103")
        val app = loadApp(103)!!
        viewModel.updateInstallApp(application, app)
        // the screen closes while the update is on its way
        viewModel.viewModelScope.cancel()
        ShadowLooper.idleMainLooper()

        val userManager = UserManager(SharedPreferencesStorage(application))
        var saved: App? = null
        AppsViewModel(userManager, backend.repository(userManager)).updateInstallApp(application, app, object : AppsViewModel.AppInstallCallback {
            override fun onInstallResult(app: App?) { saved = app }
        })
        waitFor { saved != null }

        assertNotNull(saved)
    }
}
