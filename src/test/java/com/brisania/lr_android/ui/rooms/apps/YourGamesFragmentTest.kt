package com.brisania.lr_android.ui.rooms.apps

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import com.brisania.rewarded_play.R
import common.DialogViewModel
import java.net.HttpURLConnection
import java.net.URL
import o.App
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Your games, in the apps room's place of the app's navigation graph (the room itself is not in
 * the build), with its activity view models built on the UserManager and MemberRepository against
 * the stand-in. The member's app list refresh stops at the services' hidden default api key (see
 * AppsViewModelTest), so the installed app is the one the stand-in gives for the member's offer
 * (AppsViewModel.loadApp), published as the apps view model publishes a list.
 */
@RunWith(RobolectricTestRunner::class)
class YourGamesFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    class MorePointsStandIn : Fragment()

    @Test
    fun yourGamesShowsTheMembersInstalledGameAndOpensMorePoints() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val member = backend.deviceLogin("device-games")
        userManager.setMember(member)
        val repository = backend.repository(userManager)
        val apps = AppsViewModel(userManager, repository)
        val offers = OffersViewModel(userManager, repository, storage)
        (URL(backend.url + "api/v1/installed_apps.json?player_id=${member.playerId}&offer_id=103&clickid=c-103")
            .openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.inputStream.close()

        val screen = openDestination(R.id.appsFragment, apps, offers, DialogViewModel(),
            standIns = mapOf(R.id.appsFragment to YourGamesFragment::class.java, R.id.moreAppsFragment to MorePointsStandIn::class.java)) as YourGamesFragment
        var installed: App? = null
        apps.loadApp(application, 103, object : AppsViewModel.AppCallback {
            override fun onAppResult(app: App?) { installed = app }
        })
        repeat(100) { if (installed == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        apps.publishAppsState(UserApps(arrayListOf(installed!!), arrayListOf()))
        ShadowLooper.idleMainLooper()

        assertTrue(screen.installedAppsState.get())
        assertTrue(screen.listedAppsState.get())
        assertEquals(listOf("Budget Planner"), offers.pendingOffersLiveData.value?.map { it.displayTitle })
        assertEquals(View.VISIBLE, screen.binding!!.fragmentContainerTwo.visibility)

        screen.binding!!.moreAppsButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.moreAppsFragment, screen.findNavController().currentDestination?.id)
    }
}
