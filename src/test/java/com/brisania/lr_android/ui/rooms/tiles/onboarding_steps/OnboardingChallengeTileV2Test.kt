package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.view.View
import androidx.core.os.bundleOf
import app.MobileOnboardingOnboardingStepFeature
import app.OnboardingStepFeatureData
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.activityWithMainViewModel
import features.Feature
import o.InitializerViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.ActivityDetailViewModel
import o.AppUsageTracker
import o.OnboardingViewModel
import o.PlayerViewModel
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The onboarding challenge tile V2 (the feed's onboarding_challenge slug from 8.16), made as the tile
 * factory makes it with its step's data: its three step cards show the member's onboarding steps
 * (title, points, the fixed durations), the current step's card gives way to its step's container,
 * its card text names the onboarding gift card, and the current step's challenge group stops at its
 * load's hidden player read.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingChallengeTileV2Test {
    /** An activity with the member's main view model and the view models the current step's container reads, as the component builds them. */
    private fun stepActivity(backend: StandInBackend, member: Member) = activityWithMainViewModel(backend, member).also { activity ->
        val provider = repositoryForTests()
        val userManager = UserManager(SharedPreferencesStorage(activity.application))
        val storage = SharedPreferencesStorage(activity.application)
        for (model in listOf(
            OnboardingViewModel(provider, Any()), AppsViewModel(userManager, backend.repository(userManager)),
            ActivityDetailViewModel(provider, Any(), storage), AppViewModel(userManager, storage, backend.repository(userManager), EventTracker()),
            AppUsageTracker(provider, Any(), storage),
            PlayerViewModel(userManager, backend.repository(userManager))
        )) {
            ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            })[model.javaClass]
        }
    }

    /** At step 3 the tile holds the usage step as its step, not as a room tile: its title is its description, not the fixed duration. */
    @Test
    fun theUsageStepItHoldsIsAStepNotARoomTile() {
        val backend = StandInBackend()
        val activity = stepActivity(backend, Member(memberId = 4, jwt = "token"))
        val tile = OnboardingChallengeTileV2().apply {
            arguments = bundleOf("bundle_onboarding_data" to InitializerViewModelFactory(title = "Play", step = 3))
        }
        try {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
            ShadowLooper.idleMainLooper()
        } finally {
            backend.stop()
        }
        val step = tile.childFragmentManager.findFragmentByTag("OnboardingAppUsageFragment") as OnboardingAppUsageFragment
        assertEquals("", step.binding!!.apply { executePendingBindings() }.titleText.text.toString())
    }

    @Test
    fun showsTheStepCardsAndTheCardThenTheStepsLoadStopsAtTheHiddenPlayerRead() {
        val backend = StandInBackend()
        val steps = OnboardingStepFeatureData().apply {
            items.add(MobileOnboardingOnboardingStepFeature(1, "completed", "Install an app", 300))
            items.add(MobileOnboardingOnboardingStepFeature(2, "open", "Play for an hour", 12500))
            items.add(MobileOnboardingOnboardingStepFeature(3, "open", "Use it daily", 5000))
        }
        val member = Member(memberId = 4, jwt = "token", features = arrayListOf(Feature(slug = "onboarding_steps").apply { featureData = steps }))
        val activity = stepActivity(backend, member)
        val tile = OnboardingChallengeTileV2().apply {
            arguments = bundleOf("bundle_onboarding_data" to InitializerViewModelFactory(title = "Play", step = 2))
        }

        val stop = try {
            assertThrows(UnsupportedOperationException::class.java) {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
                ShadowLooper.idleMainLooper()
            }
        } finally {
            backend.stop()
        }
        // the challenge group's load reads the player through a hidden string
        assertEquals("hidden string not decoded", stop.message)
        val binding = tile.binding!!
        binding.executePendingBindings()
        assertEquals("Install an app", binding.firstStepItem.titleText.text.toString())
        assertEquals("+300", binding.firstStepItem.pointsText.text.toString())
        assertEquals("+12,500", binding.secondStepItem.pointsText.text.toString())
        assertEquals("60 min", binding.secondStepItem.durationText.text.toString())
        assertEquals("6 min", binding.thirdStepItem.durationText.text.toString())
        // step 2 is current: its card gives way to its step's container; the other cards stay
        assertEquals(View.GONE, binding.secondStepItem.root.visibility)
        assertEquals(View.VISIBLE, binding.secondStepContent.visibility)
        assertEquals(View.VISIBLE, binding.firstStepItem.root.visibility)
        assertEquals(View.GONE, binding.firstStepContent.visibility)
        assertEquals("5 card", binding.spinningCard.text.toString())
    }
}
