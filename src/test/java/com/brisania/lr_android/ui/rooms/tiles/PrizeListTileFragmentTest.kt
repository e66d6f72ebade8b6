/*
 * Attaches the prize list tile to a plain themed activity whose ViewModelStore is filled
 * beforehand, so the tile gets the test's instances when it asks for its activity view models.
 * Adding the tile throws, and the test checks the deepest cause's message. It then checks that the
 * binding inflated before the throw still renders its title.
 */
package com.brisania.lr_android.ui.rooms.tiles

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.rewarded_play.R
import common.PrizeViewModel
import common.RewardViewModel
import o.DailyBonusViewModel
import o.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The prize list tile, which nothing in the tree opens, shown through the FragmentManager with the
 * activity's view models: it inflates its layout, then stops where it reads the daily bonus
 * through the view model's hidden dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
class PrizeListTileFragmentTest {
    @Test
    fun theTileStopsAtTheDailyBonusDispatcher() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        // The factory matches classes exactly, and any other requested class receives a
        // DailyBonusViewModel, so only the three classes fetched below are meant to be created.
        val provider = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                PrizeViewModel::class.java -> PrizeViewModel()
                RewardViewModel::class.java -> RewardViewModel(userManager)
                else -> DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment())
            } as T
        })
        // Fetching each class once stores its instance in the activity's store, where the tile
        // later finds it instead of a new one.
        provider[PrizeViewModel::class.java]
        provider[RewardViewModel::class.java]
        provider[DailyBonusViewModel::class.java]

        val tile = PrizeListTileFragment()
        // commitNow wraps the failure in other exceptions, so the message is read from the root
        // cause.
        val stop = assertThrows(RuntimeException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        }
        assertEquals("hidden string not decoded", rootCause(stop).message)
        // The binding outlives the failed commit, and executePendingBindings applies its data
        // binding expressions so the title text is set.
        tile.binding!!.executePendingBindings()
        assertEquals("Select a reward", tile.binding!!.titleText.text.toString())
    }

    /**
     * Follows cause links until it reaches a throwable with no cause, and returns that throwable.
     */
    private fun rootCause(error: Throwable): Throwable = error.cause?.let { rootCause(it) } ?: error
}
