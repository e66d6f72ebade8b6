/*
 * Reacts to a tapped or pushed message in a fixed order: a support link short-circuits everything;
 * otherwise the call-to-action is logged, the message is marked read, a reward is requested, a
 * reward-rush action may be raised, and the goto target is opened. navigate maps that target to a
 * screen, resolving message and offer ids from the query string through extractId. parseJson
 * builds a Message with a custom type adapter and returns null on any parse error.
 */
package o

import android.content.Context

object ActionHandler {
    fun handle(
        context: Context,
        message: Message,
        fromPush: Boolean = false,
        clickHandler: ClickHandler? = null,
        dialogProvider: DialogController,
        dailyBonusViewModel: DailyBonusViewModel,
        messageRepository: MessageRepository,
        selectionState: SelectionState,
        permission: PermissionState,
        offerViewModel: OfferViewModel,
        events: EventLogger,
        actionContext: ActionContext,
        actionListener: ActionListener? = null
    ) {
        // Checked first; a support link returns here, so no event, read mark, reward or navigation
        // happens.
        if (RedemptionDetailsInstructionsFragment.matchesSupportGoto(message)) {
            RedemptionDetailsInstructionsFragment.openSupport(context, events, null)
            return
        }
        val callToAction = message.callToActionEvent
        if (!callToAction.isNullOrEmpty()) {
            val profile = actionContext.getProfile()
            // If the profile, account or name is missing, the safe-call chain yields null and
            // toString logs the text "null".
            events.logEvent(callToAction, profile?.getAccount()?.getName().toString())
        }
        // A null flag counts as true, so only an explicit false keeps the message unread.
        if (message.completeOnCallToAction != false) {
            val id = message.id
            if (!id.isNullOrEmpty()) {
                messageRepository.markRead(message, MessageUpdateCallback(id))
            }
        }
        val points = message.callToActionPoints
        // Null points still request a reward; only exactly zero skips it, and a non-empty
        // completedAt also skips it.
        if (points == null || points != 0) {
            val completedAt = message.completedAt
            if (completedAt.isNullOrEmpty()) {
                RewardApi(dialogProvider.getApiClient()).fetch(
                    "message/" + message.id + "/reward",
                    RewardRequestCallback(message, context, dailyBonusViewModel)
                )
            }
        }
        // Matches case-insensitively with any whitespace between the words, so "Reward Rush" and
        // "REWARDRUSH" both raise the action; a null name never matches.
        if (Regex("(?i)reward\\s*rush").containsMatchIn(message.name ?: "") && actionListener != null) {
            actionListener.onAction("open_reward_rush_in_browser", message)
        }
        val goto = message.goto_
        if (!goto.isNullOrEmpty()) {
            navigate(fromPush, goto ?: "", clickHandler, actionContext, messageRepository, offerViewModel, permission, selectionState)
        }
    }

    private fun navigate(
        fromPush: Boolean,
        url: String,
        clickHandler: ClickHandler?,
        actionContext: ActionContext,
        messageRepo: MessageRepository,
        offerViewModel: OfferViewModel,
        permission: PermissionState,
        selection: SelectionState
    ) {
        val path = getPathBeforeQuery(url)
        // For example, "message?id=5" gives path "message" and id "5"; a url without "?" gives an
        // empty path and falls through to the later branches.
        if (path == "message") {
            val id = extractId(url)
            if (id.isEmpty()) {
                return
            }
            val message = messageRepo.findMessage(id)
            if (message != null) {
                messageRepo.save(message)
                ScreenNavigator.openScreen(actionContext, "message")
            }
        } else if (path == "offer") {
            val id = extractId(url)
            if (id.isEmpty()) {
                return
            }
            var offer: Offer? = null
            // A failed offer lookup is only logged and treated like a missing offer, so the store
            // search below still runs.
            try {
                offer = offerViewModel.findOffer(id)
            } catch (e: Exception) {
                Logger.logError(this, e)
            }
            if (offer != null) {
                permission.updateState(null, null, null, offer)
                ScreenNavigator.openScreen(actionContext, "offer")
            } else {
                val store = ReviewCarouselFragment.instance.findOfferStore(selection.getOffers(), id)
                if (store != null) {
                    permission.updateState(null, store, null, null)
                    ScreenNavigator.openScreen(actionContext, "offer")
                }
            }
        } else if (fromPush && url == "home") {
            // Only a push opening "home" goes through the click handler; otherwise "home" opens as
            // a screen like any other url.
            clickHandler?.onResult(1)
        } else {
            ScreenNavigator.openScreen(actionContext, url)
        }
    }

    private fun getPathBeforeQuery(url: String): String {
        val sequence = url
        return if (sequence.contains("?")) sequence.split("?")[0] else ""
    }

    fun parseJson(json: String): Message? {
        return try {
            GsonBuilderHelper().configure(Message::class.java, MessageTypeAdapter()).create().fromJson(json, Message::class.java)
        } catch (e: Exception) {
            Logger.logError(this, e)
            null
        }
    }

    /** Returns the numeric value of the first `id` or `*_id` query parameter, or an empty string. */
    fun extractId(url: String): String {
        return Regex("[?&](\\w+_?id|id)=(\\d+)").find(url)?.groups?.get(2)?.value ?: ""
    }

    interface ActionListener {
        fun onAction(action: String, message: Message)
    }
}
