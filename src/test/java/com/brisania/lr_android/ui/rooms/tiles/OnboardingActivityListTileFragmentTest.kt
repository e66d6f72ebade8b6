package com.brisania.lr_android.ui.rooms.tiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.MobileOnboardingOnboardingStepFeature
import app.OnboardingStepFeatureData
import com.brisania.lr_android.data.model.member.Member
import features.Feature
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.BonusViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.ActivityDetailViewModel
import o.App
import o.AppUsageTracker
import o.BonusAward
import o.Offer
import o.PlayerViewModel
import o.OnboardingActivityListTileBindingImpl
import o.UserApps
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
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
 * usage challenges, whose load reads the player through a hidden string and stops there; past
 * onboarding it lists the installed apps' bonuses, a usage bonus asking for the minutes left.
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
            // the challenges view model its usage load runs on, as the component builds it
            val challenges = ActivityDetailViewModel(repositoryForTests(), Any(), SharedPreferencesStorage(activity.application))
            ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = challenges as T
            })[ActivityDetailViewModel::class.java]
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

    @Test
    fun aMemberPastOnboardingIsAskedToUseAnInstalledAppForTheDailyTargetsMinutes() {
        val backend = StandInBackend()
        val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        val userManager = UserManager(storage)
        val usage = BonusAward(bonusType = "app_usage", installedAppId = 12)
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        apps.publishAppsState(UserApps(arrayListOf(App(id = "12", offer = Offer(id = "103"), hasPostback = true, appBonuses = arrayListOf(usage))), null))
        try {
            val main = MainViewModel(userManager, RuntimeEnvironment.getApplication(), object : TilesHelper {
                override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
            }, backend.repository(userManager), storage).apply { setMember(Member(memberId = 4)) }
            ShadowLooper.idleMainLooper()
            val activity = activityHolding(main, apps, BonusViewModel(userManager, backend.repository(userManager)),
                AppUsageTracker(repositoryForTests(), Any(), storage), ActivityDetailViewModel(repositoryForTests(), Any(), storage),
                PlayerViewModel(userManager, backend.repository(userManager)))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OnboardingActivityListTileFragment()).commitNow()
        } finally {
            backend.stop()
        }
        // no use yet today: the whole daily usage target (o.DailyUsageLimit, 900 s) is left
        assertEquals("Use for 15 minutes", usage.title)
    }
}
