/*
 * Shows one offer as a sized card tile with a single action button that either opens an already
 * installed app through package verification or starts a store install, and keeps that button in
 * step with install status updates. onViewCreated registers the install-state observer, restores
 * the offer, limit flag and points from saved state or arguments, caches the button labels, sizes
 * the card, and then fills the observable fields that the layout reads through the fragment
 * reference. Status updates are looked up by the offer's package name and mapped to a reset, play,
 * installing-with-progress or install label.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.activityViewModels
import app.FeaturedOfferTileBinding
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import app.DeepLinkBuilder
import app.DialogStateViewModel
import app.InstallChecker
import o.InstallRedirectController
import o.InstallState as InstallStatus
import common.code
import common.progress
import o.Offer
import o.PackageUtils as PackageHelper
import com.brisania.lr_android.viewmodels.apps.AppViewModel as PackageVerificationViewModel
import o.PlayerViewModel
import app.VerificationRequest
import app.verifyPackage

/**
 * The layout reaches the public observable fields and onOfferClicked through binding.fragment, so
 * they hold only defaults until onViewCreated copies the restored offer into them.
 */
class FeaturedOfferTileFragment : BaseFragment<FeaturedOfferTileBinding>() {

    companion object {

    }
    private val dialogState: DialogStateViewModel by activityViewModels()
    private val installRedirectController: InstallRedirectController by activityViewModels()
    private val installChecker: InstallChecker by activityViewModels()

    val deepLinkState = ObservableField("")
    @JvmField val displayTitle = ObservableField<String?>("")
    val points = ObservableInt(0)
    val description = ObservableField("")
    /**
     * True only when the restored limit flag is set and the offer's campaignType is exactly
     * "ongoing_usage".
     */
    val isOngoingUsage = ObservableBoolean(false)
    private val packageVerificationViewModel by activityViewModels<PackageVerificationViewModel>()
    private val playerViewModel: PlayerViewModel by activityViewModels()
    val statusCode = ObservableInt(0)
    /**
     * Built from the offer's package name; it stays null when the offer has none, and then a tap
     * on an installed app does nothing.
     */
    private var installStore: VerificationRequest? = null
    /**
     * limit and pointsValue come only from the "bundle_limit" and "bundle_points" keys and are
     * written back under the same keys on save.
     */
    private var limit = false
    private var pointsValue = 0
    private var offer: Offer? = null
    val limitVisible = ObservableBoolean(false)

    /**
     * Cached in loadStrings so that status callbacks can set labels without a lookup; they are
     * null until loadStrings has run.
     */
    private var checkingText: String? = null
    private var installNowText: String? = null
    private var playNowText: String? = null
    private var installingText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeaturedOfferTileBinding.inflate(inflater, container, false)
        binding?.fragment = this
        // binding was assigned just above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeInstallStates()
        // A saved bundle wins over arguments, so on first creation the arguments must carry the
        // same keys that onSaveInstanceState writes.
        restoreState(savedInstanceState ?: arguments)
        loadStrings()

        // With no offer, the fields keep their empty defaults and installStore stays null.
        offer?.let { safeOffer ->
            offer = safeOffer
            deepLinkState.set(DeepLinkBuilder.build(safeOffer))
            description.set(safeOffer.description?: "")
            displayTitle.set(safeOffer.displayTitle)
            points.set(pointsValue)
            isOngoingUsage.set(limit && safeOffer.campaignType == "ongoing_usage")
            // Sets the first label from an installed check before any install status has arrived.
            updateButtonText(safeOffer.appDetails?.packageName ?: "")
            installStore = safeOffer.appDetails?.packageName?.let { VerificationRequest(it) }
        }
    }

    override fun releaseViews() {
        binding?.fragment = null
        // Detaches this fragment's observers from the controller's states along with the layout's
        // fragment reference.
        installRedirectController.getInstallStates().removeObservers(this.viewLifecycleOwner)
    }

    private fun loadStrings() {
        checkingText = getString(R.string.checking_dotted)
        installNowText = getString(R.string.install_now)
        playNowText = getString(R.string.play_now)
        installingText = getString(R.string.installing)
        applySizes();
    }

    private fun applySizes() {
        val context = this.context ?: return

        // 1. Get screen width
        val screenWidth = context.resources.displayMetrics.widthPixels

        // 2. Calculate card dimensions
        // Height = width * 1.4
        val cardWidth = (screenWidth * 0.31).toInt()
        // For a 1080 px wide screen, cardWidth is (1080 * 0.31).toInt() = 334 and cardHeight is
        // (334 * 1.4).toInt() = 467; truncation drops the fractions.
        val cardHeight = (cardWidth * 1.4).toInt()

        // 3. Apply to binding (Safe navigation)
        binding?.offerCard?.layoutParams?.width = cardWidth
        binding?.offerCard?.layoutParams?.height = cardHeight
        // The action container is 50 raw pixels taller than the card; for the example above that
        // is 517.
        binding?.actionContainer?.layoutParams?.height = cardHeight+50

    }


    private fun observeInstallStates() {
        installRedirectController.getInstallStates().observe(viewLifecycleOwner) { states ->
            val pkg = offer?.appDetails?.packageName
            // With no package name, the lookup uses a null key and normally falls back to
            // an empty status (state 0).
            val status = states!!.getOrDefault(pkg, InstallStatus("", 0.0, null, 0, 0))

            // Codes 1001 and 1004 restore the default button
            when (status.code) {
                // Other codes pass their progress truncated to Int; applyStatus ignores any code
                // other than 0, 2, 3 and 4. A reset always shows installNowText and never the
                // offer's callToAction.
                1001, 1004 -> resetButton()
                else -> applyStatus(status.code, status.progress.toInt())
            }
        }
    }

    private fun updateButtonText(pkg : String) {
        val context = this.context ?: return
        if(PackageHelper.isInstalled(context,pkg)) binding?.actionButton?.setText( R.string.play_now)
        else binding?.actionButton?.setText( R.string.install_now)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Offer is stored with putSerializable, so it must stay Serializable for this save and for
        // restoreState to work.
        outState.putSerializable("bundle_offer", offer)
        outState.putBoolean("bundle_limit", limit)
        outState.putInt("bundle_points", pointsValue)
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        // From API 33 the typed getSerializable overload is used; older versions read it untyped
        // and cast it.
        offer = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getSerializable("bundle_offer") as Offer?
        } else {
            savedInstanceState?.getSerializable("bundle_offer",
                Offer::class.java)
        }
        // The elvis defaults apply only when the whole bundle is null; a bundle lacking a key
        // yields false or 0 from the getters.
        limit = savedInstanceState?.getBoolean("bundle_limit") ?: false
        pointsValue = savedInstanceState?.getInt("bundle_points") ?: 0
    }

    /**
     * Returns silently when there is no offer, no package name or no attached context.
     */
    fun onOfferClicked() {
        val safeOffer = offer ?: return
        val pkg = safeOffer.appDetails?.packageName ?: return
        val context = context ?: return

        if (PackageHelper.isInstalled(context, pkg)) {
            // Both listener callbacks are empty, so the verification outcome does not change this
            // tile.
            installStore?.let { store ->
                packageVerificationViewModel.verifyPackage(
                    context = context,
                    viewModelStore = store,
                    intentionData = dialogState.intentData,
                    referrer = dialogState.referrer,
                    extras = dialogState.extras,
                    sessionId = playerViewModel.sessionId,
                    listener = object : PackageVerificationViewModel.VerificationListener {
                        override fun onConfirmed(store: VerificationRequest) {}
                        override fun onRejected(store: VerificationRequest) {}
                    })
            }
        } else {
            // The button label changes afterwards only through the install states observed in
            // observeInstallStates.
            installRedirectController.startInstall(context, safeOffer, "playstore", true)
        }
    }

    private fun resetButton() {
        binding?.actionButton?.isEnabled = true
        binding?.actionButton?.text = installNowText
        binding?.offerAnalytics?.visibility = View.GONE
    }

    private fun applyStatus(statusCode: Int, progress: Int) {
        if (context == null) return
        when (statusCode) {
            // Code 2 does not touch isEnabled, so a button disabled by codes 3 or 4 stays
            // disabled.
            2 -> {
                binding?.actionButton?.text = playNowText
                 binding?.offerAnalytics?.visibility = View.GONE
             }

            // Codes 3 and 4 disable the button while the progress bar is shown, so taps are
            // blocked until a reset.
            3, 4 -> {

                binding?.offerAnalytics?.visibility = View.VISIBLE
                binding?.offerAnalytics?.setProgress(progress)
                binding?.actionButton?.isEnabled = false
                binding?.actionButton?.text = installingText
                }

            // Uses the offer's callToAction when it is non-empty; an empty or missing one falls
            // back to installNowText. isEnabled is left unchanged here as well.
            0 -> {
                var text = installNowText
                val callToAction = offer?.callToAction

                if (!callToAction.isNullOrEmpty()) {
                    text = callToAction
                }

                binding?.offerAnalytics?.visibility = View.GONE
                binding?.actionButton?.text = text

            }
        }
    }

}
