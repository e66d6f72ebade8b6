package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.RecruitViewModel
import com.brisania.rewarded_play.R
import kotlinx.coroutines.runBlocking
import o.NumberFormatter
import o.ViewModelInitializer as RecruitEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import recruit.Recruit

/**
 * J18 recruit progress tiles, hosted in the activity with the recruit view model built on the
 * member's UserManager and the repository, as the activity's view models are.
 */
@RunWith(RobolectricTestRunner::class)
class RecruitProgressTilesTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun winsTileListsTheCompletedRecruitsAndWhatTheyEarned() {
        val (activity, viewModel) = host()
        val tile = RecruitConversionsTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        // before any completion the tile encourages
        viewModel.recruitsLiveData.value = Recruit(recruits = emptyList(), conversions = 0)
        assertEquals(activity.getString(R.string.you_got_this), tile.binding!!.messageText.text.toString())

        viewModel.recruitsLiveData.value = Recruit(conversions = 1, recruits = listOf(
            RecruitEntry(firstName = "Ann", id = "7", recruitmentProgress = 100, recruitmentStatus = "completed",
                recruitmentCompletedAt = "2026-12-01T10:00:00Z"),
            RecruitEntry(firstName = "Bo", id = "8", recruitmentProgress = 40, recruitmentStatus = "in_progress")))
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.well_done_you_have_earned, NumberFormatter.format(45000)),
            tile.binding!!.messageText.text.toString())
        val list = tile.binding!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Ann", list.getChildAt(0).findViewById<TextView>(R.id.name_conversion_element)!!.text.toString())
    }

    @Test
    fun cheersTileListsTheRecruitsInProgressAndACheerStopsAtTheHiddenKey() {
        val (activity, viewModel) = host()
        val recruit = backend.deviceLogin("device-recruit", Member(firstName = "Ann"))
        // The app's set-referrer and recruits calls send the services' default api key, which is a
        // hidden string: the test sends them through the app's own service with the stand-in's key.
        val webApi = ApiModule.provideLouderService(ApiModule.provideLouderApi(
            ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor()), ApiModule.urls()))
        val reply = runBlocking {
            webApi.setReferrer(recruit.jwt ?: "", recruit.playerId.toString(), recruit.id.toString(),
                member.id, api_key = "key")
            webApi.getRecruits(member.playerId.toString(), apiKey = "key").body()!!
        }
        val tile = RecruitCheersTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        viewModel.recruitsLiveData.value = reply
        assertEquals(activity.getString(R.string.your_friends_have_installed_thanks_to_you, 1),
            tile.binding!!.messageText.text.toString())
        val list = tile.binding!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0)
        assertEquals("Ann", row.findViewById<TextView>(R.id.first_name_cheer_element)!!.text.toString())

        // the cheer goes out with the services' default api key and stops there: the tile shows the error
        row.findViewById<View>(R.id.cheer_button_cheer_element)!!.performClick()
        val until = System.currentTimeMillis() + 10_000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        assertTrue(ShadowLog.getLogs().any { it.msg == "hidden string not decoded" })
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
    }

    private lateinit var member: Member

    /** The activity with the recruit view model in its store, built on the member's UserManager. */
    private fun host(): Pair<AppCompatActivity, RecruitViewModel> {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        member = backend.deviceLogin("device-progress")
        userManager.storeMember(member)
        val repository = backend.repository(userManager)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val viewModels = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RecruitViewModel(userManager, repository, EventTracker(), SharedPreferencesStorage(application), application) as T
        })
        return activity to viewModels[RecruitViewModel::class.java]
    }
}
