/*
 * Shows a tile listing the user's installed apps, with a count sentence, and opens an offer's
 * detail screen when an app row is clicked. Four activity-scoped view models feed one
 * InstalledAppsAdapter: app state supplies the list and count, player events update rows, and
 * profile challenges update rows. The adapter is created in onViewCreated, so it exists before
 * onResume attaches observers and pushes the current list. releaseViews drops the adapter and
 * detaches those observers.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.UserApps as AppsState
import o.ActivityDetailViewModel as AppsViewModel
import common.OnboardingMyAppsTileBinding as FragmentTileMyappsBinding
import app.InstalledAppsAdapter
import app.NavigationHelper as NavigationUtils
import o.OfferSelectionViewModel as NavigationViewModel
import o.Offer
import app.OnOfferClickListener
import o.PlayerState as PlayerEvent
import o.PlayerViewModel
import o.ChallengeGroup
import com.brisania.lr_android.viewmodels.apps.AppsViewModel as RoomViewModel

class OnboardingMyAppsTileFragment : BaseFragment<FragmentTileMyappsBinding>() {

    /**
     * activityViewModels returns the instance scoped to the host activity, so other fragments in
     * the same activity see the same state.
     */
    private val roomViewModel by activityViewModels<RoomViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private val playerViewModel by activityViewModels<PlayerViewModel>()
    private val appsViewModel by activityViewModels<AppsViewModel>()

    private var adapter: InstalledAppsAdapter? = null

    /**
     * The layout reads this through the bound fragment; it stays empty until onResume or the apps
     * observer sets it.
     */
    val installedText = ObservableField("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTileMyappsBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        // The layout's title, visibility and button read this tile.
        binding?.setFragment(this)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
    }

    override fun releaseViews() {
        adapter = null
        binding?.tilesList?.adapter = null

        // Detaches the observers that observeViewModels adds on each resume.
        roomViewModel.appsState().removeObservers(viewLifecycleOwner)
        playerViewModel.playerEvents().removeObservers(viewLifecycleOwner)
        appsViewModel.profile().removeObservers(viewLifecycleOwner)
    }

    private fun observeViewModels() {
        roomViewModel.appsState().observe(viewLifecycleOwner) { state: AppsState? ->
            if (state != null) {
                val installedApps = state.installedApps
                // A null list skips the update, so the previous rows and text stay shown.
                if (installedApps != null) {
                    adapter?.submitApps(installedApps)
                    updateInstalledText(installedApps.size)
                }
            }
        }

        playerViewModel.playerEvents().observe(viewLifecycleOwner) { event: PlayerEvent? ->
            event?.let { adapter?.updatePlayerEvent(it) }
        }

        appsViewModel.profile().observe(viewLifecycleOwner) { profile: ChallengeGroup? ->
            if (profile != null) {
                adapter?.updateChallenges(profile.challenges)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        observeViewModels()

        // Reads the current state directly, so the list and text are filled at once rather than
        // waiting for the observer; a null list counts as 0.
        val installedApps = roomViewModel.currentAppsState().installedApps
        adapter?.submitApps(installedApps)
        updateInstalledText(installedApps?.size ?: 0)
    }

    private fun updateInstalledText(installedApplicationsCount: Int) {
        // A count of exactly 1 picks the singular string; 0 or 3 pick the plural one, and the
        // count fills its format argument.
        val textResId = if (installedApplicationsCount == 1) R.string.you_have_app_currently_installed_formatted else R.string.you_have_apps_currently_installed_formatted
        val textString = getString(textResId, installedApplicationsCount)
        installedText.set(textString)
    }

    private fun setupAdapter() {
        val clickListener = object : OnOfferClickListener {
            override fun onOfferClick(store: Offer) {
                // Only the offer is passed; the other arguments keep their defaults
                navigationViewModel.selectOffer(offer = store)
                NavigationUtils.navigate(findNavController(), R.id.action_global_offerFragment, "offers/detail")
            }
        }

        adapter = InstalledAppsAdapter(clickListener)
        binding?.tilesList?.adapter = adapter
    }

    fun openMyApps() {
        // Public, so the layout can call it through the fragment set on the binding.
        NavigationUtils.navigate(findNavController(), R.id.action_HomeFragment_to_AppsFragment, "myapps")
    }

}
