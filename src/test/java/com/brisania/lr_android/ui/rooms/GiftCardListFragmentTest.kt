package com.brisania.lr_android.ui.rooms

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import common.GiftCardListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J23: the gift cards list opens from its destination in the app's navigation graph; on view
 * creation it copies its shared state from the activity's shared view model, which no file holds,
 * so the job stops there (GiftCardListGaps.kt).
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardListFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theListStopsAtItsSharedStateThatNoFileHolds() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-cards"))
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val main = MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)
        val cards = GiftCardListViewModel()

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val provider = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = listOf(main, cards).first { modelClass.isInstance(it) } as T
        })
        provider[MainViewModel::class.java]
        provider[GiftCardListViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)

        val stop = assertThrows(IllegalStateException::class.java) {
            host.navController.graph = graph.apply { setStartDestination(R.id.giftCardListFragment) }
            ShadowLooper.idleMainLooper()
        }
        assertEquals("the gift cards list's shared state is held by no file", stop.message)
    }
}
