/*
 * Shows a carousel of offers on the onboarding screen, using view models scoped to the activity
 * that other screens share. Once the view exists, two observers feed each offers list through
 * impression logging and filtering into a new adapter on the recycler. A refresh sets the enabled,
 * loading and installed-apps flags on the binding, then asks for offers only when no installed
 * apps are known. Selecting an offer stores it in the selection view model before navigating to
 * the detail screen.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AppListUtils
import common.CarouselItemCallback
import common.CarouselTileListener
import app.NavigationHelper
import o.Offer
import common.OfferCarouselAdapter
import common.OfferClickListener
import o.OfferFilter
import o.OfferImpressionLogger as OfferTracker
import o.OfferChallengeViewModel as OfferViewModel
import o.OnboardingAdCarouselTileBinding
import common.OnboardingViewModel
import o.OfferSelectionViewModel as PermissionViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel as ProgressViewModel
import o.RefreshCallback

class OnboardingAdCarouselTileFragment : BaseFragment<OnboardingAdCarouselTileBinding>(),
    CarouselItemCallback,
    CarouselTileListener, RefreshCallback {

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val offersViewModel: OfferViewModel by activityViewModels()
    private val permissionViewModel: PermissionViewModel by activityViewModels()
    private val progressViewModel: ProgressViewModel by activityViewModels()
    /**
     * Holds -1 when neither saved state nor arguments exist; that value keeps ads enabled and
     * loading when the access flag is off.
     */
    private var onboardingStep: Int? = null
    /**
     * Rebuilt on every published list, so it refers to the latest adapter, which onResume resumes.
     */
    private var dispatcher: OfferCarouselAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingAdCarouselTileBinding.inflate(inflater, container, false).apply {
            listener = this@OnboardingAdCarouselTileFragment
        }
        // Saved state wins over arguments, so a step saved in onSaveInstanceState survives
        // recreation.
        restoreOnboardingStep(savedInstanceState ?: arguments)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        onboardingStep?.let { outState.putInt("bundle_onboarding_step", it) }
    }

    /**
     * Clears the binding listener and adapter and removes both observers, so no list is published
     * into a view that is gone.
     */
    override fun releaseViews() {
        binding?.listener = null
        dispatcher = null
        binding?.carouselRecycler?.adapter = null
        offersViewModel.offers()
            .removeObservers(viewLifecycleOwner)
        offersViewModel.offersUpdated()
            .removeObservers(viewLifecycleOwner)
    }

    private fun restoreOnboardingStep(bundle: Bundle?) {
        // Bundle.getInt yields 0 for a missing key, so a non-null bundle without the key gives
        // step 0, not -1.
        onboardingStep = bundle?.getInt("bundle_onboarding_step") ?: -1
    }

    private fun updateCarouselState() {
        val enableFlag = accessFlag().get()
        if(enableFlag) {
            binding?.adsEnabled = true
            binding?.loading = false
            binding?.hasInstalledApps =
                AppListUtils.Companion.hasItems(progressViewModel.currentState().installedApps)
        } else {
            // Step -1 sets both adsEnabled and loading to true; any other step, such as 0, sets
            // both to false.
            onboardingStep?.let { step ->
                binding?.adsEnabled = step == -1
                binding?.loading = step == -1
            } ?: run {
                binding?.adsEnabled = false
                binding?.loading = false
            }
        }
    }

    override fun onRefresh() {
        updateCarouselState()
        // With installed apps present, the refresh only updates the flags and loads no offers.
        if(AppListUtils.Companion.hasItems(progressViewModel.currentState().installedApps)) return
        offersViewModel.loadOffers(requireContext(), "", "onboarding_carousel_ad", 20)
    }

    override fun onResume() {
        super.onResume()
        dispatcher?.resume()
    }

    private fun observeViewModels() {
        offersViewModel.offers()
            .observe(viewLifecycleOwner) { offers ->
                offers?.let(::publishItems)
            }

        // The update signal republishes the current list, or an empty one when none is set.
        offersViewModel.offersUpdated().observe(viewLifecycleOwner) {
            publishItems(
                offersViewModel.offers().value ?: arrayListOf()
            )
        }
    }

    private fun publishItems(items: ArrayList<Offer>) {
        // Impressions are logged for the whole list before filtering, and only when a context is
        // attached.
        context?.let {
            OfferTracker.logImpressions(
                it, "OnboardingAdCarouselTileFragment",
                onboardingViewModel.trackingSource(), "onboarding_carousel_ad", items
            )
        }
        val filtered: List<Offer> = OfferFilter.instance
            .filterOffers(context, items)
        showOffers(filtered)
    }

    private fun showOffers(offers: List<Offer>) {
        dispatcher = OfferCarouselAdapter(
            this,
            object : OfferClickListener {
                override fun onOfferSelected(offer: Offer, adUnitId: String?) =
                    offerSelected(offer)
            },
            false,
            false,
            true,
            9
        ).also { dispatcher ->
            dispatcher.setItems(offers)
            // Replaces any earlier adapter on the recycler.
            binding?.carouselRecycler?.adapter = dispatcher
        }
    }

    /**
     * Storing the selection first lets the detail screen read it after navigation.
     */
    private fun offerSelected(offer: Offer) {
        with(permissionViewModel) {
            selectOffer(offer = offer)
        }
        with(findNavController()) {
            NavigationHelper.navigate(
                this, R.id.action_global_offerFragment, "offers/detail"
            )
        }
    }

    override fun openMoreApps() {
        with(this@OnboardingAdCarouselTileFragment.findNavController()) {
            NavigationHelper.navigate(
                this, R.id.action_HomeFragment_to_moreAppsFragment, "more_apps"
            )
        }
    }

    /**
     * A null name gives false; otherwise the offers view model decides.
     */
    override fun matches(name: String?) = name?.let(offersViewModel::hasOffer) ?: false

    companion object
}
