package com.brisania.lr_android.ui.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.BaseApplication
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.rewarded_play.R
import o.OnboardingCompletionViewModel
import o.OnboardingViewModel
import o.saveState
import account.FeatureFlag
import android.widget.TextView
import app.DeviceManager
import app.EventLogger
import app.MobileOnboardingOnboardingStepFeature
import app.OnboardingStepFeatureData
import com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditNotEarnedFragment
import features.Feature
import o.TileRewardViewModel
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.utils.TilesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import o.FeedNameResolver
import java.time.ZonedDateTime

/** The earn room's two onboarding screens, opened as the earn room opens them. */
@RunWith(RobolectricTestRunner::class)
class OnboardingDialogsTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    private fun activity(member: Member = Member()) = RuntimeEnvironment.getApplication().let { application ->
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage).apply { setMember(member) }
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<androidx.fragment.app.Fragment>()
        }
        activityHolding(MainViewModel::class.java, MainViewModel(userManager, application, tiles, backend.repository(userManager), storage))
    }

    /** The info modal titles the member's wave (the open onboarding step) and records that it was seen. */
    @Test
    fun infoModalTitlesTheMembersWaveAndRecordsItWasSeen() {
        val steps = OnboardingStepFeatureData().apply {
            items.add(MobileOnboardingOnboardingStepFeature(1, "completed"))
            items.add(MobileOnboardingOnboardingStepFeature(2, "open"))
        }
        val activity = activity(Member(memberId = 4, features = arrayListOf(Feature(slug = "onboarding_steps").apply { featureData = steps })))
        val modal = OnboardingInfoModalFragment()
        modal.show(activity.supportFragmentManager, "OnboardingInfoModalFragment")
        ShadowLooper.idleMainLooper()
        assertEquals("Wave 2", modal.view!!.findViewById<TextView>(R.id.dialog_onboarding_info_title)!!.text.toString())
        assertTrue(SharedPreferencesStorage(activity).getBoolean("onboarding_info_modal_viewed"))
    }

    /**
     * The completion screen (the feed's only tile once onboarding completes), on its view models built as
     * the component's onboardingCompletion, member-state and TLC cases build them, shows its skip-prize
     * button for a member whose skip_onboarding_prize flag is on and its body with the days the member's
     * onboarding took and the onboarding prize; once the member's credits arrive (a US member on the
     * 8.17 feed), still running it shows no credit tile, run out unearned the credit-not-earned tile.
     */
    @Test
    fun completionShowsItsPrizeAndTheCreditTileOfTheMembersCredits() {
        val activity = activity()
        val provider = repositoryForTests()
        provider.saveState(Member().apply { featureFlags = arrayListOf(FeatureFlag("skip_onboarding_prize", "true")) })
        ShadowLooper.idleMainLooper()
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val userManager = UserManager(SharedPreferencesStorage(application))
        // the onboarding view model has read the member before the completed member is stored, as in the activity
        val onboarding = common.OnboardingViewModel(application).also { it.member() }
        userManager.storeMember(Member(createdAt = "2026-01-01T12:00:00Z", onboardingCompletedAt = "2026-01-03T12:00:00Z", homeCountry = "US",
            featureFlags = arrayListOf(FeatureFlag("home_feed", "v8"), FeatureFlag("onboarding_sub_feed", "17"))))
        val tileReward = TileRewardViewModel(provider, userManager, SharedPreferencesStorage(application),
            EventLogger(provider, userManager, object : DeviceManager { override fun getDeviceInfo() = null }, application))
        val models = listOf(
            OnboardingCompletionViewModel(Any(), repositoryForTests(), application),
            OnboardingViewModel(provider, Any()),
            onboarding,
            tileReward
        )
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = models.first { modelClass.isInstance(it) } as V
        })
        models.forEach { store[it.javaClass] }
        val completion = OnboardingCompletionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, completion).commitNow()
        assertEquals(true, completion.skipVisible.get())
        assertEquals("Onboarding complete in 3 days: 45,000 points toward your prize.", completion.binding!!.completionBody.text.toString())

        try {
            val expiry = { days: Long -> creditsPayload(5).apply { putString("onboarding_expires_at", ZonedDateTime.now().plusDays(days).toString()) } }
            tileReward.updateFromBundle(expiry(1))
            ShadowLooper.idleMainLooper()
            assertEquals(false, completion.creditEarned.get())
            assertEquals("This Shouldn't Happen", ShadowToast.getTextOfLatestToast())

            tileReward.updateFromBundle(expiry(-1))
            ShadowLooper.idleMainLooper()
            assertEquals(true, completion.creditEarned.get())
            assertTrue(completion.childFragmentManager.fragments.single() is TLCCreditNotEarnedFragment)
        } finally {
            // the feed version is kept for the process: the other tests' members have none
            FeedNameResolver::class.java.getDeclaredField("cachedVersion").apply { isAccessible = true }.set(FeedNameResolver, "")
        }
    }
}
