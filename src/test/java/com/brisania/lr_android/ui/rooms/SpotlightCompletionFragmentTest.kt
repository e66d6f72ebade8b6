package com.brisania.lr_android.ui.rooms

import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.SpotlightViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J16: the spotlight completion screen, reached by its destination in the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class SpotlightCompletionFragmentTest {
    /** Its binding inflates and the spotlight offer is read; the points earned then stop at the review apps, which no file holds. */
    @Test
    fun spotlightCompletionStopsAtTheReviewApps() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val spotlight = SpotlightViewModel(UserManager(storage), storage, repositoryForTests())

        val failure = runCatching {
            openDestination(R.id.spotlightCompletionFragment, AnalyticsViewModel(application), spotlight)
        }.exceptionOrNull()

        assertEquals("the spotlight's review apps are held by no file", failure?.message)
    }
}
