package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.RecruitViewModel
import com.brisania.rewarded_play.R
import o.NumberFormatter
import o.ViewModelInitializer as RecruitEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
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

    /** The activity with the recruit view model in its store, built on the member's UserManager. */
    private fun host(): Pair<AppCompatActivity, RecruitViewModel> {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.storeMember(backend.deviceLogin("device-progress"))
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
