/*
 * Shows a tile with the user's credit balance and a redeem button, using view models shared across
 * the hosting activity. Observers on phone verification and credit status fill the public
 * observable fields that the layout reads through the binding. Each credit status goes through a
 * checker, and only result 2 changes what the tile shows. A button press either redeems and opens
 * the redemption URL or first shows a phone verification dialog that does the same on success. The
 * isVerified and redemptionUrl fields are written by the observers and read by the click handlers,
 * and releaseViews detaches both observers and the listener.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.credit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.dialogs.PhoneNumberDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.CreditFormatter
import o.ObservableFlag
import o.ObservableValue
import common.MergeAccountsViewModel as PhoneVerificationManager
import common.IntentUtils as RedemptionLauncher
import app.SessionRules.Checker as RewardStatusChecker
import o.SpannableFormatter
import o.TileRewardViewModel
import app.RewardsNavigationViewModel as TileTracker
import o.CreditTileBinding as TlcCreditEarnedTileBinding

/**
 * A tile fragment for displaying the credits earned state.
 */
class TLCCreditEarnedTileFragment : BaseFragment<TlcCreditEarnedTileBinding>() {
    /**
     * These come from activityViewModels, so the same instances are shared with the activity and
     * its other fragments and outlive this fragment's view.
     */
    private val tileRewardViewModel: TileRewardViewModel by activityViewModels()
    private val tileTracker: TileTracker by activityViewModels()
    private val phoneVerificationManager: PhoneVerificationManager by activityViewModels()

    /**
     * The layout reads these through setFragment. The tile starts as available with empty texts
     * until a qualifying status arrives.
     */
    val creditsText = ObservableValue<String>("")
    val rewardText = ObservableValue<CharSequence>()
    val isRewardAvailable = ObservableFlag(true)
    val buttonText = ObservableValue<String>("")

    /**
     * Only the credit status observer sets this, so it stays null until a balance passes the
     * checks in observeState.
     */
    private var redemptionUrl: String? = null
    /**
     * Holds the latest verified value and stays false until that observer fires, which selects the
     * dialog path.
     */
    private var isVerified = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = TlcCreditEarnedTileBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            setFragment(this@TLCCreditEarnedTileFragment)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        // Runs after the observers are registered, so the button starts with the unverified text
        // until verified emits.
        setupButton()
        updateButtonText()
    }

    override fun onResume() {
        super.onResume()
        // The server reload happens only when pendingCredits is above zero; a value of zero or
        // below skips it.
        if (tileRewardViewModel.pendingCredits() > 0) {
            tileRewardViewModel.loadCreditsFromServer()
        }
    }

    override fun releaseViews() {
        tileRewardViewModel.creditStatus.removeObservers(viewLifecycleOwner)
        phoneVerificationManager.verified.removeObservers(viewLifecycleOwner)
        binding?.button?.setOnClickListener(null)
    }

    private fun observeState() {
        phoneVerificationManager.verified.observe(viewLifecycleOwner) { isVerified = it
        updateButtonText()}
        tileRewardViewModel.creditStatus.observe(viewLifecycleOwner) { status ->
            status?.let {
                // Any result other than 2 leaves every field exactly as it was.
                val rewardStatus = RewardStatusChecker.check(
                    status,
                    tileTracker.currentUser(),
                    tileTracker.currentSession(),
                    tileTracker.currentConfig(),
                )
                // Only status 2 is handled by this tile
                if (rewardStatus == 2) {
                    // Show the credit earned state
                    val creditsBalance = it.creditsBalance
                    // All three conditions must hold: a balance of 0 or null hides the tile even
                    // when canRedeem is true.
                    if (creditsBalance != null && creditsBalance > 0 && tileRewardViewModel.canRedeem()) {
                        isRewardAvailable.set(true)
                        redemptionUrl = it.tlcRedemptionUrl
                        val creditsFormatted = CreditFormatter.format(it.creditsBalance)
                        creditsText.set(CreditFormatter.format(it.creditsBalance))
                        // Without a context, for example once the fragment is detached, the reward
                        // text falls back to an empty string.
                        rewardText.set(context?.let { ctx ->
                            SpannableFormatter.colorize(
                                getString(R.string.credit_goal_reward, creditsFormatted),
                                ctx,
                                arrayOf(R.color.hillsbrad_grass),
                            ) ?: ""
                        } ?: "")
                    } else {
                        // Hide the credit earned state
                        isRewardAvailable.set(false)
                    }
                }
            }
        }
    }

    private fun setupButton() {
        binding?.button?.setOnClickListener {
            // The press is tracked before the branch, so it is counted whether or not the user is
            // verified.
            tileTracker.track("tlc_credit_earned_tile_pressed")
            // If the user is verified, redeem and open the redemption URL
            // If the user is not verified, open the verification dialog first
            if (isVerified) {
                tileRewardViewModel.redeemCredits()
                // redeemCredits still runs when the context is null; only the URL launch is
                // skipped.
                context?.let {
                    RedemptionLauncher.launch(it, redemptionUrl)
                }
            } else {
                showPhoneNumberDialog()
            }
        }
    }

    private fun updateButtonText() {
        context?.let {
            buttonText.set(if (isVerified)
                getString(R.string.redeem_credit)
            else
                getString(R.string.verify_and_redeem)
            )
        }
    }

    private fun showPhoneNumberDialog() {
        activity?.let { act ->
            val dialog = PhoneNumberDialogFragment()
            dialog.setListener(object : PhoneNumberDialogFragment.OnVerifiedListener {
                override fun onVerified() {
                    // If the dialog's context is null, neither the redeem nor the launch happens
                    // after verification.
                    dialog.context?.let {
                        tileRewardViewModel.redeemCredits()
                        RedemptionLauncher.launch(it, redemptionUrl) }
                }
            })
            dialog.show(act.supportFragmentManager, PhoneNumberDialogFragment::class.java.name)
        }
    }

}
