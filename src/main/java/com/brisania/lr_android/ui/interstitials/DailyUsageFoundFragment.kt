/*
 * Shows the usage list held by the activity-scoped AppUsageTracker and sends back presses to the
 * home destination. observeUsage, run from onViewCreated, registers the back callback and observes
 * usages; each non-empty emission is mapped into pendingUsages and setupAdapter then binds a fresh
 * adapter. releaseViews undoes the adapter, the observer and the callback.
 */
package com.brisania.lr_android.ui.interstitials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.AppUsageTracker
import app.AppUsageAdapter as DailyUsageAdapter
import app.FragmentDailyUsageFoundBinding
import app.NavigationHelper
import o.SpacingItemDecoration
import common.AppUsageItem as UsageItem
import o.UsageItemMapper
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.app.AppCompatActivity

class DailyUsageFoundFragment : BaseFragment<FragmentDailyUsageFoundBinding>() {

    /**
     * Activity-scoped, so the tracker and its usages outlive this fragment's views.
     */
    private val usageTracker by activityViewModels<AppUsageTracker>()
    /**
     * Holds the last non-empty mapped list; null or empty emissions leave it unchanged.
     */
    private var pendingUsages: List<UsageItem>? = null

    /**
     * Enabled from creation, so while it is registered every back press goes home.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateHome()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDailyUsageFoundBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        binding?.fragment = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUsage()
    }

    /**
     * The back callback is added without a lifecycle owner, so it stays registered until it is
     * removed here.
     */
    override fun releaseViews() {
        binding?.recyclerView?.adapter = null
        usageTracker.usages.removeObservers(viewLifecycleOwner)
        backPressCallback.remove()
    }

    private fun observeUsage() {
        activity?.onBackPressedDispatcher?.addCallback(backPressCallback)
        usageTracker.usages.observe(viewLifecycleOwner) { it ->
            if (it.isNullOrEmpty()) return@observe
            // A missing context means the fragment is detached, so this emission is skipped.
            val context = context ?: return@observe
            pendingUsages = UsageItemMapper.mapConsentItems({
                context.getString(R.string.plus_with_number_string_formatted, it)
            },it)
            setupAdapter()
        }
    }

    private fun setupAdapter() {
        if (pendingUsages.isNullOrEmpty()) return
        // A fresh adapter is built on every emission and swapped in below.
        val adapter = DailyUsageAdapter(context ?: return, pendingUsages!!)
        // Add the spacing decoration only once
        if (binding?.recyclerView?.itemDecorationCount == 0) {
            binding?.recyclerView?.addItemDecoration(
                SpacingItemDecoration(
                    top = 20
                )
            )
        }
        binding?.recyclerView?.adapter = adapter
    }

    fun navigateHome() {
        NavigationHelper.navigate(
            NavHostFragment.findNavController(this),
            R.id.homeFragment,
            "home"
        )
    }
}
