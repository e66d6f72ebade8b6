package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import common.OnboardingViewModel
import o.Offer
import o.OfferChallengeViewModel
import o.OfferFilter
import o.OnboardingAdCarouselTileBinding
import o.UserApps

/*
 * The onboarding ad carousel tile's names for what the tree holds under other names.
 */

/** The tile's flag is its base's one state flag (whether the device is connected). */
fun BaseFragment<*>.accessFlag(): ObservableBoolean = state

/** The fill's offers that the player completed: each change is the tile's notice to show its offers again. */
fun OfferChallengeViewModel.offersUpdated(): LiveData<ArrayList<Offer>?> = completedOffers()

/** Whether the app of this package is among the fill's offers. */
fun OfferChallengeViewModel.hasOffer(name: String): Boolean = containsPackage(name)

/** The offer filter (one object). */
val OfferFilter.instance: OfferFilter get() = this

/** The offers whose app is not on the device. */
fun OfferFilter.filterOffers(context: Context?, offers: List<Offer>): List<Offer> = filterUninstalled(context, offers)

/** The member's apps last published, or an empty state (not stored) while none is. */
fun AppsViewModel.currentState(): UserApps = getOrEmptyState()

/** The tracking id that the onboarding's offer fills are reported with. */
fun OnboardingViewModel.trackingSource(): String = screenSource()

/** The carousel's list. */
val OnboardingAdCarouselTileBinding.carouselRecycler: RecyclerView get() = carouselRecyclerView
