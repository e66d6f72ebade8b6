package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import common.AppListUtils
import common.OnboardingViewModel
import o.Offer
import o.OfferChallengeViewModel
import o.OfferFilter
import o.OfferImpressionLogger
import o.OnboardingAdCarouselTileBinding
import o.UserApps

/*
 * The onboarding ad carousel tile from 8.16: its names for what the tree holds under other names
 * (the same binding and steps as the tile before 8.16, OnboardingAdCarouselTileMembers).
 */

/** The tile's flag is its base's one state flag (whether the device is connected). */
fun BaseFragment<*>.loading(): ObservableBoolean = state

/** The empty state shows while the tile waits (the binding's loading text). */
fun OnboardingAdCarouselTileBinding.setEmptyVisible(emptyVisible: Boolean) = setLoading(emptyVisible)

/** Whether the member has installed apps to show instead of the offers. */
fun OnboardingAdCarouselTileBinding.setItems(hasInstalledApps: Boolean) = setHasInstalledApps(hasInstalledApps)

val OnboardingAdCarouselTileBinding.recyclerView: RecyclerView get() = carouselRecyclerView

/** The offers of the onboarding fill, as the onboarding offers view model last loaded them. */
val OfferChallengeViewModel.installedOffers: LiveData<ArrayList<Offer>?> get() = offers()

/** The fill's offers that the player completed: each change is the tile's notice to show its offers again. */
val OfferChallengeViewModel.offersUpdated: LiveData<ArrayList<Offer>?> get() = completedOffers()

val AppListUtils.Companion.filter: AppListUtils.Companion get() = this

fun AppListUtils.Companion.hasInstalledApp(apps: List<*>?): Boolean = hasItems(apps)

fun AppsViewModel.uiState(): UserApps = getOrEmptyState()

fun OnboardingViewModel.getPlacementId(): String = screenSource()

fun OfferImpressionLogger.trackAds(context: Context, screen: String, trackingId: String, fillLocation: String, offers: List<Offer>) =
    logImpressions(context, screen, trackingId, fillLocation, offers)

/** The offers whose app is not on the device. */
fun OfferFilter.getCarouselItems(context: Context?, offers: List<Offer>): List<Offer> = filterUninstalled(context, offers)
