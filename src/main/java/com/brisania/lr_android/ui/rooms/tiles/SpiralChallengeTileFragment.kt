/*
 * Shows a reward tile for the activity-scoped spiral challenge, exposing observable fields that
 * the inflated layout reads through its fragment variable. Each emission of the challenge sets
 * those fields and picks one of two reward views: a formatted IAP-points body, or a list of bonus
 * levels. The next button opens the matching store entry and the "offer" screen, or goes to
 * "myapps" when no app id is known. When the dialog view model reports dialogs as visible, the
 * shortcut opens a menu whose items rewrite the challenge's IAP fields and save it. onCreateView
 * must set the binding before onViewCreated wires observers and listeners, and releaseViews undoes
 * them.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.ForkDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.AppInstalledAppActivitiesCappedTileFragment
import o.AppModule
import app.NavigationHelper as AppNavigator
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.BonusPoints as BonusLevel
import app.BonusLevelAdapter
import sdk.SpiralChallenge
import com.brisania.lr_android.viewmodels.SpiralViewModel as ChallengeViewModel
import common.CurrencyFormatter
import common.DialogViewModel
import o.OnItemClickListener as MenuItemListener
import o.ObservableFlag as MutableFlag
import o.ObservableValue as MutableValue
import o.NumberFormatter
import o.RedemptionDetailsNonSweepstakesFragment
import o.ReviewCarouselFragment
import o.instance
import com.brisania.lr_android.viewmodels.apps.AppsViewModel as StoreViewModel
import o.TextFormatter

class SpiralChallengeTileFragment : BaseFragment<AppModule>(), MenuItemListener {
    /**
     * Set only by a completed challenge and never cleared, so a later incomplete emission keeps
     * the previous id.
     */
    private var appId: String? = null

    /**
     * All four view models are scoped to the activity, so their state is shared with other
     * fragments of that activity.
     */
    private val challengeViewModel: ChallengeViewModel by activityViewModels()
    private val appsViewModel: AppsViewModel by activityViewModels()
    /**
     * AppsViewModel imported under another name, so this resolves to the same activity instance as
     * appsViewModel.
     */
    private val storeViewModel: StoreViewModel by activityViewModels()
    private val dialogViewModel: DialogViewModel by activityViewModels()

    /**
     * The layout reads these public fields directly through binding.fragment.
     */
    val rewardAvailable = MutableFlag(false)
    val iconUrl = MutableValue("")
    val activityTitle = MutableValue("")
    val activitySubtitle = MutableValue("")
    val iapPointsEnabled = MutableFlag(false)
    val dialogShown = MutableFlag(false)
    /**
     * Starts with no value until applyIapPoints runs with a context.
     */
    val rewardBodyText = MutableValue<CharSequence>()
    val doublePointsText = MutableValue<CharSequence>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppModule.inflate(inflater, container, false)
        binding?.fragment = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation and not updated later.
        dialogShown.set(dialogViewModel.isDialogVisible)
        observeChallenge()
        setupNextButton()
    }

    override fun releaseViews() {
        binding?.recyclerView?.adapter = null
        binding?.shortcutView?.setOnClickListener(null)
        binding?.nextButton?.setOnClickListener(null)
        challengeViewModel.challenge.removeObservers(viewLifecycleOwner)
    }

    /**
     * True only for a positive count, so a null or 0 iapPointsPossible counts as no IAP points.
     */
    private fun hasIapPoints(challenge: SpiralChallenge?): Boolean =
        challenge?.iapPointsPossible?.let { it > 0 } ?: false

    private fun observeChallenge() {
        challengeViewModel.challenge.observe(viewLifecycleOwner) {
            // Null or incomplete challenges only clear rewardAvailable, and the other fields keep
            // their last values.
            if (it != null && RedemptionDetailsNonSweepstakesFragment.isCompleted(it)) {
                rewardAvailable.set(true)
                iconUrl.set(it.icon ?: "")
                activityTitle.set(it.activityTitle ?: getString(R.string.double_points))
                activitySubtitle.set(AppInstalledAppActivitiesCappedTileFragment.formatSubtitle(it.activitySubtitle))
                appId = it.appId
                applyReward(it)
            } else {
                rewardAvailable.set(false)
            }
        }
    }

    private fun applyReward(challenge: SpiralChallenge) {
        // Example: iapPointsPossible 2000 gives the IAP text, while 0 or null fills the
        // bonus-level list instead.
        if (hasIapPoints(challenge)) {
            iapPointsEnabled.set(true)
            applyIapPoints(challenge)
        } else {
            iapPointsEnabled.set(false)
            applyBonusLevels(challenge)
        }
    }

    private fun applyBonusLevels(challenge: SpiralChallenge) {
        // A null bonusLevels list still installs an adapter, just an empty one.
        setBonusLevelAdapter(challenge.bonusLevels ?: emptyList())
    }

    private fun applyIapPoints(challenge: SpiralChallenge) {
        val symbol = CurrencyFormatter.symbolFor(challenge.iapTransactionCurrency)
        // A missing factor is formatted as 0.
        val factor = NumberFormatter.format(challenge.iapPointsFactor ?: 0)

        // Without an attached context the body text keeps its old value, but the doubled number
        // below is still set.
        context?.let {context ->
            rewardBodyText.set(TextFormatter.applyColorSpans(
                getString(
                    R.string.spiral_dynamic_rewards_body, symbol, factor
                ),
                context,
                arrayOf(R.color.grey))
            )
        }

        // Example: a factor of 2000 gives the formatted value of 4000, and a null factor gives 0.
        doublePointsText.set(NumberFormatter.format((challenge.iapPointsFactor?:0) * 2))
    }

    private fun setBonusLevelAdapter(bonusLevels: List<BonusLevel>) {
        // Each emission builds a new adapter that replaces the previous one.
        context?.let {
            val adapter = BonusLevelAdapter(it, bonusLevels)
            binding?.recyclerView?.adapter = adapter
        }
    }

    private fun setupNextButton() {
        setupShortcut()
        binding?.nextButton?.setOnClickListener {
            // appId is read when the click happens, so the latest completed challenge decides the
            // target.
            if (appId != null) {
                val installedApps = appsViewModel.installedApps.value
                val store = ReviewCarouselFragment.instance.buildCarouselStore(installedApps?.installedApps ?: emptyList(), appId!!)
                // If no store can be built for the app, the click neither opens a store nor
                // navigates.
                store?.let {
                    storeViewModel.openStore(store = it)
                    AppNavigator.navigate(findNavController(), "offer")
                }
            } else {
                AppNavigator.navigate(findNavController(), "myapps")
            }
        }
    }

    private fun setupShortcut() {
        // Checked only once during setup, so otherwise the shortcut gets no click listener.
        if (dialogViewModel.isDialogVisible) {
            binding?.shortcutView?.setOnClickListener {
                // Passing this as the listener routes the chosen menu id to onItemClick.
                val dialog = ForkDialogFragment("menu/spiral_challenge_tile_menu.json", "", false, this)
                dialog.show(requireActivity().supportFragmentManager, "ListDialogFragment")
            }
        }
    }

    // Menu "1" fills in sample IAP reward values, "2" clears them.
    override fun onItemClick(selectedItemId: String) {
        // Both branches change the current challenge object in place and then save it, and they do
        // nothing when there is no challenge. Any other id is ignored.
        if (selectedItemId == "1") {
            challengeViewModel.challenge.value?.run {
                iapPointsFactor = 2000
                iapPointsPossible = 2000
                iapTransactionCurrency = "USD"
                iapTransactionCap = 100
                challengeViewModel.saveChallenge(this)
            }
        } else if (selectedItemId == "2") {
            challengeViewModel.challenge.value?.run {
                iapPointsFactor = null
                iapPointsPossible = null
                iapTransactionCurrency = null
                iapTransactionCap = null
                challengeViewModel.saveChallenge(this)
            }
        }
    }
}
