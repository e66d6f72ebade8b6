/*
 * Shows a challenge tile whose host fills the public properties, such as goals, awards, state
 * flags and tileActions, before the view exists. onViewCreated wires the action button, binds the
 * goals to a GoalsAdapter, writes the body and button state into observable fields and logs a
 * viewed event. A goal tap logs an analytics event, then opens redemption details, shows a toast
 * or a not-awarded prompt, or launches the boost. The action button opens app details while the
 * tile is active, and otherwise dismisses the tile or shows a dialog.
 */
package com.brisania.lr_android.ui.rooms.tiles.challenge_goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.AppDetailsIntent
import o.AwardItem
import o.ChallengeAppActivitiesTileBinding
import common.ChallengeGoalsHelper
import common.CurrencyFormatter
import o.GoalItem
import o.GoalsAdapter
import app.NavigationHelper
import androidx.databinding.ObservableInt
import o.ObservableValue
import o.RedemptionLookup
import o.RedemptionViewModel
import androidx.core.content.ContextCompat
import o.TileActions

/**
 * Renders a list of goals associated with a challenge.
 */
class ChallengeAppActivitiesTileFragment : BaseFragment<ChallengeAppActivitiesTileBinding>() {

    val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    val redemptionViewModel: RedemptionViewModel by activityViewModels()

    /**
     * These observables keep their initial values (visible body, empty texts, colour 0) until
     * updateBodyText and updateButton run.
     */
    var bodyVisible = ObservableValue(true)
    var buttonText = ObservableValue("")
    var buttonColor = ObservableInt(0)
    var bodyText = ObservableValue("")

    // properties
    var tileKey: String? = null
    var tileActions: TileActions? = null
    var challengeId: String? = null
    var goals: List<GoalItem>? = null

    // The boost's activities, total reward, expiring flag and app icon, as the boost tile hands them.
    var activities: List<shared.ChallengeActivity>? = null
    var totalReward: String? = null
    var isExpiring: Boolean = false
    var iconUrl: String? = null
    var awards: List<AwardItem>? = null
    var expired: Boolean = false
    var dismissed: Boolean = false
    var completed: Boolean = false
    var sessionKey: String? = null

    /**
     * Created on the first bindGoals call with a context and kept afterwards, so it outlives a
     * recreated view.
     */
    private var adapter: GoalsAdapter? = null

    // INTERNAL LIFECYCLE EVENTS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChallengeAppActivitiesTileBinding.inflate(inflater, container)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // button
        binding?.actionView?.setOnClickListener { _ -> onActionClick() }

        // Null goals skip binding, body text and button setup, but trackViewed still runs. Null
        // awards reach bindGoals as null and updateBodyText as an empty list.
        goals?.let { goals ->
            bindGoals(goals, awards, expired)
            updateBodyText(goals, awards ?: emptyList())
            updateButton()
        }

        trackViewed()
    }

    /**
     * Removes the click listener set in onViewCreated.
     */
    override fun clearViews() {
        binding?.actionView?.setOnClickListener(null)
    }

    internal fun updateBodyText(goals: List<GoalItem>, awards: List<AwardItem>) {
        // completed takes priority over expired: the body is hidden and bodyText is left as it
        // was.
        if (completed) {
            bodyVisible.set(false)
            return
        }
        bodyVisible.set(true)

        // filter
        val sortedGoals = ChallengeGoalsHelper.filterGoals(goals)
        // With no context the body stays visible but the text is not updated.
        val ctx = context ?: return
        // With an expired tile and at least one goal left after filtering, the text uses the first
        // filtered goal's formatted currency and the number of awarded entries among the awards
        // for those goals. For example, two such awards give "2".
        if (expired) {
            if (sortedGoals.isNotEmpty()) {
                val goal = sortedGoals.first()
                val currency = goal.currency.orEmpty()
                val formatted = CurrencyFormatter.format(currency)
                val tileAwards = ChallengeGoalsHelper.awardsFor(awards, sortedGoals)
                val awardedCount = ChallengeGoalsHelper.countAwarded(tileAwards)
                bodyText.set(ctx.getString(R.string.boost_challenge_completed_body, formatted, awardedCount.toString()))
            } else {
                bodyText.set(ctx.getString(R.string.boost_expired_body))
            }
        } else {
            bodyText.set(ctx.getString(R.string.boost_challenges_active_body))
        }
    }

    /**
     * Binds incoming goals and awards list to view adapter,
     * if `expired` flag is on then the list is filtered first.
     */
    internal fun bindGoals(goals: List<GoalItem>, awards: List<AwardItem>?, expired: Boolean) {
        // An expired tile shows the same filtered goals that updateBodyText counts.
        var _goals = goals
        if (expired) {
            _goals = ChallengeGoalsHelper.filterGoals(_goals)
        }

        // context
        context?.let { ctx ->
            val sorted = _goals.sortedBy { it.sortIndex }
            // The adapter is built once and its tap callback reads this.awards when the tap
            // happens, not the awards passed here. Later calls push new data through update and
            // attach the adapter to goalsList when the view has been recreated.
            if (adapter == null) {
                // The callback receives the tapped goal and whether its redeem button was pressed
                // rather than the goal itself.
                adapter = GoalsAdapter(ctx, tileActions) { goal, redeem ->
                    val challengeAwards = this.awards ?: emptyList()
                    // k2 is 1 only for goals whose type is "iap_purchase" and 0 for every other
                    // type.
                    val map = hashMapOf<String, Any?>(
                        "id" to challengeId,
                        "k1" to sessionKey,
                        "k2" to (if (goal.goalType == "iap_purchase") 1 else 0)
                    )

                    if (redeem) {
                        analyticsViewModel.trackEvent("bc_tile_item_pressed_redeem", "boost", map)

                        // tapped goal redeem button
                        val award = ChallengeGoalsHelper.awardFor(goal, challengeAwards)

                        if (award != null) {
                            // For any other status, or when no award matches the goal, nothing
                            // happens after the analytics event.
                            when (award.awardStatus) {
                                "awarded", "duplicate_previously_granted", "out_of_stock","alternate_award" -> {

                                    val rId  = award.redemptionId

                                    // A null redemption list counts as empty. A redemptionId with
                                    // no match shows the toast instead of navigating.
                                    val redemption = RedemptionLookup.find(redemptionViewModel.redemptions.value?: emptyList(), rId)
                                    if (redemption != null) {
                                        // go to redemption details screen
                                        redemptionViewModel.selectRedemption(redemption)
                                        NavigationHelper.navigate(
                                            nav = NavHostFragment.findNavController(this),
                                            actionId = R.id.action_global_redemptionDetails,
                                            routeName = "redemptions/details"
                                        )
                                    } else {
                                        analyticsViewModel.toaster.value?.show(4, true)
                                    }
                                }
                                "not_awarded" -> {
                                    tileActions?.showNotAwarded()
                                }
                            }
                        }
                    } else {
                        analyticsViewModel.trackEvent("bc_tile_item_pressed_launch", "boost", map)

                        // tapped goal / launch button
                        tileActions?.launchBoost()
                    }
                }

                // Stable ids are set before the adapter is attached for the first time.
                adapter?.setHasStableIds(true)
                adapter?.update(sorted, tileKey, awards)
                binding?.goalsList?.adapter = adapter
            } else {

                adapter?.update(sorted, tileKey, awards)
                // The reference check attaches the adapter again only when goalsList has a
                // different adapter or none, as happens after the view is recreated.
                if (binding?.goalsList?.adapter !== adapter) {
                    binding?.goalsList?.adapter = adapter
                }
            }
        }
    }

    internal fun onActionClick() {
        val params = analyticsParams()
        // The tile is active only while it is neither expired nor completed.
        if (!expired && !completed) {
            analyticsViewModel.trackEvent("bc_tile_app_details_pressed", "boost", params)
            tileActions?.openAppDetails()
        } else {
            if (expired) {
                // Within this branch expired is true, so the event is always
                // "bc_tile_dismissed_expired".
                val event = if (expired) "bc_tile_dismissed_expired" else if (!completed) "bc_tile_dismissed_partial_completed" else "bc_dismissed_completed"
                tileActions?.dismiss(event,params)
            } else {
                // Here expired is false and completed is true, so the event is
                // "bc_dismissed_completed". It is passed to the dialog rather than dismissing the
                // tile at once.
                val event = if (expired) "bc_tile_dismissed_expired" else if (!completed) "bc_tile_dismissed_partial_completed" else "bc_dismissed_completed"
                tileActions?.showDialog("dialog_type_dismissed", null, event, params)
            }
        }
    }

    /**
     * Sets the action button's text and color
     * for the current tile state.
     */
    internal fun updateButton() {
        // context
        context?.let { ctx ->
            if (expired || completed) {
                // Both terminal states show a grey dismiss label, which matches how onActionClick
                // routes these states.
                buttonText.set(ctx.getString(R.string.dismiss_caps))
                buttonColor.set(ContextCompat.getColor(ctx, R.color.grey))
            } else {
                // Active tiles use the app-details label, with a colour taken from
                // AppDetailsIntent.
                buttonText.set(ctx.getString(R.string.view_app_details))
                buttonColor.set( AppDetailsIntent.buttonColorFor(ctx))
            }
        }
    }

    internal fun trackViewed() {
        // No viewed event is sent unless challengeId is set.
        if (challengeId != null) {
            analyticsViewModel.trackEvent(viewedEventName(), "boost", analyticsParams())
        }
    }

    private fun viewedEventName(): String {
       // Order matters: completed is checked first, then partial completion, so an expired tile
       // that is partly complete reports "bc_tile_viewed_partial_complete".
       return if (completed) {
             "bc_tile_viewed_completed"
       } else if (ChallengeGoalsHelper.isPartiallyComplete(goals)) {
            "bc_tile_viewed_partial_complete"
       } else if (expired) {
            "bc_tile_viewed_expired"
       } else {
            "bc_tile_viewed_active"
        }
    }

    /**
     * Builds a new map on each call, with the same id and k1 keys as the goal-tap map but without
     * k2.
     */
    private fun analyticsParams(): HashMap<String, Any?> {
        return hashMapOf(
            "id" to challengeId,
            "k1" to sessionKey
        )
    }
}
