/*
 * Builds the ordered list of tile fragments, either from a map of positions to tile slugs or from
 * the member's onboarding features. getFragments stores the step in a field and then picks a path.
 * The full path reads the slug map from the injected target by reflection and orders it by
 * position. The onboarding path sorts, filters and passes each feature along with its slug.
 * createFragment turns each slug into a fragment, choosing variants and bundle arguments from the
 * step, the feature data and a version check against "8.16". A null result drops the tile from the
 * list, while an empty Fragment() placeholder keeps its slot.
 */
package o

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.OnboardingStepFeatureData as OnboardingStepsData
import com.brisania.lr_android.data.model.member.Member as RoomConfig
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.ui.rooms.tiles.ActiveBonusTileFragment
import com.brisania.lr_android.ui.rooms.tiles.ActivityGroupsTileFragment
import com.brisania.lr_android.ui.rooms.tiles.PhoneNumberTileFragment
import com.brisania.lr_android.ui.rooms.tiles.SelectRewardTileFragment
import com.brisania.lr_android.ui.rooms.tiles.SpiralChallengeTileFragment
import com.brisania.lr_android.ui.rooms.tiles.UsageAccessTileFragment
import com.brisania.lr_android.ui.rooms.tiles.AppActivitiesCappedTileFragment
import com.brisania.lr_android.ui.rooms.tiles.ClaimedGiftCardTileFragment
import com.brisania.lr_android.ui.rooms.tiles.FiveKDailyTileFragment
import com.brisania.lr_android.ui.rooms.tiles.FollowStepsTileFragment
import com.brisania.lr_android.ui.rooms.tiles.GiftCardProgressTileFragment
import com.brisania.lr_android.ui.rooms.tiles.OnboardingActivityListTileFragment
import com.brisania.lr_android.ui.rooms.tiles.OnboardingAdCarouselTileFragment
import com.brisania.lr_android.ui.rooms.tiles.OnboardingAdCarouselTileV2Fragment
import com.brisania.lr_android.ui.rooms.tiles.OnboardingMyAppsTileFragment
import com.brisania.lr_android.ui.rooms.tiles.ReviewCarouselFragment
import com.brisania.lr_android.ui.rooms.tiles.RewardRushTileFragment
import com.brisania.lr_android.ui.rooms.tiles.SpotlightV2TileFragment
import com.brisania.lr_android.ui.rooms.tiles.elite.EliteJoinedTileFragment
import com.brisania.lr_android.ui.rooms.tiles.elite.EliteTileFragment
import common.EliteInfo as EliteFeatureData
import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingAppUsageFragment
import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingChallengeGroupFragment
import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingChallengeTileV2
import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingInstallChallengeFragment
import com.brisania.lr_android.ui.rooms.tiles.recruits.SocialTileFragment
import com.brisania.lr_android.ui.rooms.tiles.redemptions.ProcessingGiftCardTileFragment
import com.brisania.lr_android.ui.rooms.surveys.IMSurveyFragment
import features.Feature as RoomFeature
import java.lang.reflect.Method
import o.InitializerViewModelFactory as OnboardingChallengeData
import javax.inject.Inject
import o.ActiveAnnouncementTileFragment as ReflectionCache

/**
 * target is the receiver of both reflective invoke calls, so it must be an instance of the class
 * each Method was resolved on, or invoke throws IllegalArgumentException; getTiles also casts it
 * to UserManager.
 */
class TileFragmentFactory @Inject constructor(private val target: Any) : TilesHelper {
    /**
     * Holds the step from the last getFragments call and is -1 until then; createFragment reads
     * it, so getFragments must set it before any fragment is built.
     */
    private var currentStep = -1

    /**
     * Returns null for unknown slugs and for some missing-data cases, which the mapNotNullTo
     * callers drop; returns a bare Fragment() where the slot should stay in the list without a
     * specific tile.
     */
    private fun createFragment(
        slug: String,
        featureInitializer: RoomFeature?,
        rstyle: RoomConfig
    ): Fragment? {
        when (slug) {
            "onboarding_reviews" -> return ReviewCarouselFragment()
            "social_tile" -> return SocialTileFragment()
            "onboarding_my_apps" -> return if (currentStep > 1) {
                // Only steps 2 and above get the real tile; the initial -1, step 0 and step 1 all
                // get a placeholder.
                OnboardingMyAppsTileFragment()
            } else {
                Fragment()
            }

            "fivek_a_day" -> return FiveKDailyTileFragment()
            "earn_more_points" -> return OnboardingActivityListTileFragment()
            "onboarding_ad_carousel" -> {
                // Both carousel variants receive the same bundle_onboarding_step argument, so only
                // the class depends on the version check.
                return if (VersionChecker.Companion.isVersionAtLeast(rstyle, "8.16")) {
                    val args = bundleOf(
                        "bundle_onboarding_step" to currentStep
                    )
                    OnboardingAdCarouselTileV2Fragment().apply {
                        arguments = args
                    }
                } else {
                    val args = bundleOf(
                        "bundle_onboarding_step" to currentStep
                    )
                    OnboardingAdCarouselTileFragment().apply {
                        arguments = args
                    }
                }
            }
            "onboarding_challenge" -> {
                // Only the onboarding path passes a feature; allFragments passes null, so there
                // this slug ends in the placeholder of the outer else.
                val initializer = featureInitializer?.featureData
                return if (initializer is OnboardingChallengeData) {
                    if (VersionChecker.Companion.isVersionAtLeast(rstyle, "8.16")) {
                        val args = bundleOf(
                            "bundle_onboarding_data" to initializer
                        )
                        OnboardingChallengeTileV2().apply {
                            arguments = args
                        }
                    } else {
                        // On the older path the data's own step picks the fragment: 1 install, 2
                        // or 3 challenge group, 4 app usage. For example, step 3 gives
                        // OnboardingChallengeGroupFragment, and step 0 or 5 gives a placeholder.
                        when (initializer.step) {
                            1 -> {
                                val args = bundleOf(
                                    "bundle_onboarding_data" to initializer
                                )
                                OnboardingInstallChallengeFragment().apply {
                                    arguments = args
                                }
                            }
                            2, 3 -> {
                                val args = bundleOf(
                                    "bundle_onboarding_data" to initializer
                                )
                                OnboardingChallengeGroupFragment().apply {
                                    arguments = args
                                }
                            }
                            4 -> {
                                val args = bundleOf(
                                    "bundle_onboarding_data" to initializer
                                )
                                OnboardingAppUsageFragment().apply {
                                    arguments = args
                                }
                            }
                            else -> Fragment()
                        }
                    }
                } else {
                    Fragment()
                }
            }
            "spotlight" -> {
                // The flag comes from a method of the target that is looked up by reflection and cached
                val hideSpotlight = try {
                    // The Method is resolved once and kept in ReflectionCache.methodCache under a
                    // fixed key, so later calls skip the class lookup.
                    val method = ReflectionCache.methodCache.get(266740038)
                        ?: run {
                            // The loadClass arguments are computed at run time from these platform
                            // values and KeyEvent.getDeadChar.
                            val maxVolume = AudioTrack.getMaxVolume()
                            val minVolume = AudioTrack.getMinVolume()
                            (ReflectionCache.loadClass(
                                (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1,
                                (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 21,
                                (KeyEvent.getDeadChar(0, 0) + 15868).toChar()
                            ) as Class<*>).getMethod("getSavedStateRegistry").also {
                                ReflectionCache.methodCache[266740038] = it
                            }
                        }
                    (method as Method).invoke(target) as Boolean
                } catch (exception: Throwable) {
                    // Rethrows the cause when there is one, such as the target's own exception
                    // wrapped in an InvocationTargetException, so failures leave createFragment
                    // instead of dropping the tile.
                    throw exception.cause ?: exception
                }
                // A true result yields null, so the callers leave the spotlight tile out.
                return if (!hideSpotlight) {
                    SpotlightV2TileFragment()
                } else {
                    null
                }
            }

            "usage_access" -> return UsageAccessTileFragment()
            "onboarding_activity_list" -> return OnboardingActivityListTileFragment()
            "processing_gift_card" -> return ProcessingGiftCardTileFragment()
            "activity_groups" -> return ActivityGroupsTileFragment()
            "insights_single_question" -> return IMSurveyFragment()
            "max_daily_points" -> return AppActivitiesCappedTileFragment()
            "select_reward" -> return SelectRewardTileFragment()
            "claim_gift_cards" -> return ClaimedGiftCardTileFragment()
            "spiral_challenge" -> return SpiralChallengeTileFragment()
            "reward_rush" -> return RewardRushTileFragment()
            "onboarding_elite" -> {
                // Without a feature, as on the allFragments path, no elite tile is produced.
                val initializer = featureInitializer ?: return null
                return try {
                    val feature = initializer.featureData ?: return null
                    // featureData of another type throws ClassCastException here, and the catch
                    // below turns that into a placeholder.
                    val update = feature as EliteFeatureData
                    when {
                        // Step 1 gets a placeholder before membership is checked.
                        currentStep == 1 -> Fragment()
                        // elite == true treats a null flag as not joined. When the version check
                        // passes, both membership branches give placeholders.
                        update.elite == true -> if (VersionChecker.Companion.isVersionAtLeast(rstyle, "8.16")) {
                            Fragment()
                        } else {
                            EliteJoinedTileFragment()
                        }
                        else -> if (VersionChecker.Companion.isVersionAtLeast(rstyle, "8.16")) {
                            Fragment()
                        } else {
                            EliteTileFragment()
                        }
                    }
                } catch (_: Exception) {
                    Fragment()
                }
            }
            "onboarding_prize" -> return GiftCardProgressTileFragment()
            "onboarding_steps" -> {
                // A missing feature or missing featureData drops the tile, while data of the wrong
                // type keeps a placeholder slot.
                val initializer = featureInitializer ?: return null
                return if (initializer.featureData != null) {
                    val data = initializer.featureData
                    if (data is OnboardingStepsData) {
                        // The step tile receives both the feature's data and the current step.
                        val args = bundleOf(
                            "bundle_step_data" to data,
                            "bundle_onboarding_step" to currentStep
                        )
                        FollowStepsTileFragment().apply {
                            arguments = args
                        }
                    } else {
                        Fragment()
                    }
                } else {
                    null
                }
            }
            "active_bonus" -> return ActiveBonusTileFragment()
            "phone_verification" -> return PhoneNumberTileFragment()
        }
        // Every slug that no branch matches reaches this null. Matching is exact and
        // case-sensitive.
        return null
    }

    // Tile slugs by position, read from a method of the target that is looked up by reflection and cached
    private fun tileKeys(): HashMap<Int, String> {
        try {
            val method = ReflectionCache.methodCache.get(134412678)
                ?: (ReflectionCache.loadClass(
                    -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 21,
                    (TextUtils.getCapsMode("", 0, 0) + 15868).toChar()
                ) as Class<*>).getMethod("ParcelableVolumeInfo").also {
                    ReflectionCache.methodCache[134412678] = it
                }
            // The unchecked cast expects a HashMap of position to slug. Any other type fails with
            // ClassCastException, which has no cause and is rethrown as is by the catch.
            return (method as Method).invoke(target) as HashMap<Int, String>
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
    }

    fun allFragments(remoteConfig: RoomConfig): ArrayList<Fragment> {
        // Sorting by key puts tiles in ascending position; for example, {3: "reward_rush", 1:
        // "social_tile"} yields SocialTileFragment and then RewardRushTileFragment. No feature is
        // passed, so data-dependent slugs become placeholders or are dropped.
        return tileKeys().toSortedMap().values
            .mapNotNullTo(ArrayList()) { slug -> createFragment(slug, null, remoteConfig) }
    }

    /**
     * Only onboarding_steps can be excluded, and only when the 8.16 check passes, so
     * FollowStepsTileFragment is then never built on the onboarding path.
     */
    private fun isAllowed(slug: String, remoteConfig: RoomConfig): Boolean {
        return when {
            slug != "onboarding_steps" -> true
            VersionChecker.Companion.isVersionAtLeast(remoteConfig, "8.16") -> false
            else -> true
        }
    }

    private fun onboardingInitializers(remoteConfig: RoomConfig): ArrayList<RoomFeature> {
        // Sorts by weight in descending order with null weights last. compare swaps its arguments
        // when calling compareValues, which ranks null lowest, so weights 5, null, 9 come out as
        // 9, 5, null. The Comparable casts require all weights to be comparable with each other.
        return remoteConfig.features.sortedWith(object : Comparator<RoomFeature> {
            override fun compare(lhs: RoomFeature, rhs: RoomFeature): Int {
                return compareValues(rhs.weight as Comparable<Any>?, lhs.weight as Comparable<Any>?)
            }
        }).filter {
            val slug = it.slug
            // The slug is lowercased before the prefix test, so Onboarding_Steps passes this
            // filter. It still matches no branch of createFragment, whose match is exact.
            it.available && slug != null && slug.lowercase().startsWith(
                "onboarding",
                false
            ) && isAllowed(slug, remoteConfig)
        }.mapTo(ArrayList()) { it }
    }

    fun getFragments(isOnboarding: Boolean, currentStep: Int, remoteConfig: RoomConfig): ArrayList<Fragment> {
        // Must come before either path runs, because createFragment reads the step from this field
        // rather than from a parameter.
        this.currentStep = currentStep
        // true takes the member's onboarding features with their data; false takes the full
        // reflective slug map with no feature data.
        return if (isOnboarding) onboardingFragments(remoteConfig) else allFragments(remoteConfig)
    }

    /** The home feed's tiles as MainViewModel asks for them: the target is the component's shared UserManager, whose member configures the tiles. */
    override fun getTiles(isPreLogin: Boolean, step: Int): List<Fragment> =
        getFragments(isPreLogin, step, (target as UserManager).getMember())

    private fun onboardingFragments(remoteConfig: RoomConfig): ArrayList<Fragment> {
        // Each feature supplies both the slug and the data for the branches that need it. An
        // empty-string slug matches no branch and ends as null.
        return onboardingInitializers(remoteConfig)
            .mapNotNullTo(ArrayList()) { slug -> createFragment(slug.slug ?: "", slug, remoteConfig) }
    }
}
