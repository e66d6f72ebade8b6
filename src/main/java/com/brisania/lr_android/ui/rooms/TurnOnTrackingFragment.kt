/*
 * Shows ad-tracking instructions and, through openTracking, opens a settings screen where the user
 * can turn tracking on. openTracking first tries the intent from AdsPrivacyIntent.resolveIntent.
 * Only when that gives null does it fall back to the ads-privacy action, which logs a failure
 * instead of throwing.
 */
package com.brisania.lr_android.ui.rooms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.rewarded_play.R
import common.AdsPrivacyIntent
import o.Logger
import o.InstallBlockDialogFragment as TurnOnTrackingBinding

class TurnOnTrackingFragment : BaseFragment<TurnOnTrackingBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TurnOnTrackingBinding.inflate(inflater, container, false)

        // The instruction text is set only while the fragment has a context.
        context?.let { binding?.setText(it.getString(R.string.ad_tracking_instructions_Lolipop)) }

        binding?.setFragment(this)
        return binding!!.root
    }

    fun openTracking() {
        // When the fragment is detached, nothing is opened.
        val context = context ?: return

        if (!tryOpenResolvedIntent(context)) {
            tryOpenAdsPrivacy(context)
        }
    }

    // Falls back to the Google Play services ads settings screen
    private fun tryOpenAdsPrivacy(context: Context): Boolean {
        // When startActivity throws, for example because no activity handles the action, it
        // returns false after logging.
        return try {
            context.startActivity(Intent("com.google.android.gms.settings.ADS_PRIVACY"))
            true
        } catch (ex: java.lang.Exception) {
            Logger.logException(this, ex)
            false
        }
    }

    private fun tryOpenResolvedIntent(context: Context): Boolean {
        val intent = AdsPrivacyIntent.resolveIntent(context)
        if (intent != null) {
            context.startActivity(intent)
        }

        // True only when an intent was resolved and started, which tells openTracking to skip the
        // fallback.
        return intent != null
    }
}
