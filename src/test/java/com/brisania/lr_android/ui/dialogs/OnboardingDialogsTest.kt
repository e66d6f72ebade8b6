package com.brisania.lr_android.ui.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.BaseApplication
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.rewarded_play.R
import o.onRemoteConfigUpdateFinished
import o.OnboardingViewModel
import o.saveState
import account.FeatureFlag
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.utils.TilesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The earn room's two onboarding screens (J31), opened as the earn room opens them. */
@RunWith(RobolectricTestRunner::class)
class OnboardingDialogsTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    private fun activity() = RuntimeEnvironment.getApplication().let { application ->
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<androidx.fragment.app.Fragment>()
        }
        activityHolding(MainViewModel::class.java, MainViewModel(userManager, application, tiles, backend.repository(userManager), storage))
    }

    /** The info modal inflates its binding, then its title's wave number, held by no file, stops it. */
    @Test
    fun infoModalStopsAtItsWaveNumber() {
        val activity = activity()
        val modal = OnboardingInfoModalFragment()
        val failure = runCatching {
            modal.show(activity.supportFragmentManager, "OnboardingInfoModalFragment")
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        assertEquals("the onboarding info modal's wave number is held by no file", failure?.message)
        assertEquals(true, modal.view?.findViewById<android.view.View>(R.id.dialog_onboarding_info_title) != null)
    }

    /**
     * The completion screen (the feed's only tile once onboarding completes), on its view models built as
     * the component's onboardingCompletion and member-state cases build them, inflates its binding,
     * shows its skip-prize button for a member whose skip_onboarding_prize flag is on, then stops at
     * its day count.
     */
    @Test
    fun completionShowsTheSkipPrizeButtonOfTheMembersFlagThenStopsAtItsDayCount() {
        val activity = activity()
        val provider = repositoryForTests()
        provider.saveState(Member().apply { featureFlags = arrayListOf(FeatureFlag("skip_onboarding_prize", "true")) })
        ShadowLooper.idleMainLooper()
        val models = listOf(
            onRemoteConfigUpdateFinished(Any(), repositoryForTests(), RuntimeEnvironment.getApplication() as BaseApplication),
            OnboardingViewModel(provider, Any())
        )
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = models.first { modelClass.isInstance(it) } as V
        })
        models.forEach { store[it.javaClass] }
        val completion = OnboardingCompletionFragment()
        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, completion).commitNow()
        }.exceptionOrNull()
        assertEquals("the onboarding completion's day count is held by no file", failure?.message)
        assertEquals(true, completion.skipVisible.get())
    }
}
