/*
 * Shows a full-screen dialog with details of one challenge: an AppActivityState is built from the
 * model given to setModel, dev-only stats come from the activity-scoped view model, and both go
 * into a data binding along with the close and action listeners. setModel and setListeners must be
 * called before the view is created, because onCreateView reads model, listener and callback only
 * at that moment. buildState fills each part of the state by branching on challengeType. Events
 * from the layout come back through onClose and onAction, and onAction passes the chosen value on
 * to the callback before dismissing.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels

import com.brisania.rewarded_play.R

import common.ActionCallback
import common.ActionListener
import o.DialogAppActivityDetailsBinding as AppActivityDetailsBinding
import common.AppActivityState
import o.ViewTreeViewModelKt
import common.ChallengeHintFormatter
import common.ChallengeStatsLookup
import o.ActivityDetailViewModel as ChallengesViewModel
import common.CloseListener
import androidx.core.content.ContextCompat
import o.CurrencyNames
import common.displayName
import androidx.appcompat.content.res.AppCompatResources
import o.NumberFormatter
import common.formatDecimal
import common.formatPoints
import common.getChallengeStats
import common.isDevMode
import common.StyledTextBuilder

import kotlin.math.ceil

class AppActivityDetailsDialogFragment : BaseDialogFragment<AppActivityDetailsBinding>(),
    ActionListener, CloseListener {
    private var model: ViewTreeViewModelKt? = null
    private var listener: CloseListener? = null
    private var callback: ActionCallback? = null
    /**
     * Scoped to the host activity, so this is the same instance the activity and its other
     * fragments get, which is where the challenge stats and the dev-mode flag come from.
     */
    private val viewModel: ChallengesViewModel by activityViewModels<ChallengesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // bindStats fills the dev fields on the new binding before it is stored and given its
        // state.
        val binding = AppActivityDetailsBinding.inflate(inflater, container, false)
        bindStats(binding)
        this.binding = binding
        // The state is built once, at view creation, so later changes to the model are not shown
        // until the view is recreated.
        this.binding?.setState(buildState())
        // There are two close hooks: the outside listener from setListeners, and this fragment
        // itself, whose onClose dismisses the dialog.
        this.binding?.setCloseListener(listener)
        this.binding?.setDialogCloseListener(this as CloseListener)
        this.binding?.setIsDevMode(viewModel.isDevMode())
        this.binding?.setActionListener(this as ActionListener)
        return this.binding!!.root
    }

    /**
     * Must be called before onCreateView; every bind step reads this model and falls back to
     * defaults for missing fields.
     */
    fun setModel(model: ViewTreeViewModelKt) {
        this.model = model
    }

    fun setListeners(
        listener: CloseListener?,
        callback: ActionCallback?
    ) {
        this.listener = listener
        this.callback = callback
    }

    /**
     * When the lookup finds no stats for this model, the three dev fields are left untouched;
     * usage is divided by 60 before formatting.
     */
    private fun bindStats(binding: AppActivityDetailsBinding) {
        val challengeStats = ChallengeStatsLookup.find(viewModel.getChallengeStats(), model)
        challengeStats?.let {
            binding.setDevUsage(
                getString(
                    R.string.dev_usage_formatted,
                    challengeStats.usage / 60
                )
            )
            binding.setDevSkipCount(
                getString(
                    R.string.dev_skip_count_formatted,
                    challengeStats.skipCount
                )
            );
            binding.setDevSkippedAt(
                getString(
                    R.string.dev_skipped_at_formatted,
                    challengeStats.skippedAt
                )
            );
        }
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog

        // Stretches the window to full screen and, further down, darkens the background and lets a
        // tap outside the content cancel the dialog.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The tinted background is only set while the fragment has a context.
        context?.let { c ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        c,
                        R.color.transparent_dark
                    )
                )
            )
        }

        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun buildState(): AppActivityState {
        val state = AppActivityState()
        // The time text is only set when ttc is present; otherwise the state keeps its default.
        model?.ttc?.let {
            state.ttcText = resources.getString(
                R.string.ttc_formatted,
                model?.ttc
            )
        }
        model?.appId?.let { state.subtitleText = it }
        context?.let {
            // Only completed == true uses the challenge hint; false and an unknown (null) status
            // both show the pending hint, and a missing context gives empty content.
            when (model?.completed) {
                true -> {
                    state.content = ChallengeHintFormatter.challengeHint(it, model)
                }
                false -> {
                    state.content = ChallengeHintFormatter.pendingHint(it, model)
                }
                else -> {
                    state.content = ChallengeHintFormatter.pendingHint(it, model)
                }
            }
        } ?: run { state.content = "" }
        model?.Guid?.let { state.guid = it }
        // Each of these steps writes its own fields of the state (icon, description, progress and
        // text, progress drawable), so their order does not change the result.
        bindIcon(state)
        bindDescription(state)
        bindProgress(state)
        bindProgressDrawable(state)
        return state
    }

    private fun bindProgressDrawable(state: AppActivityState) {
        // Only iap_purchase gets the green fill; every other type, including null, gets red.
        context?.let { ctx ->
            val resId = when (model?.challengeType) {
                "iap_purchase" -> R.drawable.progressbar_green_fill
                else -> R.drawable.progressbar_red_fill
            }
            state.progressDrawable = AppCompatResources.getDrawable(ctx, resId)
        }
    }

    private fun bindIcon(state: AppActivityState) {
        // A null type, "purchase" and any type not listed (such as "iap_purchase") all fall back
        // to the green star.
        val drawableRes = when (model?.challengeType) {
            null -> R.drawable.svg_star_green_stroke_white
            "install_challenge" -> R.drawable.svg_star_teal_stroke_white
            "app_usage" -> R.drawable.svg_star_purple_stroke_white
            "purchase" -> R.drawable.svg_star_green_stroke_white
            "ad_supported" -> R.drawable.svg_star_blue_stroke_white
            "initial_purchase" -> R.drawable.svg_star_orange_stroke_white
            "goal" -> R.drawable.svg_star_brown_stroke_white
            else -> R.drawable.svg_star_green_stroke_white
        }

        // Stays null when there is no context.
        state.iconDrawable = context?.let { ContextCompat.getDrawable(it, drawableRes) }
    }

    private fun bindDescription(state: AppActivityState) {
        // The chosen resource is used as a plain string only in the final else branch; app_usage
        // and iap_purchase fill in their own format arguments below.
        val stringRes = when (model?.challengeType) {
            null -> R.string.dialog_app_activity_default
            "app_usage" -> R.string.dialog_app_activity_usage
            "purchase" -> R.string.dialog_app_activity_purchase
            "iap_purchase" -> R.string.dialog_app_activity_iap
            "ad_supported" -> R.string.dialog_app_activity_ad_supported
            "initial_purchase" -> R.string.dialog_app_activity_initial_purchase
            "goal" -> goalStringRes()
            else -> R.string.dialog_app_activity_default
        }

        if (model?.challengeType == "app_usage") {
            // Usage is turned into minutes, for example 90 becomes 1.5 before formatting; a
            // missing value counts as 0.
            val sortedUsage = NumberFormatter.formatDecimal((model?.incrementalUsage?.toFloat() ?: 0f) / 60)
            val pointsAmount = model?.totalPoints ?: "0"
            val formattedString = resources.getString(stringRes, sortedUsage, pointsAmount)
            val spannable: SpannableStringBuilder = SpannableStringBuilder(formattedString)
            // Bold spans are placed on the first match of each value in the formatted text, so if
            // the same digits appear earlier in the template, that earlier text is the part made
            // bold; no match (-1) skips the span.
            val wordStartSortedUsage: Int = formattedString.indexOf(sortedUsage)

            if (wordStartSortedUsage >= 0) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    wordStartSortedUsage,
                    wordStartSortedUsage + sortedUsage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val wordStartPointsAmount: Int = formattedString.indexOf(
                model?.totalPoints.toString()
            )

            if (wordStartPointsAmount >= 0) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    wordStartPointsAmount,
                    wordStartPointsAmount + (model?.totalPoints.toString()).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            state.description = spannable
        } else if (model?.challengeType == "iap_purchase") {
            // Without a context the description is not set and keeps the state's default.
            context?.let { context ->
                val pointsAmount = NumberFormatter.formatPoints(model?.totalPoints)
                val currency =
                    CurrencyNames.displayName(context, model?.currency)
                val withButtonStr = getString(stringRes, pointsAmount, currency)
                state.description = StyledTextBuilder.build(withButtonStr, context)
            }
        } else {
            state.description = resources.getString(stringRes)
        }
    }

    private fun bindProgress(state: AppActivityState) {
        // Every missing model field counts as zero in the progress maths below.
        val dailyCap = model?.dailyCap ?: 0
        val dailyCount = model?.dailyCount ?: 0
        val totalCap = model?.totalCap?.toFloat() ?: 0f
        val totalCount = model?.totalCount?.toFloat() ?: 0f
        val currentAppTotalUsage = model?.currentAppTotalUsage ?: 0f
        val incrementalUsage = model?.incrementalUsage?.toFloat() ?: 0f

        // A daily cap above 1 takes precedence over the type; integer maths gives, for example, 2
        // of 5 done → 40. A cap of 0 or 1 falls through to the type checks.
        if (dailyCap > 1) {
            state.progress = (dailyCount * 100) / dailyCap
            val progressText = resources.getString(R.string.completed_today_formatted, dailyCount, dailyCap)
            state.progressText = progressText
        } else if (model?.challengeType == "app_usage") {
            val progressText = resources.getString(R.string.minutes_completed_today_formatted,
                NumberFormatter.formatDecimal(currentAppTotalUsage / 60),
                NumberFormatter.formatDecimal(incrementalUsage / 60))
            state.progressText = progressText
            // Percentage rounded up: 45 of 60 → 75.0 → 75, and 40 of 60 → 66.67 → 67.
            state.progress = ceil((currentAppTotalUsage / incrementalUsage) * 100).toInt()
        } else if (model?.challengeType == "iap_purchase") {
            // Same rounded-up ratio as for app_usage; points left is the target minus the current
            // amount, for example 500 − 200 → 300.
            state.progress = ceil((currentAppTotalUsage / incrementalUsage) * 100).toInt()
            val pointsLeftText = resources.getString(R.string.points_left_formatted,
                NumberFormatter.formatPoints(incrementalUsage - currentAppTotalUsage))
            context?.let { context ->
                state.progressText =
                    StyledTextBuilder.build(pointsLeftText, context)
            }
        } else {
            // Truncated percentage of total completions: 3 of 4 → 75, and 2 of 3 → 66.
            state.progress = ((totalCount / totalCap) * 100).toInt()
            val progressText = resources.getString(R.string.completed_formatted, model?.totalCount ?: 0, model?.totalCap ?: 0)
            state.progressText = progressText
        }
    }

    override fun onClose() {
        // Dismisses even if the host's state has already been saved, where dismiss() would throw.
        dismissAllowingStateLoss()
    }

    /**
     * The callback runs before dismissal; with no callback set the dialog simply closes.
     */
    override fun onAction(value: String) {
        callback?.onActionSelected(value)
        dismiss()
    }

    companion object {
    }

    /**
     * Marked as a string resource id so it can feed the same getString calls as the other
     * description resources.
     */
    @StringRes
    private fun goalStringRes(): Int {
        return R.string.dialog_app_activity_goal_default
    }
}
