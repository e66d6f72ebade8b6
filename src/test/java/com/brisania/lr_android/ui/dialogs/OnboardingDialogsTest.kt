package com.brisania.lr_android.ui.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.BaseApplication
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.rewarded_play.R
import o.onRemoteConfigUpdateFinished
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
     * The completion screen (the feed's only tile once onboarding completes), on its view model built as
     * the component's onboardingCompletion case builds it, inflates its binding, then stops at its
     * skip-prize rule.
     */
    @Test
    fun completionStopsAtItsSkipPrizeRule() {
        val activity = activity()
        val completionModel = onRemoteConfigUpdateFinished(Any(), repositoryForTests(), RuntimeEnvironment.getApplication() as BaseApplication)
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = completionModel as V
        })[onRemoteConfigUpdateFinished::class.java]
        val completion = OnboardingCompletionFragment()
        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, completion).commitNow()
        }.exceptionOrNull()
        assertEquals("the onboarding completion's skip-prize rule is held by no file", failure?.message)
        assertEquals(true, completion.binding?.primaryButton != null)
    }
}
