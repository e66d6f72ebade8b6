package com.brisania.lr_android.ui.rooms.tiles.apps

import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.ActivityDetailViewModel
import o.OfferSelectionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J9 the my-apps tile, in a destination of the app's navigation graph (nothing in the tree opens
 * it): combining its sources stops at the offers of the member's apps, held by no file.
 */
@RunWith(RobolectricTestRunner::class)
class MyAppsTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun itsStateStopsAtTheAppsOffers() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val stop = runCatching {
            openDestination(R.id.appsFragment, AnalyticsViewModel(application), AppsViewModel(userManager, backend.repository(userManager)),
                OfferSelectionViewModel(), ActivityDetailViewModel(repositoryForTests(), Any(), storage),
                standIns = mapOf(R.id.appsFragment to MyAppsTileFragment::class.java))
        }.exceptionOrNull()
        val cause = generateSequence(stop) { it.cause }.last()
        assertEquals("the my-apps tile's offers are held by no file", cause.message)
    }
}
