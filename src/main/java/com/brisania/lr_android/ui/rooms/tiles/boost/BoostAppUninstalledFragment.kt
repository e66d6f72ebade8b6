/*
 * Shows a boost tile for an offer whose app has been uninstalled, and reports analytics about it.
 * When the offer info changes, the tile fills its message text with the app name in the accent
 * color. It then looks up the tracked app for that offer and records an uninstall event. Button
 * taps go to the host's listener or open a dialog. The view is logged as viewed once per view
 * creation, and releaseViews detaches the listener, click handlers and observers.
 */
package com.brisania.lr_android.ui.rooms.tiles.boost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.AppColors
import o.BoostAppUninstalledBinding
import o.BoostViewModel
import o.DialogLauncherViewModel
import o.SpannableFormatter
import o.UninstallViewModel

class BoostAppUninstalledFragment : BaseFragment<BoostAppUninstalledBinding>() {

    /**
     * All four view models are scoped to the activity, so this tile shares their state with other
     * fragments in the same activity.
     */
    private val boostViewModel: BoostViewModel by activityViewModels()
    private val uninstallViewModel: UninstallViewModel by activityViewModels()
    private val dialogLauncherViewModel: DialogLauncherViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    interface Listener {
        /**
         * Notifies the host that the user has acted on this tile.
         */
        fun onAction()
    }

    /**
     * The host assigns this listener; while it is null, taps on the action button do nothing.
     */
    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BoostAppUninstalledBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer runs on every offerInfo emission during the view's lifecycle, so
        // trackUninstall can fire more than once per view.
        boostViewModel.offerInfo.observe(viewLifecycleOwner, Observer { offerInfo ->
            if (offerInfo == null) return@Observer
            // A null context (fragment not attached) skips both the text update and the uninstall
            // tracking.
            context?.let { ctx ->
                binding?.let { b ->
                    b.messageText?.let { textView ->
                        val appName = offerInfo.appDetails?.name ?: ""
                        val spannable =  // Format the app name placeholder
                            getString(R.string.boost_app_uninstalled_text, appName)

                        textView.text =
                            SpannableFormatter.format(
                                spannable,
                                ctx,
                                arrayOf(AppColors.accentColor())
                            )
                    }
                }
                // Find the tracked app for this offer, installed apps first, then uninstalled ones
                val uninstallManager = uninstallViewModel.trackedApps()
                val offerId = offerInfo.id
                // An installed-app match wins over an uninstalled one with the same offerId; with
                // no match in either list, nothing is tracked.
                var uninstalledApp = uninstallManager.installedApps
                    .firstOrNull { it.offerId == offerId }
                    ?: uninstallManager.uninstalledApps
                        .firstOrNull { it.offerId == offerId }
                uninstalledApp?.let {
                    val offerViewName =
                        this::class.simpleName ?: ""
                    uninstallViewModel.trackUninstall(it, "boost", offerViewName)
                }
            }
        })

        binding?.actionButton?.setOnClickListener {
            listener?.onAction()
        }

        binding?.dialogButton?.setOnClickListener {
            showDialog()
        }
        trackViewed()
    }

    override fun releaseViews() {
        listener = null
        binding?.actionButton?.setOnClickListener(null)
        binding?.dialogButton?.setOnClickListener(null)
        // This removes every offerInfo observer registered under this view owner, not only the one
        // added above.
        boostViewModel.offerInfo.removeObservers(viewLifecycleOwner)
    }

    private fun showDialog() {
        dialogLauncherViewModel.openDialog(
            context, this::class.simpleName
        )
    }

    fun trackViewed() {
        // Reads the current challenge once; if it is not yet set, no view event is logged for this
        // view.
        val boostId = boostViewModel.boostChallenge.value?.challengeId
        boostId?.let {
            // boostId may be null, in which case "k1" is logged with a null value.
            val boostCode = boostViewModel.boostChallenge.value?.boostId
            val attributes = hashMapOf(
                "id" to boostId,
                "k1" to boostCode
            )
            analyticsViewModel.logEvent("bc_tile_viewed_uninstalled", "boost", attributes)
        }
    }
}
