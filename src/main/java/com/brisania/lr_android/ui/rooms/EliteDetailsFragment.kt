/*
 * Shows the elite-tier details screen: a list of installed apps plus texts built from the elite
 * minimum spend. When the view is created it logs an analytics event, attaches the adapter, fills
 * the texts and then starts observing. Installed apps and player state from activity-scoped view
 * models flow into the adapter. setupAdapter runs before observeViewModels so that updates reach
 * an adapter instead of being dropped by the null-safe calls.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.FragmentEliteDetailsBinding as EliteDetailsBinding
import app.InstalledAppsAdapter
import app.NavigationHelper
import o.NumberFormatter
import app.OnOfferClickListener as OnStoreClickListener
import o.PlayerViewModel
import core.StoreViewModel
import com.brisania.lr_android.ui.rooms.tiles.recruits.formatAmount

class EliteDetailsFragment : BaseFragment<EliteDetailsBinding>() {

    /**
     * Nullable so releaseViews can drop it; callers use safe calls.
     */
    private var adapter: InstalledAppsAdapter? = null

    /**
     * Activity-scoped, so these instances are shared with other fragments of the host activity,
     * and the store bound on click outlives this fragment.
     */
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val appsViewModel: AppsViewModel by activityViewModels()
    private val storeViewModel: StoreViewModel by activityViewModels()
    private val playerViewModel: PlayerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EliteDetailsBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData for the life of this
        // fragment.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, including a return from the back stack.
        analyticsViewModel.logEvent("elite_details_viewed", "")
        setupAdapter()
        bindTexts()
        observeViewModels()
    }

    // Releases the adapter and the LiveData observers tied to the view.
    override fun releaseViews() {
        adapter = null
        binding?.recyclerView?.adapter = null
        appsViewModel.installedApps.removeObservers(viewLifecycleOwner)
        playerViewModel.stateData.removeObservers(viewLifecycleOwner)
    }

    private fun setupAdapter() {
        // Binds the tapped store into the shared StoreViewModel before navigating, so the offer
        // screen is reached with it already set.
        val onStoreClick = OnStoreClickListener { store ->
            storeViewModel.bindStore(store = store)
            NavigationHelper.navigate(findNavController(), R.id.action_global_offerFragment, "offers/detail")
        }
        adapter = InstalledAppsAdapter(onStoreClick)
        binding?.recyclerView?.adapter = adapter
    }

    private fun bindTexts() {
        // Formatted once and reused in every text below.
        val eliteMin = NumberFormatter.formatAmount(analyticsViewModel.eliteMinimumSpend)
        binding?.spendAmountText?.text = getString(R.string.spend_amount_or_more, eliteMin)
        binding?.giftCardText?.text = getString(R.string.get_second_gift_card, eliteMin)
        // Arguments are positional and must match the placeholder order of this resource; eliteMin
        // fills three of the four.
        binding?.explanationText?.text = getString(
            R.string.elite_details_explanation,
            eliteMin,
            NumberFormatter.format(45000),
            eliteMin,
            eliteMin,
        )
    }

    private fun observeViewModels() {
        appsViewModel.installedApps.observe(viewLifecycleOwner) { model ->
            model?.installedApps?.let { adapter?.submitList(it) }
        }

        playerViewModel.stateData.observe(viewLifecycleOwner) { state ->
            state?.let { adapter?.setState(it) }
        }
    }

    /**
     * Public and not called within this class.
     */
    fun navigateToMyApps() {
        NavigationHelper.navigate(findNavController(), R.id.action_global_appsFragment, "myapps")
    }
}
