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
import o.DailyUsageAdapter
import o.FragmentDailyUsageFoundBinding
import o.NavigationHelper
import o.SpacingItemDecoration
import o.UsageItem
import o.UsageItemMapper
import o.onFindViewById
import o.peekAvailableContext

class DailyUsageFoundFragment : BaseFragment<FragmentDailyUsageFoundBinding>() {

    private val usageTracker by activityViewModels<AppUsageTracker>()
    private var pendingUsages: List<UsageItem>? = null

    /**
     * Enabled from creation, so back always goes to the home destination instead of popping the
     * back stack.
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
        (activity as peekAvailableContext?)?.supportActionBar?.RemoteActionCompatParcelizer()
        binding?.fragment = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUsage()
    }

    override fun cleanUp() {
        binding?.recyclerView?.adapter = null
        usageTracker.usageList.removeObservers(viewLifecycleOwner)
        // Removing the callback here stops back presses from navigating home once this view is
        // torn down.
        backPressCallback.remove()
    }

    private fun observeUsage() {
        // Registered each time the view is created and removed in cleanUp, so only one copy is
        // active.
        activity?.onBackPressedDispatcher?.addCallback(backPressCallback)
        usageTracker.usageList.observe(viewLifecycleOwner) { it ->
            if (it.isNullOrEmpty()) return@observe
            val context = context ?: return@observe
            pendingUsages = UsageItemMapper.mapConsentItems({
                context.getString(R.string.plus_with_number_string_formatted, it)
            },it)
            setupAdapter()
        }
    }

    private fun setupAdapter() {
        // Without mapped items no adapter is attached, so the list stays empty.
        if (pendingUsages.isNullOrEmpty()) return
        val adapter = DailyUsageAdapter(context ?: return, pendingUsages!!)
        // Add the spacing decoration only once
        if (binding?.recyclerView?.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == 0) {
            binding?.recyclerView?.read(
                SpacingItemDecoration(
                    topPadding = 20
                )
            )
        }
        binding?.recyclerView?.adapter = adapter
    }

    fun navigateHome() {
        NavigationHelper.navigate(
            onFindViewById.RemoteActionCompatParcelizer(this),
            R.id.homeFragment
        )
    }
}
