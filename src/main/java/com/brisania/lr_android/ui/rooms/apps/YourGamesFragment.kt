/*
 * Tracks which of the user's games are installed or uninstalled and exposes that as observable
 * flags for the layout, which receives this fragment through bindTo. Every emission from the
 * activity-scoped apps state updates the installed and uninstalled flags first. It then passes
 * each installed app's offer to the offers model, whose installed-offer list sets listedAppsState.
 * The button navigates to the more-apps screen, and releaseViews removes the observers and
 * listener that onViewCreated set up.
 */
package com.brisania.lr_android.ui.rooms.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.UserApps as AppsState
import com.brisania.lr_android.viewmodels.apps.AppsViewModel as AppsStateViewModel
import o.ObservableFlag as BooleanState
import common.DialogViewModel
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper
import o.Offer
import com.brisania.lr_android.viewmodels.apps.OffersViewModel as OfferViewModel
import common.ViewUtils
import app.FragmentYourGamesBinding as YourGamesBinding

class YourGamesFragment : BaseFragment<YourGamesBinding>() {

    private val offerViewModel: OfferViewModel by activityViewModels()
    private val appsViewModel: AppsStateViewModel by activityViewModels()
    private val dialogViewModel: DialogViewModel by activityViewModels()

    /**
     * All flags start false; moreAppsState can be changed only inside this class.
     */
    val installedAppsState = BooleanState(false)
    val uninstalledAppsState = BooleanState(false)
    val listedAppsState = BooleanState(false)
    var moreAppsState = BooleanState(false)
        private set

    /**
     * Once an emission shows a non-empty list, the matching update method returns early, so its
     * flag stays true even if later lists are empty.
     */
    private var hasUninstalledApps = false
    private var hasInstalledApps = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = YourGamesBinding.inflate(inflater, container, false)

        binding?.bindTo(this);

        binding?.fragmentContainerTwo?.let { ViewUtils.show(it) }


        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeState()
        setupMoreAppsButton()
    }

    private fun observeState() {
        // A null state skips both the flag updates and the offer forwarding.
        appsViewModel.state.observe(viewLifecycleOwner) { state ->
            state?.let {
                updateInstalledState(it)

                updateUninstalledState(it)
            }

            // Each emission forwards every installed app's non-null offer again.
            state?.installedApps?.forEach { app ->
                app.offer?.let { offerViewModel.addOffer(it) }
            }
        }

        offerViewModel.getInstalledOffers().observe(viewLifecycleOwner) {
            it?.let {
                updateListedState(it)
            }
        }
    }

    private fun updateListedState(listedApps: ArrayList<Offer>) {
        listedAppsState.set(listedApps.isNotEmpty())


    }

    private fun updateUninstalledState(state: AppsState) {
        if (hasUninstalledApps) return

        // Null and empty lists both count as no uninstalled apps.
        val hasUninstalled = state.uninstalledApps?.isNotEmpty() == true
        uninstalledAppsState.set(hasUninstalled)
        hasUninstalledApps = hasUninstalled

        // If visibleCount is 0 or 1, the flag is set and the container is shown. If it is 2,
        // hasUninstalledApps is already true, so later emissions return early and never retry.
        val count = dialogViewModel.visibleCount

        // Reveal the container only while at most one dialog is showing
        if (hasUninstalled) {
            if (count <= 1) {
                moreAppsState.set(true)

                binding?.fragmentContainerTwo?.let { ViewUtils.show(it) }
            }
        }
    }

    private fun updateInstalledState(state: AppsState) {
        if (hasInstalledApps) return

        hasInstalledApps = state.installedApps?.isNotEmpty() == true
        installedAppsState.set(state.installedApps?.isNotEmpty() == true)
    }

    private fun setupMoreAppsButton() {
        binding?.moreAppsButton?.setOnClickListener {
            NavigationHelper.navigate(NavHostFragment.findNavController(this), R.id.action_global_MoreAppsFragment, "more_apps")
        }
    }

    /**
     * Uses the same viewLifecycleOwner that observeState registered with.
     */
    override fun releaseViews() {
        appsViewModel.state.removeObservers(viewLifecycleOwner)
        offerViewModel.getInstalledOffers().removeObservers(viewLifecycleOwner)
        binding?.moreAppsButton?.setOnClickListener(null)
    }

}
