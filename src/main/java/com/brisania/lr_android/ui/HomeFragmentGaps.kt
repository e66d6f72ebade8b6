package com.brisania.lr_android.ui

import androidx.lifecycle.LiveData
import app.NavigationHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import listeners.SwipeInterface
import o.DailyBonusViewModel
import o.HomeListener

/*
 * What HomeFragment calls on its activity view model (the main view model, its HomeViewModel) and
 * its helpers under names they do not hold. The listener, the feature flag and the daily bonus
 * progress are joined; where no file gives the rule, the member is declared with the home's
 * signature and a call stops here.
 */

/** The home is the page selector the main view model hands on (the select-reward tile selects a page by index). */
fun MainViewModel.setListener(listener: HomeListener) = setSwipeInterface(object : SwipeInterface {
    override fun select(position: Int) = listener.onPageRequested(position)
})

/** A feature's value by its slug ("not_available" hides the surveys room). */
fun MainViewModel.getFlag(slug: String): String? = getFeatureFlagValue(slug)

/** The daily bonus progress (the coins toward onboarding completion). */
val DailyBonusViewModel.progress: LiveData<Int> get() = getProgress()

val MainViewModel.isLoading: LiveData<Boolean?>
    get() = throw IllegalStateException("the home's earn badge loading state is held by no file")

fun MainViewModel.setLoading(loading: Boolean): Unit =
    throw IllegalStateException("the home's earn badge loading state is held by no file")

val MainViewModel.ready: LiveData<Any?>
    get() = throw IllegalStateException("the home's readiness is held by no file")

fun MainViewModel.isReady(): Boolean =
    throw IllegalStateException("the home's readiness is held by no file")

val MainViewModel.windowModeChanges: LiveData<Any?>
    get() = throw IllegalStateException("the home's window mode changes are held by no file")

fun MainViewModel.isCompact(): Boolean =
    throw IllegalStateException("the home's compact mode rule is held by no file")

val MainViewModel.compactState: LiveData<Boolean?>
    get() = throw IllegalStateException("the home's compact state is held by no file")

fun MainViewModel.registerTrimListener(): Unit =
    throw IllegalStateException("the home's trim listener is held by no file")

val MainViewModel.currentPage: LiveData<Int>
    get() = throw IllegalStateException("the home's current page record is held by no file")

fun MainViewModel.setStepIndex(page: Int): Unit =
    throw IllegalStateException("the home's current page record is held by no file")

/** The navigation refresh on resume: app.NavigationHelper holds no such member. */
fun NavigationHelper.refresh(): Unit =
    throw IllegalStateException("the navigation refresh on the home's resume is held by no file")
