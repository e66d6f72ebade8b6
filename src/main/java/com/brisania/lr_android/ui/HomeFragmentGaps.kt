package com.brisania.lr_android.ui

import androidx.lifecycle.LiveData
import app.NavigationHelper
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.viewmodels.MainViewModel
import listeners.SwipeInterface
import o.DailyBonusViewModel
import o.HomeListener

/*
 * What HomeFragment calls on its activity view model (the main view model, its HomeViewModel) and
 * its helpers under names they do not hold. The listener, the feature flag, the daily bonus
 * progress, the readiness (the member), the refresh flag and the route record are joined; the
 * earn badge's loading state and the current page are kept on the main view model.
 */

/** The home is the page selector the main view model hands on (the select-reward tile selects a page by index). */
fun MainViewModel.setListener(listener: HomeListener) = setSwipeInterface(object : SwipeInterface {
    override fun select(position: Int) = listener.onPageRequested(position)
})

/** A feature's value by its slug ("not_available" hides the surveys room). */
fun MainViewModel.getFlag(slug: String): String? = getFeatureFlagValue(slug)

/** The daily bonus progress (the coins toward onboarding completion). */
val DailyBonusViewModel.progress: LiveData<Int> get() = getProgress()

/** The earn badge's loading state, kept on the main view model. */
val MainViewModel.isLoading: LiveData<Boolean?>
    get() = earnBadgeLoadingData

fun MainViewModel.setLoading(loading: Boolean) = earnBadgeLoadingData.postValue(loading)

/** The home is ready once the member (the feed's source) has loaded. */
val MainViewModel.ready: LiveData<Member>
    get() = getMemberData()

fun MainViewModel.isReady(): Boolean = getMemberData().value != null

/** The window mode follows the member's onboarding: each open step change may change it. */
val MainViewModel.windowModeChanges: LiveData<Int>
    get() = getOnboardingStepData()

/** Compact (the earn room only) while the member's onboarding is not complete. */
fun MainViewModel.isCompact(): Boolean = !isOnboardingComplete()

/** A tile that needs a refresh (a realtime bonus message, an updated tile) rebuilds the pages. */
val MainViewModel.compactState: LiveData<Boolean>
    get() = getTileUpdatedData()

/** The refresh request is taken once: the flag goes back to false. */
fun MainViewModel.registerTrimListener() = resetTileUpdated()

val MainViewModel.currentPage: LiveData<Int>
    get() = currentPageData

fun MainViewModel.setStepIndex(page: Int) {
    currentPageData.value = page
}

/** The home's resume records home as the current route again. */
fun NavigationHelper.refresh() = resetToHome()
