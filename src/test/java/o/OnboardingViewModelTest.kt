/*
 * Drives OnboardingViewModel against the test repository. A member is saved through the provider,
 * the main looper is drained so the view model sees it, and then the getters are read. Two further
 * tests call the top-level mergeUserProfiles directly to pin which side wins for points, feature
 * flags, creation time and preinstall.
 */
package o

import account.FeatureFlag
import android.os.Looper
import app.MobileOnboardingOnboardingStepFeature
import app.OnboardingStepFeatureData
import app.repositoryForTests
import com.brisania.lr_android.data.model.member.Member
import features.Feature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The member-state view model (the component's devMenu case), built on the repository as the component builds it. */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    /**
     * Builds a Member whose only feature is onboarding_steps with the given step number and status
     * pairs. Its flags always include skip_onboarding_prize set to "true". Points may be null so
     * that a merge can be tested with an absent value.
     */
    private fun member(points: Int?, vararg steps: Pair<Int, String>) = Member(points = points, homeCountry = "").apply {
        featureFlags = arrayListOf(FeatureFlag("skip_onboarding_prize", "true"))
        features = arrayListOf(Feature(slug = "onboarding_steps").apply {
            featureData = OnboardingStepFeatureData(ArrayList(steps.map { MobileOnboardingOnboardingStepFeature(it.first, it.second) }))
        })
    }

    @Test
    fun readsTheOnboardingStepsFlagsAndCountryOfTheSavedMemberState() {
        val provider = repositoryForTests()
        val viewModel = OnboardingViewModel(provider, Any())
        provider.saveState(member(45000, 1 to "completed", 2 to "open"))
        // Draining the main looper lets the saved state reach the view model before any getter
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()

        // Two steps were saved, one completed and one open, so the onboarding as a whole is not
        // complete.
        assertEquals(2, viewModel.stepCount())
        assertTrue(viewModel.isStepCompleted(1))
        assertFalse(viewModel.isStepCompleted(2))
        assertFalse(viewModel.isOnboardingComplete())
        assertTrue(viewModel.isPrizeSkipped())
        // 45000 saved points pass the view model's points check.
        assertTrue(viewModel.hasEnoughPoints())
        // An empty saved country falls back to the locale's.
        assertEquals(Locale.getDefault().country, viewModel.homeCountry())
    }

    @Test
    fun anUpdateIsMergedButStopsAtTheHiddenReadBeforeItIsSaved() {
        val provider = repositoryForTests()
        val viewModel = OnboardingViewModel(provider, Any())
        val saved = member(100, 1 to "completed")
        provider.saveState(saved)
        shadowOf(Looper.getMainLooper()).idle()

        // updateState throws before anything is saved, so currentState still returns the very
        // object saved above.
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            viewModel.updateState(member(null, 1 to "completed", 2 to "completed"))
        }
        assertEquals("hidden string not decoded", stop.message)
        assertSame(saved, viewModel.currentState())
    }

    @Test
    fun theMergeKeepsSavedValuesWhereTheUpdateHasNoneAndTakesTheUpdatesFlags() {
        val merged = mergeUserProfiles(
            member(100).apply { featureFlags.add(FeatureFlag("home_feed", "a")) },
            member(null).apply { featureFlags = arrayListOf(FeatureFlag("home_feed", "b")) }
        )
        // The update carries null points, so the saved 100 survives the merge.
        assertEquals(100, merged.points)
        // The flags are the update's (the merge measures them against a fresh state's empty list).
        assertEquals(listOf("home_feed" to "b"), merged.featureFlags.map { it.name to it.value })
    }

    @Test
    fun theMergeTakesTheUpdatesCreationTimeAndPreinstall() {
        val merged = mergeUserProfiles(
            member(100).apply { playerCreatedAt = "2024-01-01T00:00:00Z"; preinstall = "old" },
            member(null).apply { playerCreatedAt = "2025-02-02T00:00:00Z"; preinstall = "new" }
        )
        // Unlike points, these two fields take the update's values even though the saved member
        // has its own.
        assertEquals("2025-02-02T00:00:00Z", merged.playerCreatedAt)
        assertEquals("new", merged.preinstall)
    }
}
