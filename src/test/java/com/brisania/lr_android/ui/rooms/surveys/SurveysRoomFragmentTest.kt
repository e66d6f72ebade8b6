package com.brisania.lr_android.ui.rooms.surveys

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.surveys.SurveysViewModel
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.dialogs.hiltHost
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import common.SurveysTileFragmentInjector
import o.FragmentComponent
import org.junit.After
import org.junit.Assert.assertEquals
import android.view.View
import com.minolin.tapsdk.models.TRReward
import com.brisania.lr_android.ui.rooms.tiles.surveys.SurveysTileFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The surveys room, reached by its destination in the app's graph inside a Hilt activity (as
 * MainActivity hosts it), places the survey list tile in its tile host; the tile loads the surveys
 * the providers have ready through the surveys' view model (MinoLin's placement, as its helper
 * posts it) and lists each with the points it pays, with no length where the provider gives none.
 */
@RunWith(RobolectricTestRunner::class)
class SurveysRoomFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theRoomsSurveyListTileListsTheProvidersReadySurveys() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-survey-list"))
        val repository = backend.repository(userManager)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val surveys = SurveysViewModel(userManager, EventTracker(), repository)
        // MinoLin's placement is ready and pays 150 points a survey, as its helper posts them
        surveys.minoLinAvailable.postValue(true)
        surveys.rewardData.postValue(TRReward(rewardAmount = 150f, currencyName = "points", placementTag = "earn-center"))
        val main = MainViewModel(userManager, application, tiles, repository, storage)
        // the fragment component injects no members into the tile
        val component = object : FragmentComponent, SurveysTileFragmentInjector {}
        val activity = hiltHost(component, surveys, main)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()

        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply {
            setStartDestination(R.id.surveyRoomFragment)
        }
        ShadowLooper.idleMainLooper()

        // MinoLin alone has a survey ready under the host: the tile lists it with the points it pays,
        // and no length, since MinoLin gives none
        val room = host.childFragmentManager.primaryNavigationFragment!!
        val tile = generateSequence(listOf(room)) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<SurveysTileFragment>().single()
        assertEquals(1, tile.adapter!!.itemCount)
        val row = tile.adapter!!.createViewHolder(tile.binding!!.surveysList, 0).also { tile.adapter!!.bindViewHolder(it, 0) }
        assertEquals("150 points", row.text.text.toString())
        assertEquals(View.GONE, tile.binding!!.emptyText.visibility)
        assertEquals(View.GONE, tile.binding!!.loading.visibility)
    }
}
