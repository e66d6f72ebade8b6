/*
 * Shows a list of uninstalled apps, keeping only those uninstalled in the last ten days or with no
 * usable uninstall time, and opens an app's offer when it is tapped. The three view models are
 * activity-scoped, so their instances are shared with other fragments of the same activity.
 * onViewCreated attaches an adapter that calls back into this fragment, then observes the apps
 * view model's state. Each emission is filtered and submitted to the adapter. clearViews detaches
 * the adapter and drops those observers.
 */
package com.brisania.lr_android.ui.rooms.tiles.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.messages.tiles._binding
import common.DateTimeUtils as DateParser
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import common.AnalyticsViewModel as TileEventsViewModel
import o.App as UninstalledApp
import o.UninstalledAppsAdapter
import o.MemoryUsageInfoDialog as UninstalledAppsBinding
import o.UninstalledAppsCallbacks
import com.brisania.lr_android.viewmodels.apps.AppsViewModel as UninstalledAppsViewModel

/** Fragment showing list of uninstalled apps. */
class UninstalledAppTileFragment : BaseFragment<UninstalledAppsBinding>(), UninstalledAppsCallbacks {
    private val viewModel: TileEventsViewModel by activityViewModels()
    private val offersViewModel: OffersViewModel by activityViewModels()
    private val stateViewModel: UninstalledAppsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = UninstalledAppsBinding.inflateDialog(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created and the state observed only while the fragment is attached to a
        // context.
        if (context != null) {
            val adapter = UninstalledAppsAdapter(this)
            binding?.appList?.adapter = adapter
            observeUninstalledApps(adapter)
        }
    }

    override fun clearViews() {
        binding?.appList?.adapter = null
        // Removing the observers stops later state emissions from reaching an adapter that is no
        // longer attached.
        stateViewModel.state.removeObservers(viewLifecycleOwner)
    }

    override fun onAppClicked(app: UninstalledApp) {
        val map: HashMap<String, Any?> = hashMapOf()
        // The analytics event is sent only for apps that carry an offer. The click still opens the
        // offer and navigates when there is none.
        app.offer?.let {
            map["id"] = it.id
            map["k1"] = it.displayTitle
            map["k2"] = it.points
            val currentFragment =
                NavHostFragment.findNavController(this@UninstalledAppTileFragment).currentBackStackEntry?.destination?.route
            // When there is no back stack entry or route, toString() yields the text "null", which
            // is sent as the screen name.
            viewModel.trackEvent("uninstalled_engage_icon_pressed", currentFragment.toString(), map)
        }
        // The app is passed to the shared offers view model before navigating to the offer detail
        // destination.
        offersViewModel.openOffer(app = app)
        NavigationHelper.navigate(
            NavHostFragment.findNavController(this),
            com.brisania.rewarded_play.R.id.action_global_offerFragment,
            "offers/detail",
        )
    }

    private fun observeUninstalledApps(adapter: UninstalledAppsAdapter) {
        stateViewModel.state.observe(viewLifecycleOwner) {
            adapter.submitList(filterRecentlyUninstalled(it?.uninstalledApps))
        }
    }

    /**
     * Returns an empty list for a null input. An app is kept when its uninstall time is missing,
     * empty or cannot be parsed, or when the current time is not after its uninstall time plus ten
     * days.
     */
    private fun filterRecentlyUninstalled(apps: List<UninstalledApp>?): List<UninstalledApp> {
        if (apps == null) return arrayListOf()
        val filteredApps = arrayListOf<UninstalledApp>()

        apps.forEach { app ->
            if(app.uninstalledAt.isNullOrEmpty()){
                //Add the app to list if uninstalled date is not found
                filteredApps.add(app)
            }else{
                val uninstalledDate =
                    DateParser.parseLocalDate(app.uninstalledAt, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                if(uninstalledDate == null) filteredApps.add(app)
                else {
                    val date1 = DateUtils.addUnit(uninstalledDate, 10, "days")
                    val date2 = ZonedDateTime.now()
                    // The bound is inclusive: an app uninstalled on the 1st at 12:00 is still kept
                    // on the 11th at 12:00 and is dropped just after.
                    if(!date2.isAfter(date1)) {
                        //Add the app to list if difference between uninstalled and current date less than 10 days
                        filteredApps.add(app)
                    }

                }
            }
        }
        return filteredApps as List<UninstalledApp>
    }
}
