package o

import android.app.Activity
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import elvito.com.elvito.ElviTo
import elvito.com.elvito.RewardCenterActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.surveys.ElviToServiceStandIn

/**
 * The survey commands on the surveys' view model: ElviTo's opens its reward center; MinoLin's and
 * both placement paths stop at the placement presenter that no file holds (the survey wall's stop is
 * logged and swallowed, the placement paths throw it).
 */
@RunWith(RobolectricTestRunner::class)
class ShowProviderSurveyTest {
    private val service = ElviToServiceStandIn(apiKey = "key-1")
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(ElviTo.URL_PROPERTY)
        service.close()
        backend.stop()
    }

    private fun surveys(): UsedRewardsTileFragment {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        return UsedRewardsTileFragment(backend.repository(userManager), userManager, EventTracker())
    }

    @Test
    fun elviToOpensItsRewardCenterAndMinoLinStopsAtThePresenter() {
        System.setProperty(ElviTo.URL_PROPERTY, service.address)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ElviTo.initWithApiKeyAndUserIdAndActivityContext("key-1", "user-7", activity)
        val surveys = surveys()

        runBlocking { surveys.showProviderSurvey("elvito") }
        assertEquals(RewardCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        runBlocking { surveys.showProviderSurvey("minolin") }
        assertTrue(ShadowLog.getLogs().any {
            it.msg == "MinoLin.showSurveyWall: the surveys' placement presenter (addDynamicModule) is held by no file"
        })
        assertThrows(IllegalStateException::class.java) { runBlocking { surveys.showPlacementFromSearch(activity, "7") } }
        assertThrows(IllegalStateException::class.java) { runBlocking { surveys.showPlacementFromDescription(activity, "7") } }
    }
}
