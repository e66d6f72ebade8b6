/*
 * Shows the details of one redemption. When the view is created, a shimmer tile fills the child
 * container, and the current redemption from the activity-scoped rewards view model is loaded
 * through a callback. A loaded result is applied 2000 ms later: the observable strings and flags
 * are set, and the move button's label and visibility follow the archived and fulfilled state. A
 * failed load swaps in a non-auth tile for status 401 or an error tile otherwise, and those tiles
 * call onVerified or onRetry to reload. Archive toggling goes through the same view model and
 * reports progress in message bars.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar

import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RedemptionDetailsShimmerTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsErrorTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsNonAuthTileFragment
import com.brisania.rewarded_play.R

import o.RedemptionViewModel as RewardsViewModel
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.SnackbarBuilder as MessageBar
import com.brisania.lr_android.ui.rooms.RedemptionDetailsGaps as RedemptionConfirmTileFragment
import o.RedemptionDetailsInstructionsFragment
import com.brisania.lr_android.ui.rooms.tiles.show
import o.TwoStatePreference as Redemption
import o.RedemptionDetailsBinding
import o.LiveValue as ObservableValue
import common.ErrorReporter
import core.DelayedTasks
import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionDetailsViewModel
import com.brisania.lr_android.ui.rooms.RedemptionDetailsMembers as StatusCodeLogger
import o.NumberFormatter
import com.brisania.lr_android.ui.rooms.RedemptionDetailsGaps as RedemptionTitleFormatter
import o.LiveBoolean as ObservableFlag

/**
 * It implements both tile listener interfaces so that the non-auth and error tiles it places in
 * its child container can ask it to reload.
 */
class RedemptionDetailsFragment : BaseFragment<RedemptionDetailsBinding>(),
    RewardsNonAuthTileFragment.Listener,
    RewardsErrorTileFragment.Listener {
    // ViewModel that manages rewards data & actions
    private val rewardsViewModel: RewardsViewModel by activityViewModels()

    // Shared ViewModel for redemption details fragment
    private val redemptionViewModel: RedemptionDetailsViewModel by activityViewModels()

    /**
     * Holds the latest redemption. It is set on the initial load when it has an id, and replaced
     * by each loaded result and each completed archive change. It stays null until then, so
     * toggleArchived does nothing before a load.
     */
    private var redemption: Redemption? = null

    // Observable state for the UI.
    val titleLiveData = ObservableValue<String>("")
    val subtitleLiveData = ObservableValue<String>("")
    val pointsLiveData = ObservableValue<String>("")

    val isSweepstakes = ObservableFlag(false)

    /**
     * Set true only when statusCd is exactly 13.
     */
    val isStatusThirteen = ObservableFlag(false)

    val isWinner = ObservableFlag(false)

    val isOtherPrize = ObservableFlag(false) // catch all are others

    val hasGiftCardToken = ObservableFlag(false)

    /**
     * This flag and hasInstructions are set only when statusCd is 2 and the matching field is
     * non-null.
     */
    val hasGiftCardUrl = ObservableFlag(false)
    val hasInstructions = ObservableFlag(false)


    /**
     * These three are set false whenever a tile is shown and true once a loaded redemption is
     * bound; loadingFlag moves the opposite way.
     */
    val showRewardsContent = ObservableFlag(false)
    val showDetailsContent = ObservableFlag(false)
    val showCardContent = ObservableFlag(false)
    val loadingFlag = ObservableFlag(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! on the next lines assumes setViewBinding stored a non-null binding; the fragment
        // is passed to the binding before the root view is returned.
        setViewBinding(RedemptionDetailsBinding.inflate(inflater, container, false))
        viewBinding?.setFragment(this@RedemptionDetailsFragment)
        return viewBinding!!.rootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer goes in first so the container has a placeholder while the load runs;
        // showFragment also sets loadingFlag and hides the content flags.
        showShimmerTile()

        loadInitialRedemption()
    }

    /**
     * Missing points count as 0, so the formatter always receives a number.
     */
    private fun pointsOf(preference: Redemption) = preference.points ?: 0

    private fun bindRedemption(preference: Redemption) {

        titleLiveData.set( RedemptionTitleFormatter.format(preference))

        // subtitle
        context?.let { ctx ->
            subtitleLiveData.set(
                RedemptionConfirmTileFragment.subtitleOf(
                    ctx,
                    preference,
                    rewardsViewModel.subtitleData
                )
            )
        }
        //format points
        val formatted = NumberFormatter
            .format(pointsOf(preference))
        // Without a context, pointsLiveData is set to null and the subtitle is left as it was. For
        // example, null points become 0, are formatted, and are placed into
        // reward_points_formatted.
        pointsLiveData.set(context?.getString(R.string.reward_points_formatted, formatted))
    }

    private fun loadInitialRedemption() {
        rewardsViewModel.getCurrentRedemption().let { reward ->
            if (reward.id != null) {
                this.redemption = reward
                loadRedemption(reward)
            } else {
                showErrorTile()
            }
        }
    }
    /** Update the UI row depending on archived status and fulfillment */
    private fun updateActionButton(preference: Redemption) {
        // Order matters here. Archived is checked first, so an archived redemption that is also
        // fulfilled shows the move-back label. Only a non-archived one with a non-empty
        // fulfilledAt gets the move-into-used label.
        when {
            preference.archived -> {
                viewBinding?.moveRewardButton?.run {
                    // archived
                    visibility = View.VISIBLE
                    text = getText(R.string.move_back_to_earned_rewards_underscore)
                }
            }
            !preference.fulfilledAt.isNullOrEmpty() -> {
                viewBinding?.moveRewardButton?.run {
                    // redeemed
                    text = getText(R.string.move_into_used_rewards_underscore)
                    visibility = View.VISIBLE
                }
            }
            else -> {
                viewBinding?.moveRewardButton?.run {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun applyPrizeFlags(preference: Redemption) {
        val prizeType = preference.prizeType

        // The match is an exact, case-sensitive string comparison; a null prizeType or any other
        // value sets isOtherPrize.
        when (prizeType) {
            "Sweepstakes" -> isSweepstakes.set(true)
            "Winner" -> isWinner.set(true)
            else -> isOtherPrize.set(true) // fallback for any other type
        }

        val statusCd = preference.statusCd


        if (statusCd == 13) {
            isStatusThirteen.set(true)
        }

        // The token flag does not depend on statusCd.
        if (preference.giftCardToken != null) hasGiftCardToken.set(true)
        if (statusCd == 2) {
            if (preference.instructions != null) hasInstructions.set(true)
            if (preference.giftCardUrl != null) hasGiftCardUrl.set(true)
        }

    }


    /**
     * The instructions screen shows those of the redemption this screen loaded.
     */
    fun openInstructions() {
        // Without an attached activity nothing opens; the redemption passed may still be null if
        // nothing has loaded yet.
        activity?.let { act ->
            RedemptionDetailsInstructionsFragment.show(act, redemption, this)
        }
    }

    fun toggleArchived() {
       // Picks the opposite of the current archived state; for example, archived true leads to
       // unarchiveReward.
       redemption?.let { res -> if (res.archived) {unarchiveReward(res)} else{archiveReward(res)} }
    }

    /** Load the redemption details */
    private fun loadRedemption(preference: Redemption) {
        rewardsViewModel.loadRedemptionDetails(
            preference,
            object : RewardsViewModel.RedemptionDetailsCallback {
                override fun onRedemptionLoaded(preference: Redemption?) {
                    // A null result is ignored: no tile is shown, and the shimmer and loading
                    // state remain.
                    preference?.let { result ->
                        this@RedemptionDetailsFragment.redemption = result
                        // Binding runs 2000 ms later. If the view is gone by then, the
                        // viewBinding?. calls in updateActionButton do nothing.
                        DelayedTasks.schedule({
                            bindRedemption(result)
                            applyPrizeFlags(result)
                            showCardContent.set(true)
                            showRewardsContent.set(true)
                            showDetailsContent.set(true)
                            loadingFlag.set(false)

                            updateActionButton(result)
                        }, 2000L)

                    }

                }

                // The status code is logged before a tile is chosen. A 401 leads to the non-auth
                // tile, and any other code, such as 500, leads to the error tile, both after the
                // same 2000 ms delay.
                override fun onRedemptionFailed(i: Int) {
                    StatusCodeLogger.log(this, i)
                    when (i) {
                        401 -> DelayedTasks.schedule({ showNonAuthTile() }, 2000L)
                        else -> DelayedTasks.schedule({ showErrorTile() }, 2000L)
                    }
                }

            })
    }

    /** Archive reward by calling rewardsViewModel.changeArchiveStatus */
    private fun archiveReward(reward: Redemption) {
        // The loading message is shown before the request. getString here needs an attached
        // fragment, unlike the context?.let calls in the callbacks.
        showMessage(getString(R.string.archiving_reward), "loading")

        rewardsViewModel.archiveRedemption(reward, true, object: RewardsViewModel.ArchiveCallback {
            override fun onArchived() {
                DelayedTasks.schedule({
                    context?.let {
                        showMessage(it.getString(R.string.reward_has_been_archived), "success")
                    }
                    // The object's archived flag and the field change only when the delayed task
                    // runs, so until then toggleArchived still sees the previous state.
                    reward.archived = true
                    this@RedemptionDetailsFragment.redemption = reward

                    updateActionButton(reward)
                },2000L)
            }

            // On failure the redemption and the button stay unchanged, and the status code is not
            // used.
            override fun onArchiveFailed(i: Int) {
                context?.let { showMessage(it.getString(R.string.failed_to_archive), "error") }
            }
        })
    }

    /** Un-archive reward by calling rewardsViewModel.changeArchiveStatus */
    private fun unarchiveReward(reward: Redemption) {
        showMessage(getString(R.string.unarchiving_reward), "loading")
        rewardsViewModel.archiveRedemption(reward, false, object: RewardsViewModel.ArchiveCallback {
            override fun onArchived() {
                DelayedTasks.schedule({
                    context?.let {
                        showMessage(it.getString(R.string.reward_has_been_unarchived), "success")
                    }
                    reward.archived = false
                    this@RedemptionDetailsFragment.redemption = reward
                    updateActionButton(reward)
                },2000L)
            }

            override fun onArchiveFailed(i: Int) {
                context?.let { showMessage(it.getString(R.string.failed_to_unarchive), "error") }
            }
        })
    }

    /** Show a message bar for success, error or loading messages */
    private fun showMessage(message: String, type: String) {
        // Messages are dropped when the fragment is not added, and any exception from building or
        // showing the bar is reported instead of being thrown.
        if (isAdded) {
            try {
                MessageBar.from(this)
                    .setMessage(message)
                    .setType(type)
                    .setDuration(Snackbar.LENGTH_LONG)
                    .show()
            } catch (e: Exception) {
                ErrorReporter.report(this, e)
            }
        }
    }

    /** Show a fragment in the container, with animations */
    private fun showFragment(fragment: Fragment) {
        if (isAdded) {
            // Every tile replacement, error tiles included, marks loading and hides the content
            // sections.
            loadingFlag.set(true)
            showRewardsContent.set(false)
            showCardContent.set(false)
            showDetailsContent.set(false)

            // replace keeps only one tile in the container at a time, with fade animations between
            // them.
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.redemption_rewards_fragment_container, fragment)
                .commit()
        }
    }

    /** Show a tile for when user is not logged in */
    private fun showNonAuthTile() {
        RewardsNonAuthTileFragment().apply {
            setListener(this@RedemptionDetailsFragment)
            showFragment(this)
        }
    }

    /** Show a tile for when something goes wrong */
    private fun showErrorTile() {
        RewardsErrorTileFragment().apply {
            setListener(this@RedemptionDetailsFragment)
            showFragment(this)
        }
    }

    /** Show a shimmer placeholder */
    private fun showShimmerTile() {
        RedemptionDetailsShimmerTileFragment().apply {
            showFragment(this)
        }
    }

    /** Reload the redemption when a tile's login or retry action is used */
    override fun onVerified() {
        (redemption ?:  rewardsViewModel.getCurrentRedemption())?.let { loadRedemption(it) }
    }

    /**
     * Like onVerified, this prefers the stored redemption and falls back to the view model's
     * current one, then loads it again through the same callback path.
     */
    override fun onRetry() {
        (redemption ?:  rewardsViewModel.getCurrentRedemption())?.let { loadRedemption(it) }
    }

}
