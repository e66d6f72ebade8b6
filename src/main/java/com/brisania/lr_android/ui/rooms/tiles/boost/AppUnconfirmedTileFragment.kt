/*
 * Shows a boost tile for an app that is not yet confirmed: it inflates the binding, sets the body
 * text, wires the two click targets and logs a viewed event once the view exists. A countdown held
 * in dismissTimer, when one is set, swaps the body for a retry message and raises retryState after
 * it finishes. The companion helpers do nothing once the fragment is detached. releaseViews
 * cancels the timer and clears the listeners.
 */
package com.brisania.lr_android.ui.rooms.tiles.boost

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.ActionClickListener
import common.AnalyticsViewModel
import o.ObservableFlag as BooleanStateHolder
import app.NavigationHelper
import o.SecondaryClickListener
import o.AppUnconfirmedTileBinding
import o.TileActions

class AppUnconfirmedTileFragment : BaseFragment<AppUnconfirmedTileBinding>() {

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    var unconfirmedId: String? = null
    var tileKey: String? = null
    var label: String? = null
    var tileActions: TileActions? = null
    /**
     * Starts false; showRetryBody sets it to true.
     */
    val retryState = BooleanStateHolder(false)

    var dismissTimer: CountDownTimer? = null

    /** When the app was recorded, as the boost tile hands it; its confirmation window runs from then. */
    var createdAt: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AppUnconfirmedTileBinding.inflate(inflater, container).apply {
            bind(this@AppUnconfirmedTileFragment)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            bodyText?.apply {
                // Falls back to an empty string when the fragment has no context.
                setText(this@AppUnconfirmedTileFragment.context?.getString(R.string.boost_unconfirmed_body) ?: "")
            }
        }

        binding?.actionView?.setOnClickListener(ActionClickListener(this))
        binding?.secondaryView?.setOnClickListener(SecondaryClickListener(this))

        trackViewed()
    }

    fun trackViewed() {
        // takeIf serves only as a null guard, so the event is sent just when unconfirmedId is set,
        // while a null tileKey is still passed as k1.
        unconfirmedId?.takeIf { id ->
            val params = hashMapOf<String, String?>(
                "id" to id,
                "k1" to tileKey
            )
            analyticsViewModel.trackEvent(
                "bc_tile_viewed_unconfirmed",
                "boost",
                params
            )
            true
        }
    }

    // Cleanup hook from BaseFragment: stops the timer and detaches the click listeners.
    override fun releaseViews() {
        // Cancelling keeps the countdown from later calling showRetryBody after release.
        dismissTimer?.cancel()
        binding?.actionView?.setOnClickListener(null)
        binding?.secondaryView?.setOnClickListener(null)
    }

    /**
     * Ticks once a second for duration milliseconds, and expiry runs only while the fragment is
     * still added.
     */
    class DismissTimer(
        duration: Long,
        private val fragment: AppUnconfirmedTileFragment
    ) : CountDownTimer(duration, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // A tick triggers expiry only when no time remains; otherwise onFinish handles it.
            if (fragment.isAdded && millisUntilFinished <= 0) {
                onCountdownExpired(fragment)
            }
        }

        override fun onFinish() {
            if (fragment.isAdded) {
                onCountdownExpired(fragment)
            }
        }
    }

    companion object {

        @JvmStatic
        fun navigateToError(fragment: AppUnconfirmedTileFragment) {
            fragment.takeIf { it.isAdded }?.apply {
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(this),
                    R.id.appUnconfirmedErrorFragment,
                    "app_unconfirmed"
                )
            }
        }

        @JvmStatic
        fun hideTile(fragment: AppUnconfirmedTileFragment) {
            // Dismisses through tileActions, and does nothing if it is null or the fragment is not
            // added.
            fragment.takeIf { it.isAdded }?.apply {
                tileActions?.dismiss()
            }
        }

        @JvmStatic
        fun onCountdownExpired(fragment: AppUnconfirmedTileFragment) {
            fragment.showRetryBody()
        }
    }

    fun showRetryBody() {
        // The retry string is formatted with 5 as its argument and becomes empty when there is no
        // context.
        retryState.set(true)
        binding?.bodyText?.setText(
            context?.getString(R.string.boost_unconfirmed_body_2, 5) ?: ""
        )
    }
}
