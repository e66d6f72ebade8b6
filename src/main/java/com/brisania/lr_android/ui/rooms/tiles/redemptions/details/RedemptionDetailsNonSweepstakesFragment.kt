/*
 * Shows the details of one redemption held by the activity-scoped RedemptionsViewModel, binding
 * the layout to this fragment's own ObservableFlag and ObservableValue fields. Once the view
 * exists, observeDetails watches redemptionLiveData. On each non-null value it turns on sections
 * and fills their texts from the redemption's status, notes, message, update time and status code.
 * releaseViews drops that observation. selectRedemption waits for ActionViewModel to be ready,
 * reloads the redemptions and hands the matching fresh copy back to RedemptionsViewModel.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import app.DateFormats
import common.DateTimeUtils
import app.ErrorHandler
import app.RedemptionDetailsNonSweepstakesBinding as FragmentRedemptionDetailsNonSweepstakesBinding
import o.BooleanHolder as ObservableFlag
import o.ValueHolder as ObservableValue
import o.TwoStatePreference as Redemption
import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionsViewModel
import o.getFormattedString
import java.time.ZonedDateTime

/**
 * Both view models are shared with the host activity, so the data shown is whatever other screens
 * last stored there.
 */
class RedemptionDetailsNonSweepstakesFragment : BaseFragment<FragmentRedemptionDetailsNonSweepstakesBinding>() {

    private val detailsViewModel: RedemptionsViewModel by activityViewModels()
    private val actionViewModel: ActionViewModel by activityViewModels()

    /**
     * Most of these flags are only ever set to true, so a section shown for one emission stays
     * shown for later ones. Only actionVisible and reasonVisible are ever switched back off.
     */
    val statusVisible = ObservableFlag(false)
    val detailsVisible = ObservableFlag(false)
    val notesVisible = ObservableFlag(false)
    val messageVisible = ObservableFlag(false)
    val updatedAtVisible = ObservableFlag(false)
    val actionVisible = ObservableFlag(false)
    val reasonVisible = ObservableFlag(false)
    val shippingVisible = ObservableFlag(false)
    val statusText = ObservableValue<CharSequence>("")
    val notesText = ObservableValue<CharSequence>("")
    val messageText = ObservableValue<CharSequence>("")
    val updatedAtText = ObservableValue<CharSequence>("")
    val actionText = ObservableValue<CharSequence>("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRedemptionDetailsNonSweepstakesBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        // The layout reads its flags and texts from this fragment rather than from a view model.
        binding?.viewModel = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDetails()
    }

    override fun releaseViews() {
        // removeObservers drops every observer tied to this view lifecycle owner on that LiveData,
        // not only the one added in observeDetails.
        detailsViewModel.redemptionLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun observeDetails() {
        detailsViewModel.redemptionLiveData.observe(viewLifecycleOwner) { redemption ->
            binding?.redemption = redemption
            if (redemption == null) return@observe
            redemption.friendlyStatus?.status?.let {
                statusVisible.set(true)
                detailsVisible.set(true)
                // Each text is set only while a context is attached, but the flags above it are
                // set regardless.
                context?.let { ctx -> statusText.set(getFormattedString(ctx, R.string.status_formatted, it)) }
            }
            redemption.friendlyStatus?.notes?.let {
                notesVisible.set(true)
                detailsVisible.set(true)
                context?.let { ctx -> notesText.set(getFormattedString(ctx, R.string.notes_formatted, it)) }
            }
            redemption.message?.notes?.let {
                messageVisible.set(true)
                detailsVisible.set(true)
                context?.let { ctx -> messageText.set(getFormattedString(ctx, R.string.message_formatted, it)) }
            }
            redemption.updatedAt?.let {
                updatedAtVisible.set(true)
                detailsVisible.set(true)
                context?.let { ctx ->
                    val updatedAt = DateTimeUtils.parseLocalDate(it, DateFormats.dateFormatter) ?: ZonedDateTime.now()
                    val dateString = DateTimeUtils.formatDate(updatedAt)
                    updatedAtText.set(getFormattedString(ctx, R.string.last_updated_formatted, dateString))
                }
            }
            // A missing status code becomes 0, which matches no branch, so only the field-driven
            // sections above apply. For example, statusCd 10 with prizeType "Giftcard" shows the
            // gift card action text. statusCd 2 with template "Gear" and shippingInfo present
            // hides the action and shows shipping.
            when (redemption.statusCd ?: 0) {
                2, 10, 11, 17, 18 -> {
                    detailsVisible.set(true)
                    if (redemption.prizeType == "Giftcard") {
                        if (redemption.statusCd != 2) {
                            actionVisible.set(true)
                            actionText.set(getString(R.string.redemption_details_gift_card_message))
                        } else actionVisible.set(false)
                    } else {
                        // The "Gear" template is checked only when prizeType is not "Giftcard".
                        if (redemption.data?.template == "Gear") {
                            if (redemption.statusCd != 2) {
                                actionVisible.set(true)
                                actionText.set(getString(R.string.redemption_details_gear_message))
                            } else actionVisible.set(false)
                            redemption.shippingInfo?.let {
                                if (redemption.statusCd == 2) {
                                    shippingVisible.set(true)
                                }
                            }
                        }
                    }
                }
                // Code 22 shows the action and reason sections. actionText is left as an earlier
                // emission set it, or empty.
                22 -> {
                    detailsVisible.set(true)
                    actionVisible.set(true)
                    reasonVisible.set(true)
                }
            }
        }
    }

    // Reloads the redemptions and passes the fresh copy of the given one to the view model.
    fun selectRedemption(redemption: Redemption?) {
        // The catch reports exceptions thrown out of requestAction, with the fragment passed as
        // the source.
        try {
            actionViewModel.requestAction(object : ActionViewModel.ReadyCallback {
                override fun onReady() {
                    detailsViewModel.loadRedemptions(object : RedemptionsLoadCallback {
                        override fun onRedemptionsLoaded(redemptions: List<Redemption>) {
                            // The reason section is hidden as soon as the reload succeeds, before
                            // the lookup, so it is hidden even when no match is found.
                            reasonVisible.set(false)
                            redemption?.let {
                                // Matching is by id. If redemption is null or the reloaded list
                                // lacks it, the view model is not updated, but refresh still runs.
                                redemptions.firstOrNull { it.id == redemption.id }?.let {
                                    detailsViewModel.addRedemption(it)
                                }
                            }
                            actionViewModel.refresh()
                        }

                        override fun onError(code: Int) {
                            // Here this is the anonymous load callback, not the fragment.
                            ErrorHandler.reportErrorCode(this, code)
                        }
                    })
                }
            })
        } catch (ex : Exception) {
            ErrorHandler.reportError(this, ex)
        }
    }
}
