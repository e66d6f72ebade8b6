/*
 * Shows a horizontal carousel of offers as an onboarding tile, with ad and empty-state flags that
 * depend on a saved onboarding step. The step comes from the arguments on first creation and from
 * saved state afterwards. Offers come from the activity-scoped offers view model's LiveData. Each
 * emission is stored, logged for impressions, mapped to carousel items and bound through a new
 * adapter, which also becomes the handles provider. onRefresh sets the flags and requests offers
 * unless the installed-app check returns true. releaseViews drops the listener, adapter and
 * observers.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseInstallableTileFragment
import com.brisania.rewarded_play.R
import o.OfferImpressionLogger as AdTracker
import common.AppListUtils as AppFilter
import app.NavigationHelper as AppNavigator
import o.App as AppViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import core.CarouselAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import o.OfferFilter as CarouselItemMapper
import core.CarouselListener
import androidx.navigation.fragment.NavHostFragment
import o.Offer as OfferItem
import o.OfferChallengeViewModel as OfferViewModel
import o.OnboardingAdCarouselTileBinding as OnboardingAdCarouselBinding
import common.OnboardingViewModel
import o.RefreshCallback

/**
 * Acts as its own refresh callback and carousel listener, so both the binding and the adapter call
 * back into this fragment.
 */
class OnboardingAdCarouselTileV2Fragment : BaseInstallableTileFragment<OnboardingAdCarouselBinding>(),
    RefreshCallback, CarouselListener {

    companion object

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val appsViewModel: AppsViewModel by activityViewModels()
    private val offersViewModel: OfferViewModel by activityViewModels()

    /**
     * Stays null until onCreateView runs, and becomes -1 when no bundle is available.
     */
    private var onboardingStep: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingAdCarouselBinding.inflate(inflater, container, false)
        binding?.setListener(this)

        // Prefers saved state after recreation, so the step written in onSaveInstanceState wins
        // over the original arguments.
        val bundle = if (savedInstanceState == null) arguments else savedInstanceState
        readOnboardingStep(bundle)

        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        onboardingStep?.let { outState.putInt("bundle_onboarding_step", it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOffers()
    }

    /**
     * Clearing the listener and the adapter removes references back to this fragment, since the
     * adapter was built with it as its listener.
     */
    override fun releaseViews() {
        super.releaseViews()
        binding?.setListener(null)
        handlesProvider = null
        binding?.recyclerView?.adapter = null

        offersViewModel.installedOffers.removeObservers(viewLifecycleOwner)
        offersViewModel.offersUpdated.removeObservers(viewLifecycleOwner)
    }

    private fun readOnboardingStep(bundle: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when the bundle itself is
        // null; a bundle without the key gives step 0.
        onboardingStep = bundle?.getInt("bundle_onboarding_step") ?: -1
    }

    /**
     * Updates the ad and empty-state flags of the binding depending on whether loading is active.
     */
    private fun updateLoadingState() {
        if (loading().get()) {
            binding?.setAdsEnabled(true)
            binding?.setEmptyVisible(false)
            val installedItems = AppFilter.filter.hasInstalledApp(appsViewModel.uiState().installedApps)
            binding?.setItems(installedItems)
        } else {
            // Only step -1 enables ads and the empty state here; step 0, for example, hides both.
            binding?.setAdsEnabled(onboardingStep == -1)
            binding?.setEmptyVisible(onboardingStep == -1)
        }
    }

    override fun onRefresh() {
        updateLoadingState()

        val showInstalled = AppFilter.filter.hasInstalledApp(appsViewModel.uiState().installedApps)
        // When the installed-app check is true, no offers are requested and the carousel keeps its
        // current items.
        if (showInstalled) {
            return
        }

        // Requests up to 20 offers for the onboarding carousel placement.
        offersViewModel.loadOffers(requireContext(), "", "onboarding_carousel_ad", 20)
    }

    private fun observeOffers() {
        offersViewModel.installedOffers.observe(viewLifecycleOwner) { offers ->
            offers?.let { setCarouselItems(it) }
        }

        // Rebinds from the current value, falling back to an empty list so the carousel is still
        // rebuilt.
        offersViewModel.offersUpdated.observe(viewLifecycleOwner) {
            val offers = offersViewModel.installedOffers.value ?: arrayListOf()
            setCarouselItems(offers)
        }
    }

    private fun setCarouselItems(items: ArrayList<OfferItem>) {
        pendingOffers.clear()
        pendingOffers.addAll(items)

        // Context is null once the fragment is detached; impression logging is then skipped, but
        // mapping still runs with the null context.
        val context = context
        context?.let {
            AdTracker.trackAds(it, "OnboardingAdCarouselTileFragment", onboardingViewModel.getPlacementId(), "onboarding_carousel_ad", items)
        }
        val carouselItems = CarouselItemMapper.getCarouselItems(context, items)

        showCarousel(carouselItems, appsViewModel.uiState().installedApps.orEmpty())
    }

    private fun showCarousel(items: List<OfferItem>, installedApps: List<AppViewModel>) {
        context?.let {
            // A fresh adapter is created on every update instead of updating the existing one.
            val carouselAdapter = CarouselAdapter(it, adTag(), this, this).apply {
                setItems(items)
                setInstalledApps(installedApps, false)
            }
            (binding?.recyclerView?.itemAnimator as SimpleItemAnimator?)
                ?.setSupportsChangeAnimations(false)
            binding?.recyclerView?.adapter = carouselAdapter

            // Lets the base class reach the live adapter; releaseViews sets this back to null.
            handlesProvider = carouselAdapter
        }
    }

    override fun onMoreAppsClick() {
        AppNavigator.navigate(
            NavHostFragment.findNavController(this),
            R.id.action_HomeFragment_to_moreAppsFragment,
            "more_apps"
        )
    }

}
