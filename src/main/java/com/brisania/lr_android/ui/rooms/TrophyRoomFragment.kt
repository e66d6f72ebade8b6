/*
 * Shows a pager of three tile fragments under a tab strip titled total, daily and recent, and logs
 * a view event each time the view is created. onCreateView inflates the binding, onViewCreated
 * logs the event and wires the pager, and releaseViews undoes that wiring. The pager and mediator
 * are kept in fields only so that releaseViews can clear them.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.brisania.lr_android.ui.rooms.tiles.FiveKDailyTileFragment
import com.brisania.rewarded_play.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.FragmentListAdapter as TileFragmentAdapter
import o.Hilt_OfferDetailsDialogFragment as TrophyRoomBinding
import common.AnalyticsViewModel as TrophyRoomViewModel
import java.util.Locale

class TrophyRoomFragment : BaseFragment<TrophyRoomBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares one instance with the activity's other
     * fragments instead of getting its own.
     */
    private val viewModel: TrophyRoomViewModel by activityViewModels()
    private var pager: ViewPager2? = null
    private var tabBinder: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TrophyRoomBinding.inflate(inflater, container, false)
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the back stack logs the event again.
        viewModel.logEvent("trophy_room_viewed", "")
        setupPager()
    }

    override fun releaseViews() {
        pager?.adapter = null
        pager = null

        tabBinder?.detach()
        tabBinder = null
    }

    private fun setupPager() {
        // If the binding or either view is missing, setup stops and no tabs are built.
        val pager = binding?.pager ?: return
        this.pager = pager
        val tabLayout = binding?.tabs ?: return

        val fragments = arrayListOf<Fragment>(
                FiveKDailyTileFragment(),
                FiveKDailyTileFragment(),
                FiveKDailyTileFragment())

        // The child fragment manager and the view lifecycle tie the tiles to this fragment's view,
        // so they are torn down with the view rather than with the fragment.
        pager.adapter = TileFragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments)

        // The mediator builds one tab per adapter item, so positions 0 to 2 match the list above.
        // Attaching needs the adapter set first, which is why this comes after the adapter line.
        tabBinder = TabLayoutMediator(tabLayout, pager) { tab, position -> setTabTitle(tab, position) }
        tabBinder?.attach()
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Any position past 2 leaves the tab without a title.
        when (position) {
            0 -> tab.text = getString(R.string.total).uppercase(Locale.ROOT)
            1 -> tab.text = getString(R.string.daily).uppercase(Locale.ROOT)
            2 -> tab.text = getString(R.string.recent).uppercase(Locale.ROOT)
        }
    }
}
