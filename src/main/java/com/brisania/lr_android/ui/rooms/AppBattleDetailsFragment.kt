/*
 * Shows one battle's details: banner, reward and bonus text, levels, a player list, remaining
 * turns and an action button driven by install state. Observers registered in onViewCreated feed
 * selectedBattle into applyBattle, which sets the live flag and button state, loads players and
 * turn progress, binds series fields and wires the click and timer handlers. A separate map of
 * install states, keyed by package name, picks the button's enabled flag and text. A refreshing
 * flag reloads players and stamps the update time. releaseViews detaches adapters, listeners, the
 * timer and every observer.
 */
package com.brisania.lr_android.ui.rooms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.dialogs.TopImageWIthTextDialogFragment
import com.brisania.rewarded_play.R
import common.AppLogger
import o.AttributionViewModel
import o.DateUtils
import o.BattleSeriesEntry as Battle
import model.PlayerEntry as BattlePlayer
import o.BattleViewModel
import model.PlayerEntry as BattleUpdate
import o.ObservableFlag as BindableBoolean
import o.ObservableValueField as BindableField
import androidx.databinding.ObservableInt
import common.DialogHelper
import o.AppBattleDetailsBinding as FragmentBattleDetailsBinding
import o.InstallState as InstallInfo
import o.InstallRedirectController
import com.brisania.lr_android.viewmodels.MainViewModel as MessageSource
import o.NumberFormatter
import o.Offer
import com.brisania.lr_android.viewmodels.apps.OffersViewModel as OfferViewModel
import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.SpacingItemDecoration
import androidx.core.os.bundleOf
import java.time.ZonedDateTime
import java.util.Date
import java.util.HashMap

/**
 * The layout reads the observable fields below through setFragment(this), so setting a field
 * updates the view without touching widgets directly.
 */
class AppBattleDetailsFragment :
    BaseFragment<FragmentBattleDetailsBinding>() {

    companion object

    /**
     * All view models are scoped to the host activity, so their state is shared with sibling
     * fragments and outlives this fragment's view.
     */
    private val battleViewModel: BattleViewModel by activityViewModels()
    private val installRedirectController: InstallRedirectController by activityViewModels()
    private val offerViewModel: OfferViewModel by activityViewModels()
    private val attributionViewModel: AttributionViewModel by activityViewModels()
    private val messageSource: MessageSource by activityViewModels()

    /**
     * While true, the top-player header is not rebound from player loads; it comes from
     * battle.live and is cleared when the install timer times out.
     */
    var isLive = false
    /**
     * Passed as the state code to updateInstallState and to launch in onResume.
     */
    private var installState = 0
    /**
     * Max turns minus turns already played, clamped at 0; the timer click only launches the app
     * while this is above 0.
     */
    private var remainingTurns = 0
    /**
     * Last non-null battle from selectedBattle; while null, onResume, refreshes and the info
     * dialog have nothing to work with.
     */
    private var battle: Battle? = null

    // States for binding
    val bannerUrl = BindableField<String?>("")
    val rewardPointsText = BindableField<String?>("")
    val turnsText = BindableField<String?>("")
    val bonusText = BindableField<String?>("")
    var buttonText = BindableField<String?>("")
        private set
    var lastUpdatedText = BindableField<String?>("")
        private set
    var liveFlag = BindableBoolean(false)
        private set

    // Current install state for the action button
    var buttonState = ObservableInt(0)
        private set

    // Top player info
    var playerAvatar = BindableField<String?>("")
        private set
    var playerName = BindableField<String?>("")
        private set
    var totalScoreText = BindableField<String?>("")
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBattleDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInfoButton()
        addMenuProvider()
    }


    /**
     * Cancels the timer, drops adapters and listeners and removes observers, so late callbacks do
     * not reach a view that is gone.
     */
    override fun releaseViews() {
        binding?.let {
            it.loadingIndicator.reset()
            it.levelsList.adapter = null
            it.playersList.adapter = null
            it.actionButton.setOnClickListener(null)
            it.installTimer.cancel()
            it.infoButton.setOnClickListener(null)
        }
        battleViewModel.selectedBattle.removeObservers(viewLifecycleOwner)
        battleViewModel.players.removeObservers(viewLifecycleOwner)
        installRedirectController.getInstallStates().removeObservers(viewLifecycleOwner)
        battleViewModel.refreshing.removeObservers(viewLifecycleOwner)
    }

    private fun addMenuProvider() {
        // Null emissions are ignored, so the previous battle stays in place.
        battleViewModel.selectedBattle.observe(viewLifecycleOwner) { battle ->
            battle?.let {
                this.battle = it
                applyBattle(it)
            }
        }


        installRedirectController.getInstallStates().observe(
            viewLifecycleOwner
        ) { infos ->
            val packageName = battle?.series?.androidApp?.androidPackageName
            @Suppress("UNCHECKED_CAST")
            val info = (infos as Map<String?, InstallInfo>).getOrDefault(packageName, defaultInstallInfo())
            updateInstallState(info.count, info.title, info.message, info.progress)
        }

        battleViewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing) {
                // Reloads the player list before the timestamp is set.
                addOnContextAvailableListener()
                // Update last updated timestamp
                lastUpdatedText.set(
                    getString(
                        R.string.leaderboard_last_updated_formatted,
                        DateUtils.formatDate(ZonedDateTime.now(), DateFormatType.LONG_DATE_TIME.pattern())
                    )
                )
                // Resetting to false fires this observer once more with false, which does nothing,
                // so one refresh request runs exactly once.
                battleViewModel.setRefreshing(false)
            }
        }
    }

    /**
     * Maps a state code to button text and enabled flag: 0, 5 and unknown codes show an enabled
     * install button; 1 and 3 disable it and show progress, so 42.7 shows as 42; 4 shows checking;
     * 2 enables it, sets buttonState to 1 and starts the timer.
     */
    private fun updateInstallState(count: Int, message: String?, detail: String? = null, progress: Double = 0.0) {
        // getString needs an attached context and throws without one, so a detached fragment skips
        // the update.
        if (context == null) return
        when (count) {
            0 -> {
                binding?.actionButton?.isEnabled = true
                buttonText.set(getString(R.string.install_now))
            }

            1, 3 -> {
                binding?.actionButton?.isEnabled = false
                buttonText.set(
                    getString(
                        R.string.installing_formatted,
                        progress.toInt()
                    )
                )
            }

            4 -> {
                binding?.actionButton?.isEnabled = false
                buttonText.set(getString(R.string.checking_dotted))
            }

            5 -> {
                binding?.actionButton?.isEnabled = true
                buttonText.set(getString(R.string.install_now))
            }

            2 -> {
                binding?.actionButton?.isEnabled = true
                buttonState.set(1)
                // Starts the countdown timer
                refreshInstallStateButtons(binding)
                buttonText.set(getString(R.string.use_it_now))
            }

            // These codes re-enter with code 0 and zero progress, so they look the same as not
            // installed.
            1001, 1002, 1004 -> {
                updateInstallState(0, message, detail, 0.0)
            }

            else -> {
                binding?.actionButton?.isEnabled = true
                buttonText.set(getString(R.string.install_now))
            }
        }
    }

    /**
     * The countdown runs from now until DateUtils.timerEndDate().
     */
    private fun refreshInstallStateButtons(binding: FragmentBattleDetailsBinding?) {
        binding?.installTimer?.startTime = Date()
        binding?.installTimer?.endTime = DateUtils.timerEndDate()
        binding?.installTimer?.start()
    }

    /**
     * Runs on each new battle and again in onResume. isLive is set first because the player
     * callback reads it, and click handlers are wired last with the current battle.
     */
    private fun applyBattle(battle: Battle) {
        isLive = battle.live == true
        liveFlag.set(isLive)
        updateInstallState(battle)
        addOnContextAvailableListener()
        refreshInstallState(battle)

        trackView(battle.series?.title)
        bindStateToButton()
    }

    /**
     * A null update means no turns are recorded, so remaining equals max; with maxTurns 5 the text
     * gets 5 and 5.
     */
    private fun refreshInstallState(battle: Battle) {
        val battleId = battle.id ?: return

        battleViewModel.loadBattleItem(
            battleId,
            object : BattleViewModel.BattleItemCallback {
                override fun onItem(battleUpdate: BattleUpdate?) {
                    if (battleUpdate != null) {
                        applyTurnUpdate(battleUpdate)
                    } else {
                        val context = context ?: return
                        val maxTurns = battle.series?.maxTurns ?: 0
                        remainingTurns = maxTurns
                        // A series with no turns finishes the timer at once.
                        if (remainingTurns == 0) {
                            binding?.let {
                                it.installTimer.finish()
                            }
                        }
                        turnsText.set(
                            context.getString(
                                R.string.turns_formatted,
                                maxTurns,
                                maxTurns
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Loads the battle's players and shows the loading indicator until they arrive. Without a
     * battle or id it returns before showing the indicator.
     */
    private fun addOnContextAvailableListener() {
        val battle = battle ?: return
        val battleId = battle.id ?: return
        binding?.loadingIndicator?.show(true)
        battleViewModel.loadBattleItems(
            battleId,
            object : BattleViewModel.ItemsCallback {
                override fun onItems(players: List<BattlePlayer>) {
                    // The load can complete after the fragment is detached, when context and
                    // binding are gone.
                    if (!isAdded) return
                    if (!isLive) {
                        bindPlayers(players)
                    }
                    showPlayers(players)
                    binding?.loadingIndicator?.hide()
                }
            }
        )
    }

    /**
     * The first entry is treated as the top player; an empty list keeps the previous header
     * values.
     */
    private fun bindPlayers(players: List<BattlePlayer>) {
        val player = players.firstOrNull() ?: return
        // Top avatar/name
        playerAvatar.set(player.player?.avatar)
        playerName.set(player.player?.name)
        totalScoreText.set(NumberFormatter.format(player.totalScore))
    }

    /**
     * Handlers are wired only when both a context and a package name exist; otherwise the buttons
     * keep any earlier listeners.
     */
    private fun bindStateToButton() {
        // Banner image
        bannerUrl.set(ImageUrlHelper.imageUrl(battle?.series, "banner"))

        rewardPointsText.set(NumberFormatter.format(battle?.series?.rewardPoints))
        val packageName = battle?.series?.androidApp?.androidPackageName
        val context = context
        if (context != null && packageName != null) {
            startInstall(packageName, context, battle, binding)
        }
        // Bonus message from levelPointCap using resources
        val cap = NumberFormatter.format(battle?.series?.levelPointCap)
        bonusText.set(
            this.context?.getString(
                R.string.earn_bonus_points_message_formatted,
                cap
            )
        )

        showLevels()
    }

    private fun showLevels() {
        val levels = battle?.series?.levels ?: return
        val c = context ?: return
        val adapter = AppLevelAdapter(c)
        adapter.setItems(levels.levels)
        // applyBattle runs again on every resume, so the spacing is added only once instead of
        // stacking.
        if (binding?.levelsList?.itemDecorationCount == 0) {
            binding?.levelsList?.addItemDecoration(
                SpacingItemDecoration(0, 20, 0, 0)
            )
        }
        binding?.levelsList?.adapter = adapter
    }

    private fun showPlayers(players: List<BattlePlayer>) {
        val context = context ?: return
        // A new adapter is built on each load, using the list config from the shared view model.
        val adapter = BattlePlayerAdapter(context, messageSource.playerListConfig())
        adapter.setItems(players)
        binding?.playersList?.adapter = adapter
    }

    /**
     * For a live battle, an installed app gives buttonState 1. An app not installed gets an
     * enabled button, buttonState 0 and a pass through the state-code overload. A null or non-live
     * battle gives 2.
     */
    private fun updateInstallState(battle: Battle?) {
        if (battle != null && battle.live == true) {
            val context = context ?: return
            // A missing package name becomes an empty string before the installed check.
            val packageName = battle.series?.androidApp?.androidPackageName ?: ""
            if (GranularUsagePermissionsActivity.isAppInstalled(context, packageName)) {
                buttonState.set(1)
            } else {
                binding?.actionButton?.isEnabled = true
                buttonState.set(0)
                updateInstallState(installState, packageName)
            }
        } else {
            buttonState.set(2)
        }
    }

    private fun applyTurnUpdate(battleUpdate: BattleUpdate) {
        val maxTurns = battle?.series?.maxTurns ?: 0
        // With maxTurns 5 and 2 turns, 3 remain; 7 turns gives −2, clamped to 0, which finishes
        // the timer and shows 0 of 5.
        remainingTurns = maxTurns - battleUpdate.turns.size
        if (remainingTurns < 0) remainingTurns = 0
        if (remainingTurns == 0) {
            binding?.installTimer?.finish()
        }
        turnsText.set(
            context?.getString(
                R.string.turns_formatted,
                remainingTurns,
                maxTurns
            )
        )
    }

    private fun trackView(id: String?) {
        val params = HashMap<String, String?>()
        // The series title is sent under this key.
        params["k1"] = id
        messageSource.track(
            "app_battle_viewed",
            trackingSource(),
            params
        )
    }

    private fun setupInfoButton() {
        binding?.let {
            // Runs from onViewCreated, after onCreateView has set the binding.
            it.infoButton.setOnClickListener {
                showInfoDialog(this)
            }
        }
    }

    private fun showInfoDialog(that: AppBattleDetailsFragment) {
        val args = bundleOf(
            "bundleText" to (that.battle?.series?.title),
            "bundleMessage" to (that.battle?.series?.description),
            "bundleImageUrl" to ImageUrlHelper.imageUrl(
                that.battle?.series,
                "icon"
            )
        )
        val dialog = TopImageWIthTextDialogFragment()
        dialog.arguments = args
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        dialog.show(that.childFragmentManager, "TopImageWIthTextDialogFragment")
    }

    /**
     * Installs three handlers that capture the given context, package and battle; each applyBattle
     * replaces them with current values.
     */
    private fun startInstall(
        packageName: String,
        context: Context,
        battle: Battle?,
        binding: FragmentBattleDetailsBinding?
    ) {
        // Button click requests the offer when the app is not installed
        binding?.let {
            it.actionButton.setOnClickListener {
                openApp(context, packageName, battle)
            }
        }

        // Timer click opens the app while turns remain
        binding?.let {
            it.installTimer.setClickListener(object : InstallTimer.ClickListener {
                override fun onClick() {
                    // If the app is not installed, a timer click does nothing.
                    if (GranularUsagePermissionsActivity.isAppInstalled(context, packageName)) {
                        if (remainingTurns > 0) {
                            GranularUsagePermissionsActivity.launchApp(
                                context,
                                packageName,
                                object : GranularUsagePermissionsActivity.FilterMap {
                                    override fun onLaunchFailed() {
                                        AppLogger.log(
                                            this,
                                            "Unable to Launch Application With Package : $packageName"
                                        )
                                    }

                                    override fun onUninstallUnconfirmed() {
                                        DialogHelper.showMessageWithCallback(
                                            context,
                                            R.string.uh_oh,
                                            R.string.unconfirmed_app_removal_message,
                                            object : DialogHelper.OnAction {
                                                override fun onAction() {
                                                }
                                            }
                                        )
                                    }

                                    override fun onUninstalled() {
                                        AppLogger.log(this, "Package $packageName is uninstalled")
                                    }
                                }
                            )
                        } else {
                            // With no turns left, the click ends the timer instead of launching.
                            it.installTimer.finish()
                        }
                    }
                }
            })
        }

        // On timeout, leave live mode and reload players
        binding?.let {
            // On timeout the battle stops being live, so the player reload also binds the
            // top-player header.
            it.installTimer.setTimerCallback(object : CountdownTimerView.TimerCallback {
                override fun onTimeout() {
                    it.installTimer.finish()
                    isLive = false
                    liveFlag.set(false)
                    addOnContextAvailableListener()
                }
            })
        }
    }

    private fun openApp(
        context: Context,
        packageName: String,
        battle: Battle?
    ) {
        // An offer is requested only when the app is missing, a battle exists and the series has
        // an offer id; otherwise the click does nothing.
        if (!GranularUsagePermissionsActivity.isAppInstalled(context, packageName) && battle != null) {
            val appId = battle.series?.androidOfferId
            appId?.let { requestOffer(it) }
        }
    }

    private fun requestOffer(appId: String) {
        // Fetch offer and start install tracking
        offerViewModel.updateOffers(
            appId,
            object : OfferViewModel.OfferCallback {
                // A null offer or a detached fragment ends the flow; otherwise both view models
                // start the install through the same store channel.
                override fun onOfferLoaded(offer: Offer?) {
                    val context = context ?: return
                    offer?.let {
                        offerViewModel.startInstall(it, false, true, "playstore")
                        installRedirectController.startInstall(context, it, "playstore", false)
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        battle?.let {
            // Reapplying rechecks whether the app is installed, since it may have changed while
            // the fragment was paused.
            applyBattle(it)
            it.id?.let { id -> attributionViewModel.onResume(id) }
        }

        val context = context ?: return
        val packageName = battle?.series?.androidApp?.androidPackageName ?: return
        installRedirectController.launch(context, installState, packageName)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the attribution onResume call, using the same battle id.
        battle?.id?.let { attributionViewModel.onPause(it) }
    }
}
