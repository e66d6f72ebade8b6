/*
 * Builds TileFragmentFactory on a plain object and checks getFragments in two cases. For an
 * onboarding member, it checks which tiles appear and in what order. For the rooms case, it checks
 * that the call fails.
 */
package o

import androidx.fragment.app.Fragment
import app.OnboardingStepFeatureData
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.ui.rooms.tiles.FollowStepsTileFragment
import features.Feature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed's tile factory as the application component builds it (on the shared object). */
@RunWith(RobolectricTestRunner::class)
class TileFragmentFactoryTest {
    private val factory = TileFragmentFactory(Any())

    @Test
    fun onboardingTilesFollowTheMembersAvailableFeaturesByWeightAndSkipUnknownSlugs() {
        val member = Member().apply {
            features = arrayListOf(
                Feature(available = true, weight = 1, slug = "onboarding_steps").apply { featureData = OnboardingStepFeatureData() },
                Feature(available = true, weight = 3, slug = "onboarding_unknown"),
                Feature(available = false, weight = 5, slug = "onboarding_my_apps"),
                Feature(available = true, weight = 2, slug = "onboarding_my_apps"),
                Feature(available = true, weight = 4, slug = "fivek_a_day")
            )
        }
        // Available features sort with the heavier weight first: my-apps (2) comes before steps
        // (1). The unavailable my-apps, the unknown slug and fivek_a_day give no tile.
        val tiles = factory.getFragments(true, 1, member)
        // Step 1 gets a blank my-apps slot; the steps tile gets its data and the step.
        assertEquals(listOf(Fragment::class.java, FollowStepsTileFragment::class.java), tiles.map { it.javaClass })
        // The steps tile carries the step number passed as the second argument under
        // bundle_onboarding_step.
        assertEquals(1, tiles[1].requireArguments().getInt("bundle_onboarding_step"))
    }

    @Test
    fun theRoomsSlugListStopsAtItsHiddenLookup() {
        // runCatching catches any throwable. If nothing is thrown, the failure is null and the
        // message check fails.
        val failure = runCatching { factory.getFragments(false, 0, Member()) }.exceptionOrNull()
        assertEquals("hidden string not decoded", failure?.message)
    }
}
