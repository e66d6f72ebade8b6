package com.brisania.lr_android.ui.rooms.tiles

import androidx.lifecycle.ViewModel
import app.MobileOnboardingOnboardingStepFeature
import app.OnboardingStepFeatureData
import com.brisania.lr_android.data.model.member.Member
import features.Feature
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.viewmodels.BonusViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.ActivityDetailViewModel
import o.AppUsageTracker
import o.OnboardingActivityListTileBindingImpl
import o.PlayerRepository
import o.PlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The onboarding activity list tile (the feed's earn_more_points / onboarding_activity_list slugs),
 * made as the tile factory makes it, on the activity view models built as the component builds them:
 * its binding inflates its layout through the app's mapper; for a member still onboarding it tracks
 * usage challenges, whose load reads the player through a hidden string and stops there.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityListTileFragmentTest {
    @Test
    fun anOnboardingMembersListLoadsItsUsageChallengesUpToTheHiddenPlayerRead() {
        val backend = StandInBackend()
        val steps = OnboardingStepFeatureData().apply { items.add(MobileOnboardingOnboardingStepFeature(1, "open")) }
        val member = Member(memberId = 4, features = arrayListOf(Feature(slug = "onboarding_steps").apply { featureData = steps }))
        val tile = OnboardingActivityListTileFragment()
        val stop = try {
            val activity = activityWithMainViewModel(backend, member)
            val provider = repositoryForTests()
            val storage = SharedPreferencesStorage(activity.application)
            val userManager = UserManager(storage)
            for (model in listOf(
                AppsViewModel(userManager, backend.repository(userManager)), ActivityDetailViewModel(provider, Any(), storage),
                BonusViewModel(userManager, backend.repository(userManager)), AppUsageTracker(provider, Any(), storage),
                PlayerViewModel(Any(), object : PlayerRepository {
                    override suspend fun loadDetail(remoteName: String, playerId: String, memberId: String): ApiResult<*> = error("the tile loads no player")
                })
            )) {
                ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
                })[model.javaClass]
            }
            assertThrows(UnsupportedOperationException::class.java) {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
            }
        } finally {
            backend.stop()
        }
        assertEquals("hidden string not decoded", stop.message)
        assertTrue(stop.stackTrace.any { it.methodName == "refreshWithCallback" })
        assertTrue(tile.binding is OnboardingActivityListTileBindingImpl)
    }
}
