/*
 * Shows a three-column grid of offers and app details, with a count line and a search field,
 * inside a fragment. Four activity-scoped view model streams are merged into one `AppsState` by a
 * `MediatorLiveData`, and each stream overwrites only its own slot. The observer waits until
 * installed apps, offers and details are all present before it updates `countText` and the
 * adapter. Scrolling down near the end asks `uninstallViewModel` for more items after a 200 ms
 * delay. `clearViews` detaches everything that `onViewCreated` attached, and a click fills the
 * modal controller before navigating to the offer detail screen.
 */
package com.brisania.lr_android.ui.rooms.tiles.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.AppClickListener
import o.AppDetail
import o.AppsAdapter
import o.AppsState
import o.AppsViewModel
import o.BindableValue
import o.ChallengeData
import o.ChallengesViewModel
import o.InstalledAppsInfo
import o.ModalController
import o.MyAppsTileBinding
import app.NavigationHelper
import o.Offer
import o.UninstallViewModel
import o.apps
import o.challenges
import o.installedApps
import o.loadMore
import o.offers
import o.reset
import o.show

class MyAppsTileFragment : BaseFragment<MyAppsTileBinding>(), AppClickListener {

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val uninstallViewModel: UninstallViewModel by activityViewModels()
    private val modalViewModel: ModalController by activityViewModels()
    private val appsViewModel: AppsViewModel by activityViewModels()
    private val challengesViewModel: ChallengesViewModel by activityViewModels()

    /**
     * Stays null until `onViewCreated` runs; it is kept as a field so that `clearViews` can remove
     * its observers.
     */
    private var stateLiveData: MediatorLiveData<AppsState<InstalledAppsInfo, List<Offer>, List<AppDetail>, ChallengeData>>? = null

    private var adapter: AppsAdapter? = null
    /**
     * While true, a delayed end-of-list check is already pending, so further scroll events
     * schedule nothing until that check runs.
     */
    private var loadingMore = false

    private val searchWatcher = SearchTextWatcher(this)

    /**
     * Starts empty and is filled by the state observer with the singular or plural count string.
     */
    val countText = BindableValue("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyAppsTileBinding.inflate(inflater, container)
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            // configure adapter & listeners
            adapter = AppsAdapter(this).apply {
                // Stable ids let `RecyclerView` match items by id rather than by position when the
                // adapter's contents change.
                setHasStableIds(true)
            }

            // setup recycler
            binding?.apply {
                val layoutManager = GridLayoutManager(context, 3).apply {
                    // Twelve items is four rows of the three-column grid.
                    initialPrefetchItemCount = 12
                }
                recyclerView?.layoutManager = layoutManager

                recyclerView?.adapter = adapter
                recyclerView?.setItemViewCacheSize(30)

                // `scrollListener` is a property initialised when the fragment is built, so it is
                // already set by the time this runs.
                scrollListener?.let { recyclerView?.addOnScrollListener(it) }

                searchInput?.addTextChangedListener(searchWatcher)
            }
        }

        // configure view model integration: each source replaces its own slot of the combined state
        stateLiveData = MediatorLiveData<AppsState<InstalledAppsInfo, List<Offer>, List<AppDetail>, ChallengeData>>().apply {
            // Each source reads the current value and copies the other three slots forward. If
            // `offers` emits first, the resulting state has a null `info`, and the observer skips
            // it.
            addSource(uninstallViewModel.installedApps) { installedApps ->
                val oldValue = value
                value = AppsState(info = installedApps, offers = oldValue?.offers, details = oldValue?.details, challenges = oldValue?.challenges)
            }
            addSource(uninstallViewModel.offers) { offers ->
                val oldValue = value
                value =  AppsState(info = oldValue?.info, offers = offers, details = oldValue?.details, challenges = oldValue?.challenges)
            }
            addSource(appsViewModel.apps) { details ->
                val oldValue = value
                value = AppsState(info = oldValue?.info, offers = oldValue?.offers, details = details, challenges = oldValue?.challenges)
            }
            addSource(challengesViewModel.challenges) { challenges ->
                val oldValue = value
                value = AppsState(info = oldValue?.info, offers = oldValue?.offers, details = oldValue?.details, challenges = challenges)
            }
            observe(viewLifecycleOwner) { state ->
                val info = state.info ?: return@observe
                val installedApps = info.installedApps
                val offers = state.offers
                val details = state.details

                // `challenges` is optional and may be passed to the adapter as null; the other
                // three must all be present.
                if (installedApps == null || offers == null || details == null) {
                    return@observe
                }

                val appCount = installedApps.size

                // Only a count of exactly 1 takes the singular string, so 0 and 2 both use the
                // plural one.
                val resId =
                    if (appCount == 1) R.string.installed_app_formatted else R.string.installed_apps_formatted
                countText.set(getString(resId, appCount.toString()))

                adapter?.submit(offers, state.challenges?.challenges, details)
            }
        }
    }

    // Requests the next page once the grid is scrolled down close to its last items
    private var scrollListener: RecyclerView.OnScrollListener? = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Upward and purely horizontal scrolls (`dy` <= 0) never trigger loading.
            if (loadingMore || dy <= 0) {
                return
            }

            loadingMore = true

            recyclerView.postDelayed({
              loadingMore = false
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
              val total = layoutManager.itemCount
              // With `total` = 40, a last visible position of 35 satisfies 35 >= 35 and loads
              // more. The `total > 0` check stops an empty list, where the threshold is -5, from
              // passing.
              if (layoutManager.findLastVisibleItemPosition() >= (total - 5) && total > 0) {
                  uninstallViewModel.loadMore()
              }
            }, 200L)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the text also fires the attached search watcher with empty input.
        binding?.searchInput?.text?.clear()
    }

    /**
     * Releases view-bound listeners, the adapter and observers so they do not outlive the view.
     */
    override fun clearViews() {
        adapter = null
        binding?.recyclerView?.apply {
            adapter = null
            scrollListener?.let { removeOnScrollListener(it) }
        }
        binding?.searchInput?.removeTextChangedListener(searchWatcher)
        stateLiveData?.removeObservers(viewLifecycleOwner)
    }

    override fun onAppClicked(item: Offer) {
        // A detached fragment has no nav controller to navigate with, so clicks are ignored.
        if (!isAdded) {
            return
        }

        // Resetting first keeps earlier modal state from carrying over into the new offer. Note
        // that the reset still happens even if the context check below returns early.
        modalViewModel.reset()
        context ?: return
        modalViewModel.show(offer = item)
        NavigationHelper.navigate(
            NavHostFragment.findNavController(this),
            R.id.action_global_offerFragment,
            "offers/detail"
        )
    }
}
