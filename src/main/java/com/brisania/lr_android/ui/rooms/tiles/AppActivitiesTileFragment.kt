/*
 * Splits a deal's activities into expiring-soon, still-running and expired groups on a background
 * coroutine, then shows each non-empty group in its own child fragment inside this tile, plus an
 * in-app-purchase section when the deal offers IAP points. The host must call setActivities,
 * setSources and setEmptyCallback before the view is created, because onViewCreated reads the
 * stored list through setupFromArguments and observeActivities. Results travel through four
 * MutableLiveData fields that are posted from Dispatchers.Default and observed on the view
 * lifecycle. Each observer replaces one fixed container with a fresh child fragment, and
 * checkEmpty can run the empty callback after the expired group is shown.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.AfSub5Source
import common.AppActivitiesTileBinding
import common.AppActivity
import common.AppDeal
import common.DeferredSource
import common.FiveKDailyTileFragment
import common.GeoRestrictedOverlayFragment

class AppActivitiesTileFragment : BaseFragment<AppActivitiesTileBinding>() {
    /**
     * Both sources are handed to every child fragment this tile creates. Outside code can read
     * them but sets them only through setSources, and releaseViews clears them.
     */
    var deferredSource: DeferredSource? = null
        private set
    var afSub5Source: AfSub5Source? = null
        private set
    /**
     * A null list is treated as empty, so every group comes out empty and no section is added.
     */
    private var activities: List<AppActivity>? = null
    private var emptyCallback: (() -> Unit)? = null

    /**
     * Each LiveData carries one filtered group. They are filled with postValue because the
     * filtering runs off the main thread.
     */
    private val otherLiveData = MutableLiveData<List<AppActivity>>()
    private val withinDayLiveData = MutableLiveData<List<AppActivity>>()
    private val activeActivitiesLiveData = MutableLiveData<List<AppActivity>>()
    private val appLiveData = MutableLiveData<AppActivity>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = AppActivitiesTileBinding.inflate(inflater, container, false)
        this.binding?.setTileFragment(this)

        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFromArguments()
    }

    override fun releaseViews() {
        this.deferredSource = null
        this.afSub5Source = null

        // Removes every observer that observeActivities registered, including the ones added from
        // inside the expired-group observer.
        otherLiveData.removeObservers(viewLifecycleOwner)
        withinDayLiveData.removeObservers(viewLifecycleOwner)
        activeActivitiesLiveData.removeObservers(viewLifecycleOwner)
        appLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun setupFromArguments() {
        // On API 33 and above the type-checked getSerializable overload is used. Older versions
        // fall back to the deprecated untyped call and a nullable cast.
        val appDeal: AppDeal? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(
                    BUNDLE_APP,
                    AppDeal::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(BUNDLE_APP) as AppDeal?
            }

        // Only "cpa" campaigns swap in the message text that leaves out usage. Any other type, or
        // a missing deal, keeps the layout's default text.
        if (appDeal?.campaignType == "cpa") {
            binding?.messageText?.setText(R.string.app_activities_message_without_usage)
        }

        observeActivities(appDeal)
    }

    fun setEmptyCallback(callback: () -> Unit) {
        this.emptyCallback = callback
    }

    fun setSources(deferredSource: DeferredSource?, afSub5Source: AfSub5Source?) {
        this.deferredSource = deferredSource
        this.afSub5Source = afSub5Source
    }

    fun setActivities(activities: List<AppActivity>) {
        this.activities = activities
    }

    private fun observeActivities(appDeal: AppDeal?) {
        // Stops here if the fragment is not attached, before viewLifecycleOwner or
        // childFragmentManager are used.
        if (!isAdded) return

        // Read under the in-onboarding key but passed to the children under the is-onboarding key.
        // It is null when there are no arguments.
        val isOnboarding = arguments?.getBoolean(BUNDLE_IN_ONBOARDING)

        lifecycleScope.launch(Dispatchers.Default) {
            withinDayLiveData.postValue(filterActive(this@AppActivitiesTileFragment.activities ?: arrayListOf()))
            otherLiveData.postValue(filterOther(this@AppActivitiesTileFragment.activities ?: arrayListOf()))
            activeActivitiesLiveData.postValue(filterExpired(this@AppActivitiesTileFragment.activities ?: arrayListOf()))

            // Posted only when non-null, so without an IAP offer the appLiveData observer never
            // fires and no purchase section is added.
            val iapAd = iapOffer(appDeal)
            if (iapAd != null) {
                appLiveData.postValue(iapAd)
            }
        }

        // Builds the "all activities" section. The divider shows only if the expiring-soon group
        // already holds items when this runs. Show-more is enabled above three items, so four
        // activities gives true and three gives false.
        otherLiveData.observe(
            viewLifecycleOwner
        ) { activities ->
            if (activities == null || activities.isEmpty()) {
                return@observe
            }

            val expiredLiveData = withinDayLiveData.value

            val bundle = bundleOf(
                BUNDLE_APP to  appDeal,
                BUNDLE_IS_ONBOARDING to isOnboarding,

                BUNDLE_HEADER to getString(R.string.all_activities),
                BUNDLE_FOOTER to getString(R.string.points_available_upon_app_developer_approval),

                BUNDLE_SHOW_DIVIDER to (expiredLiveData != null && !expiredLiveData.isEmpty()),
                BUNDLE_SHOW_MORE_LESS to (activities.size > 3)
            )

            val frag = ActiveAppActivityTileFragment()
            frag.arguments = bundle
            frag.setSources(deferredSource, afSub5Source)
            frag.setActivities(activities)
            childFragmentManager.beginTransaction().
                replace(R.id.app_activity_active_activities, frag)
                .commit()
        }

        // Handles the expired group and also registers the expiring-soon and in-app purchase
        // observers below.
        activeActivitiesLiveData.observe(
            viewLifecycleOwner
        ) { activities ->
            lifecycleScope.launch(Dispatchers.Main) {
                // An empty expired group returns here, so checkEmpty runs only when at least one
                // expired activity exists.
                if (activities == null || activities.isEmpty()) {
                    return@launch
                }

                val bundle = bundleOf(
                    BUNDLE_APP to  appDeal,
                    BUNDLE_IS_ONBOARDING to isOnboarding,

                    BUNDLE_HEADER to getString(R.string.expired_activities_formatted,activities.size),
                    BUNDLE_SHOW_DIVIDER to true,
                    BUNDLE_SHOW_MORE_LESS to (activities.size > 3)
                )

                val frag = ExpiredAppActivityTileFragment()
                frag.arguments = bundle
                frag.setSources(deferredSource, afSub5Source)
                frag.setActivities(activities)
                childFragmentManager.beginTransaction().replace(
                    R.id.app_activity_active_expired,
                    frag
                ).commit()

               // Runs after the expired section's commit, and reads the other and expiring-soon
               // groups as they stand at that moment.
               checkEmpty(appDeal)
            }

            // The expiring and in-app purchase sections are observed each time expired activities arrive
            withinDayLiveData.observe(
                viewLifecycleOwner
            ) { activities ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (activities == null || activities.isEmpty()) {
                        return@launch
                    }

                    val bundle = bundleOf(
                        BUNDLE_APP to  appDeal,
                        BUNDLE_IS_ONBOARDING to isOnboarding,

                        BUNDLE_HEADER to getString(R.string.expiring_soon),
                        BUNDLE_SHOW_DIVIDER to false
                    )

                    // Unlike the other two groups, this section gets no footer, no show-more flag
                    // and a fixed divider of false.
                    val frag = ActiveExpiringAppActivityTileFragment()
                    frag.arguments = bundle
                    frag.setSources(this@AppActivitiesTileFragment.deferredSource, this@AppActivitiesTileFragment.afSub5Source)
                    frag.setActivities(activities)
                    childFragmentManager.beginTransaction().replace(
                        R.id.app_activity_active_expiring,
                        frag
                    ).commit()
                }
            }

            appLiveData.observe(viewLifecycleOwner) { app ->
                lifecycleScope.launch(Dispatchers.Main) {
                    val bundle = bundleOf(BUNDLE_APP to appDeal)
                    val frag = AppActivitiesInAppPurchasesTileFragment()
                    frag.arguments = bundle
                    frag.setSources(deferredSource, afSub5Source)
                    frag.setApp(app)
                    childFragmentManager.beginTransaction().
                        replace(R.id.app_activity_active_in_app_purchases, frag)
                        .commit()
                }
            }
        }
    }

    /**
     * Returns null for a missing deal, missing IAP points, zero or negative points, or a detached
     * fragment with no context. For example, 0 points gives null, while 50 points asks
     * GeoRestrictedOverlayFragment for a hint activity.
     */
    private fun iapOffer(appDeal: AppDeal?): AppActivity? {
        if (appDeal == null) return null
        if (appDeal.iapPointsPossible == null) return null

        val iapPointsPossible = appDeal.iapPointsPossible
        if (iapPointsPossible != null && iapPointsPossible > 0)
            return context?.let { GeoRestrictedOverlayFragment.challengeHint(it, appDeal) }

        return null
    }

    private fun filterExpired(activities: List<AppActivity>): List<AppActivity> =
        activities.filter { FiveKDailyTileFragment.isExpired(activity = it) }

    private fun filterActive(activities: List<AppActivity>): List<AppActivity> =
        activities.filter { FiveKDailyTileFragment.isExpiringSoon(activity = it) }

    /**
     * Keeps only activities that are not expired, not inactive and not expiring soon. An inactive
     * activity that is neither expired nor expiring soon therefore appears in no group.
     */
    private fun filterOther(activities: List<AppActivity>): List<AppActivity> =
        activities.filter {
            !FiveKDailyTileFragment.isExpired(activity = it) &&
                !FiveKDailyTileFragment.isInactive(it) &&
                !FiveKDailyTileFragment.isExpiringSoon(activity = it)
        }

    /**
     * Fires the empty callback only when both the other and expiring-soon groups are null or empty
     * and there is no overshot step goal.
     */
    private fun checkEmpty(appDeal: AppDeal?) {
        // Conditions so we can trigger empty state
        val appIsEmpty = otherLiveData.value.isNullOrEmpty() && withinDayLiveData.value.isNullOrEmpty()

        val hasTargetUsageDays = appDeal?.targetUsageDays != null
        // Counts as a step goal only when stepCount exceeds targetUsageDays. With a target of 5
        // and a count of 7, the result is -2, so the callback is suppressed. With a target of 7
        // and a count of 5, the result is 2, so the callback can fire.
        val hasStepGoal = hasTargetUsageDays && appDeal?.targetUsageDays!! - appDeal.stepCount < 0

        if (appIsEmpty && !hasStepGoal) {
            emptyCallback?.invoke()
        }
    }

    /**
     * Argument keys shared by this tile and the child fragments it creates.
     */
    companion object {
        private const val BUNDLE_APP = "bundleApp"
        private const val BUNDLE_IN_ONBOARDING = "bundleInOnboarding"
        private const val BUNDLE_IS_ONBOARDING = "bundleIsOnboarding"
        private const val BUNDLE_HEADER = "header"
        private const val BUNDLE_FOOTER = "footer"
        private const val BUNDLE_SHOW_DIVIDER = "showDivider"
        private const val BUNDLE_SHOW_MORE_LESS = "bundleShowMoreLess"
    }
}
