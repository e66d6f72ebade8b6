/*
 * Shows a screen that asks for the post-notifications permission, fills two image URL fields for
 * the data-bound layout and logs analytics when it is viewed and when its button is pressed. The
 * binding gets the fragment itself, so the layout can reach the public getters and the openTerms
 * and openPrivacy handlers through that reference. A granted permission records the grant on an
 * activity-scoped view model and moves on to the details destination. A denial shows an
 * explanatory dialog instead.
 */
package com.brisania.lr_android.ui.rooms

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.AllowNotificationsDialogFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import shared.FragmentRewardRushPushNotificationBinding
import app.NavigationHelper as NavigationUtils
import app.TourRegistrationViewModel as RewardRushViewModel

class RewardRushPushNotificationFragment : BaseFragment<FragmentRewardRushPushNotificationBinding>() {

    /**
     * Activity-scoped, so the grant recorded here is visible to other fragments of the same
     * activity.
     */
    private val rewardRushViewModel: RewardRushViewModel by activityViewModels()
    private val analyticsTracker: AnalyticsViewModel by activityViewModels()
    /**
     * Both start empty and are set in onViewCreated; as ObservableFields, the bound layout
     * refreshes when they change.
     */
    private val bannerUrl = ObservableField("")
    private val notificationUrl = ObservableField("")

    fun getBannerUrl(): ObservableField<String> = bannerUrl
    fun getNotificationUrl(): ObservableField<String> = notificationUrl

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            rewardRushViewModel.notificationsAllowed().setValue(true)
            NavigationUtils.navigate(
                findNavController(),
                R.id.action_rewardRushPushNotificationFragment_to_rewardRushDetailsFragment,
                "reward_rush_details"
            )
        } else {
            // Permission denied: explain how to allow notifications
            activity?.supportFragmentManager?.let {
                AllowNotificationsDialogFragment().show(it, "AllowNotificationsDialogFragment")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRewardRushPushNotificationBinding.inflate(inflater, container, false)
        binding?.setFragment(this)
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBannerUrls()
        setupPermissionButton()
        analyticsTracker.trackEvent("reward_rush_notification_screen_viewed")
    }

    private fun setBannerUrls() {
        bannerUrl.set("http://cdn.assets.example/downloads/mobile-app/assets/img/rewardrush_banner.png")
        notificationUrl.set("http://cdn.assets.example/downloads/mobile-app/assets/img/RewardedPlayNotificationExample.png")
    }

    private fun setupPermissionButton() {
        binding?.enableNotificationsButton?.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            // Logged on every press, before and regardless of the permission result.
            analyticsTracker.trackEvent("reward_rush_notification_screen_cta_pressed")
        }
    }

    fun openTerms() {
        // The isAdded check keeps findNavController from being called on a detached fragment,
        // where it would throw.
        if (isAdded) NavigationUtils.navigate(findNavController(), R.id.action_global_terms, "terms")
    }

    fun openPrivacy() {
        if (isAdded) NavigationUtils.navigateWithArgs(findNavController(), R.id.action_global_webViewFragment, bundleOf("screen" to "privacy"), "privacy")
    }

    override fun releaseViews() {
        // Clearing the listener drops the lambda that holds this fragment's launcher and view
        // model references.
        binding?.enableNotificationsButton?.setOnClickListener(null)
    }
}
