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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The onboarding challenge tile V2 (the feed's onboarding_challenge slug from 8.16), made as the tile
 * factory makes it with its step's data: its three step cards show the member's onboarding steps
 * (title, points, the fixed durations), the current step's card gives way to its step's container,
 * then the tile reads its card count, which no file holds, and stops there.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingChallengeTileV2Test {
    @Test
    fun showsTheStepCardsThenStopsAtTheCardCount() {
        val backend = StandInBackend()
        val steps = OnboardingStepFeatureData().apply {
            items.add(MobileOnboardingOnboardingStepFeature(1, "completed", "Install an app", 300))
            items.add(MobileOnboardingOnboardingStepFeature(2, "open", "Play for an hour", 12500))
            items.add(MobileOnboardingOnboardingStepFeature(3, "open", "Use it daily", 5000))
        }
        val member = Member(memberId = 4, jwt = "token", features = arrayListOf(Feature(slug = "onboarding_steps").apply { featureData = steps }))
        val activity = activityWithMainViewModel(backend, member)
        val tile = OnboardingChallengeTileV2().apply {
            arguments = bundleOf("bundle_onboarding_data" to InitializerViewModelFactory(title = "Play", step = 2))
        }

        val stop = try {
            assertThrows(IllegalStateException::class.java) {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
            }
        } finally {
            backend.stop()
        }
        assertEquals("the card count of the onboarding challenge tile V2 is held by no file", stop.message)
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
    }
}
