/*
 * Hosts the home screen: a ViewPager2 of room fragments switched from a bottom navigation menu,
 * with both set up from activity-scoped view models. Once the home view model's ready signal
 * emits, each window-mode change rebuilds the page list and menu for compact or full layout. Page
 * changes go through setCurrentPage, which stores the index in the view model so that onResume can
 * restore it. A badge on the earn item follows the loading state, and daily bonus progress can
 * navigate to the onboarding completion route. releaseViews detaches the adapter, the menu
 * listener and the observers.
 */
package com.brisania.lr_android.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.EarnRoomFragment
import com.brisania.lr_android.ui.rooms.RewardsRoomFragment
import com.brisania.lr_android.ui.rooms.apps.AppsRoomFragment
import com.brisania.lr_android.ui.rooms.surveys.SurveysRoomFragment
import com.brisania.rewarded_play.R
import com.google.android.material.badge.BadgeDrawable
import o.DailyBonusViewModel
import com.brisania.lr_android.utils.ErrorLogger
import o.ObservableFlag as FlagObservable
import o.HomeFragmentBinding
import o.HomeListener
import app.HomePagerAdapter
import com.brisania.lr_android.viewmodels.MainViewModel as HomeViewModel
import app.NavigationHelper
import o.DepthPageTransformer

/**
 * The fragment registers itself as HomeListener with both the binding and the home view model, so
 * either can request a page through onPageRequested.
 */
class HomeFragment : BaseFragment<HomeFragmentBinding>(), HomeListener {

    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val dailyBonusViewModel by activityViewModels<DailyBonusViewModel>()
    /**
     * Last compact value read in the window-mode observer; the compactState observer reuses it to
     * rebuild pages.
     */
    private var isCompact = false
    /**
     * Holds the inverse of compact mode and is set in updateMenu, so it is true when the full
     * layout is active.
     */
    val compactFlag = FlagObservable(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        binding?.setListener(this@HomeFragment)
        binding?.pager?.setPageTransformer(DepthPageTransformer())
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity?)?.run {
            supportActionBar?.show()
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the observers start so that page requests from the view model reach
        // this fragment.
        homeViewModel.setListener(this)
        observeState()
        observeOnboarding()
    }

    override fun releaseViews() {
        binding?.pager?.adapter = null
        binding?.bottomNav?.setOnItemSelectedListener(null)
        homeViewModel.isLoading.removeObservers(viewLifecycleOwner)
        dailyBonusViewModel.progress.removeObservers(viewLifecycleOwner)
        homeViewModel.ready.removeObservers(viewLifecycleOwner)
        homeViewModel.windowModeChanges.removeObservers(viewLifecycleOwner)
        homeViewModel.compactState.removeObservers(viewLifecycleOwner)
        homeViewModel.currentPage.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes navigation state first, then re-applies the stored page.
        NavigationHelper.refresh()
        restorePage()
    }

    private fun observeOnboarding() {
        // Null values are ignored. When loading is true and the stored page is not index 1, the
        // earn badge is shown; on index 1 loading is cleared instead. When loading is false the
        // badge is hidden.
        homeViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading == null) return@observe
            val badge = binding?.bottomNav?.getOrCreateBadge(MENU_EARN)
            if (loading) {
                val currentPage = homeViewModel.currentPage.value
                if (currentPage != 1) {
                    badge?.isVisible = true
                } else {
                    homeViewModel.setLoading(false)
                }
            } else {
                badge?.isVisible = false
            }
        }
        // Acts only when the view model is both ready and compact. For example, 45000 coins
        // navigates and 44999 does not; the route check stops a second navigation while that route
        // is already current. A null progress value throws at the assertion.
        dailyBonusViewModel.progress.observe(viewLifecycleOwner) { coins ->
            if (!homeViewModel.isReady() || !homeViewModel.isCompact()) return@observe
            if (coins!! >= ONBOARDING_ROUTE_COINS &&
                NavigationHelper.getCurrentRoute() != ONBOARDING_COMPLETION_ROUTE
            ) {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.action_global_onboardingCompletionFragment,
                    ONBOARDING_COMPLETION_ROUTE
                )
            }
        }
    }

    /**
     * A compact layout gets only the earn room. A full layout gets three or four pages, so rewards
     * sits at index 2 without surveys and at index 3 with surveys.
     */
    private fun buildPages(compact: Boolean) {
        val list = mutableListOf<Fragment>()
        list.add(EarnRoomFragment())
        if (!compact) {
            list.add(appsFragment())
            if (hasSurveys()) list.add(SurveysRoomFragment())
            list.add(RewardsRoomFragment())
        }
        attachPages(list)
    }

    private fun appsFragment(): Fragment = AppsRoomFragment()

    private fun observeState() {
        styleBadge()
        // Swiping is disabled, so pages change only through setCurrentPage.
        binding?.pager?.isUserInputEnabled = false
        homeViewModel.ready.observe(viewLifecycleOwner) {
            // Window-mode changes are observed only after ready has emitted, so pages and menu are
            // not built before the view model is ready.
            homeViewModel.windowModeChanges.observe(viewLifecycleOwner) {
                val compact = homeViewModel.isCompact()
                isCompact = compact
                buildPages(compact)
                updateMenu(compact)
            }
        }
        // Only a true value acts: it registers the trim listener and rebuilds pages with the last
        // stored layout. A null value throws.
        homeViewModel.compactState.observe(viewLifecycleOwner) { compact ->
            if (!compact!!) return@observe
            homeViewModel.registerTrimListener()
            buildPages(isCompact)
        }
    }

    override fun onPageRequested(index: Int) {
        setCurrentPage(index)
    }

    private fun updateMenu(compact: Boolean) {
        compactFlag.set(!compact)
        // The menu is cleared and refilled in the same order as the full page list, so a menu
        // position matches a page index.
        binding?.bottomNav?.menu?.run {
            clear()
            add(0, MENU_EARN, 0, context?.getString(R.string.earn))
                .setIcon(R.drawable.earn_icon)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            add(0, MENU_APPS, 0, context?.getString(R.string.apps))
                .setIcon(R.drawable.apps_icon)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            if (hasSurveys()) {
                add(0, MENU_SURVEYS, 0, context?.getString(R.string.surveys))
                    .setIcon(R.drawable.surveys_icon)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
            add(0, MENU_REWARDS, 0, context?.getString(R.string.rewards))
                .setIcon(R.drawable.reward_icon)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        // Listeners are attached after the menu exists, because the page callback indexes into the
        // menu items.
        setupListeners()
    }

    fun hideKeyboard() {
        val inputMethodManager = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val currentView = view ?: return
        inputMethodManager!!.hideSoftInputFromWindow(currentView.windowToken, 0)
    }

    private fun restorePage() {
        // Posting waits until the pager has processed its pending work, then jumps without
        // animation to the stored page, or to earn if none is stored.
        binding?.pager?.post {
            val position = homeViewModel.currentPage.value ?: EARN_PAGE
            setCurrentPage(position, smoothScroll = false)
        }
    }

    private fun attachPages(pages: List<Fragment>) {
        // A new adapter replaces any earlier one on each rebuild, tied to the view lifecycle
        // rather than the fragment lifecycle.
        val adapter = HomePagerAdapter(
            this@HomeFragment,
            pages,
            viewLifecycleOwner.lifecycle
        )
        binding?.pager?.adapter = adapter
        // Keeps one neighbouring page on each side alive.
        binding?.pager?.offscreenPageLimit = 1
    }

    private fun styleBadge() {
        val onboardingBadge = binding?.bottomNav?.getOrCreateBadge(MENU_EARN)
        onboardingBadge?.backgroundColor = Color.WHITE
        onboardingBadge?.badgeTextColor = Color.RED
        onboardingBadge?.badgeGravity = BadgeDrawable.BOTTOM_END
    }

    private fun setupListeners() {
        binding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                hideKeyboard()
                // Marks the menu item at the same position as checked; this depends on the menu
                // order matching the page order.
                binding?.bottomNav?.menu?.getItem(position)?.isChecked = true
            }
        })
        binding?.bottomNav?.setOnItemSelectedListener { item -> handleMenuItem(item) }
    }

    /**
     * Returns true for the four known ids so that the item shows as selected, and false for any
     * other id.
     */
    private fun handleMenuItem(item: MenuItem): Boolean {
        hideKeyboard()
        when (item.itemId) {
            MENU_EARN -> {
                setCurrentPage(EARN_PAGE)
                // Clearing loading here makes the loading observer hide the earn badge.
                homeViewModel.setLoading(false)
            }

            MENU_APPS -> setCurrentPage(APPS_PAGE)
            MENU_SURVEYS -> setCurrentPage(SURVEYS_PAGE)
            // Without surveys the rewards room takes the third slot.
            MENU_REWARDS -> setCurrentPage(
                currentPage = if (!hasSurveys()) SURVEYS_PAGE else REWARDS_PAGE
            )

            else -> return false
        }
        return true
    }

    private fun setCurrentPage(currentPage: Int, smoothScroll: Boolean = true) {
        // If the animated jump throws, the error is logged and the pager jumps without animation.
        // The finally block records the index in the view model in every case, even if the
        // fallback also throws.
        try {
            binding?.pager?.setCurrentItem(currentPage, smoothScroll)
        } catch (e: Exception) {
            ErrorLogger.logException(this@HomeFragment, e)
            binding?.pager?.setCurrentItem(currentPage, false)
        } finally {
            homeViewModel.setStepIndex(currentPage)
        }
    }

    private fun hasSurveys(): Boolean {
        // A missing flag counts as unavailable, and any value other than "not_available" counts as
        // available.
        val status = homeViewModel.getFlag("surveys") ?: "not_available"
        return status != "not_available"
    }

    companion object {
        /**
         * Pager positions start at 0, while menu item ids below start at 1; the two sets are
         * separate.
         */
        private const val EARN_PAGE = 0
        private const val APPS_PAGE = 1
        private const val SURVEYS_PAGE = 2
        private const val REWARDS_PAGE = 3

        private const val MENU_EARN = 1
        private const val MENU_APPS = 2
        private const val MENU_SURVEYS = 3
        private const val MENU_REWARDS = 4

        private const val ONBOARDING_ROUTE_COINS = 45000
        private const val ONBOARDING_COMPLETION_ROUTE = "onboarding_completion"
    }
}
