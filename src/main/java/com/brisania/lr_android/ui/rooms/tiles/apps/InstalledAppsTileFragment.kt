/*
 * Shows a searchable list of installed apps with a count title, and opens the offer detail screen
 * when an app is tapped. Installed-apps state from an activity-scoped view model is cached in this
 * fragment and fed to the adapter, and player data from a second view model is pushed into the
 * same adapter. Each edit of the search field filters the cached list and resubmits it.
 * onCreateView attaches the binding, onViewCreated then wires the list, watcher and observers, and
 * clearViews removes them again.
 */
package com.brisania.lr_android.ui.rooms.tiles.apps

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.apps.attachBinding
import com.brisania.lr_android.ui.rooms.binding
import com.brisania.rewarded_play.R
import java.util.Locale
import o.App as InstalledApp
import o.UninstalledAppsAdapter as InstalledAppsAdapter
import common.InstalledAppsTileBinding
import common.InstalledAppsViewModel
import app.NavigationHelper
import o.ObservableValue
import o.OfferSelectionViewModel as OfferViewModel
import o.UninstalledAppsCallbacks as OnAppClickListener
import common.PlayerDataResolver
import common.setPlayerData
import o.PlayerViewModel

class InstalledAppsTileFragment : BaseFragment<InstalledAppsTileBinding>(), OnAppClickListener {

    private val connectedViewModel: InstalledAppsViewModel by activityViewModels()

    private val disconnectedViewModel: OfferViewModel by activityViewModels()

    private val playerViewModel: PlayerViewModel by activityViewModels()

    /**
     * The search always filters this full list, so emptying the query restores every app; while it
     * is null, typing changes nothing.
     */
    private var installedApps: List<InstalledApp>? = null
    private var adapter: InstalledAppsAdapter? = null
    val titleLiveData = ObservableValue("")


    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Both sides are lowercased with Locale.ROOT, so matching ignores case and device
            // locale; for example, "Go" becomes "go" and matches the title "Pokémon Go" through
            // contains.
            val search = s.toString().lowercase(Locale.ROOT)
            // Matches the start of the publisher or title, or any part of the title
            installedApps?.filter {
                (it.publisherName?.lowercase(Locale.ROOT)?.startsWith(search) == true) ||
                        (it.title?.lowercase(Locale.ROOT)?.startsWith(search) == true) ||
                        (it.title?.lowercase(Locale.ROOT)?.contains(search) == true)
            }?.let {
                // Filters the current adapter contents only once a list has arrived, and submits
                // nothing while the adapter is null.
                adapter?.submitApps(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        attachBinding(InstalledAppsTileBinding.inflate(inflater, container, false))
        binding()?.setFragment(this)
        return binding()!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        observeData()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the text fires afterTextChanged with an empty query, so the list is refiltered
        // from the cached apps.
        binding()?.searchInput?.text?.clear()
    }

    override fun clearViews() {
        // The adapter is dropped first so that any late submitApps or setPlayerData call becomes a
        // no-op.
        adapter = null
        binding()?.appsList?.adapter = null
        binding()?.searchInput?.removeTextChangedListener(searchWatcher)
        connectedViewModel.installedAppsState().removeObservers(viewLifecycleOwner)
        playerViewModel.playerData().removeObservers(viewLifecycleOwner)
    }

    private fun setupList() {
        // Without an attached context no adapter or watcher is set up.
        if (context != null) {
            adapter = InstalledAppsAdapter(this)
            binding()?.appsList?.adapter = adapter
            // Keeps up to 30 off-screen item views so they can be reused without rebinding.
            binding()?.appsList?.setItemViewCacheSize(30)
            binding()?.searchInput?.addTextChangedListener(searchWatcher)
        }
    }

    /**
     * A count of 1 picks the singular string; 0 or 5 picks the plural one, and the number is
     * passed as a text argument.
     */
    private fun formatAppCount(count: Int): String {
        return getString(
            if (count == 1) {
                R.string.installed_app_formatted
            } else {
                R.string.installed_apps_formatted
            }, count.toString()
        )
    }

    private fun observeData() {
        connectedViewModel.installedAppsState().observe(viewLifecycleOwner) {
            // A null state or null list is ignored, which leaves the previous list, title and
            // adapter contents in place.
            it?.installedApps?.let { apps ->
                installedApps = apps
                titleLiveData.set(formatAppCount(apps.size))
                adapter?.submitApps(apps)
            }
        }
        playerViewModel.playerData().observe(viewLifecycleOwner) { res ->
            val playerData = PlayerDataResolver.resolve(res)
            adapter?.setPlayerData(playerData)
        }
    }

    override fun onAppClicked(item: InstalledApp) {
        // The earlier selection and offer are cleared even when the fragment is detached; only the
        // new selection and the navigation need a context.
        disconnectedViewModel.clearSelection()
        disconnectedViewModel.clearOffer()
        if (context != null) {
            disconnectedViewModel.selectOffer(app = item)
            NavigationHelper.navigate(
                findNavController(),
                R.id.action_global_offerFragment,
                "offers/detail"
            )
        }
    }

}
