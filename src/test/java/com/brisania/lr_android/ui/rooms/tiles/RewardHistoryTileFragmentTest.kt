package com.brisania.lr_android.ui.rooms.tiles

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.rewarded_play.R
import o.AppConfig
import o.RedemptionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J22 rewards history tile, which nothing in the tree shows, put up through the FragmentManager on
 * the activity's redemption and phone view models: unverified, it tells the member to verify and
 * shows the button instead of the list; verified, filling its list stops at the rows no file holds.
 */
@RunWith(RobolectricTestRunner::class)
class RewardHistoryTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun unverifiedItAsksToVerifyAndVerifiedItsListStopsAtTheUnheldRows() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-history"))
        val phone = AuthorizationViewModel(backend.repository(userManager), userManager, application as BaseApplication)
        val models = listOf<ViewModel>(RedemptionViewModel(repositoryForTests(), userManager, AppConfig { 1L }), phone)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        }
        models.forEach { ViewModelProvider(activity.viewModelStore, factory)[it.javaClass] }
        val tile = RewardHistoryTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()

        phone.setVerified(false)
        ShadowLooper.idleMainLooper()
        val binding = tile.binding!!
        assertEquals(application.getString(R.string.rewards_history_message_unauthorized), binding.rewardsHistoryTitle.text.toString())
        assertEquals(View.VISIBLE, binding.button.visibility)
        assertEquals(View.GONE, binding.rewardsHistoryList.visibility)

        phone.setVerified(true)
        val stop = assertThrows(IllegalStateException::class.java) { ShadowLooper.idleMainLooper() }
        assertEquals("the earned list's display options are held by no file", stop.message)
    }
}
