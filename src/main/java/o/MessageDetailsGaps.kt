package o

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import common.AnalyticsViewModel

/*
 * What ui/messages/MessageDetailsFragment calls under names of its own: the prize message rule and
 * the message's call to action, as o/ActionHandler.handle (out of the build) runs it, on the
 * screen's view models.
 */

/** Whether a message is a prize message: its link leads to the member's prize (the my_prize route). */
object PrizeMessageChecker {
    fun isPrizeMessage(message: Message): Boolean = message.goto == "my_prize"
}

/**
 * A message's call to action, as o/ActionHandler.handle runs it: its call-to-action event is logged
 * under the message's name, the message is completed unless it says not to, a Reward Rush message
 * tells the listener to open Reward Rush, and its link (goto) is followed as a route of the app's
 * navigation (NavigationHelper.navigateByRoute, which takes "home" back to the home screen).
 */
object MessageNavigator {
    interface ActionListener {
        fun onAction(action: String, message: Message?)
    }

    /**
     * The details screen's call to action. Its link is followed as ActionHandler follows it: while a
     * dialog is on screen it is not (its screen would open under the dialog); from a push, "home" goes
     * to the push's click handler if that is an ActionListener, else it is followed as any route (back
     * to the home screen); a message link shows that message (the loaded deck's, else the backend's) on
     * the details screen; an offer link of the loaded offers opens the offer screen on it.
     */
    fun navigate(
        context: Context,
        message: Message,
        fromPush: Boolean,
        clickHandler: Any?,
        eventTracker: AnalyticsViewModel,
        dailyBonusViewModel: DailyBonusViewModel,
        messageViewModel: MessageViewModel,
        listingViewModel: ListingViewModel,
        permissionViewModel: PermissionViewModel,
        offerViewModel: OffersViewModel,
        dialogVisible: Boolean,
        navController: NavController,
        actionListener: ActionListener?
    ) = handle(message, { event, label -> eventTracker.logEvent(event, label) }, messageViewModel, navController, actionListener) { goto ->
        when {
            dialogVisible -> Unit
            fromPush && goto == "home" -> (clickHandler as? ActionListener)?.onAction(goto, message)
                ?: app.NavigationHelper.navigateByRoute(navController, goto)
            goto.startsWith("message?") -> messageViewModel.handleMessageLink(message, object : com.brisania.lr_android.viewmodels.MessagesViewModel.MessageCallback {
                override fun onMessage(message: Message?) {
                    message?.let { messageViewModel.selectMessage(it) }
                }
            })
            goto.startsWith("offer?") -> offerViewModel.findOfferById(common.DeepLinkParser.parse(goto).toIntOrNull() ?: 0)?.let {
                permissionViewModel.selectOffer(it)
                app.NavigationHelper.navigateByRoute(navController, "offer")
            }
            else -> app.NavigationHelper.navigateByRoute(navController, goto)
        }
    }

    /** The call to action itself, with the event log of the caller and, if it has one, its way of following the link. */
    fun handle(
        message: Message,
        logEvent: (String, String?) -> Unit,
        messageViewModel: MessageViewModel,
        navController: NavController,
        actionListener: ActionListener?,
        followLink: (String) -> Unit = { app.NavigationHelper.navigateByRoute(navController, it) }
    ) {
        val callToAction = message.callToActionEvent
        if (!callToAction.isNullOrEmpty()) {
            logEvent(callToAction, message.name)
        }
        // A missing flag counts as true, so the message is completed unless it is explicitly false.
        if (message.completeOnCallToAction != false) {
            messageViewModel.completeMessage(message, object : com.brisania.lr_android.viewmodels.MessagesViewModel.CompletionCallback {
                override fun onResult(result: Boolean) = Unit
            })
        }
        // Case-insensitive with optional whitespace, so "Reward Rush" and "REWARDRUSH" both match.
        if (Regex("(?i)reward\\s*rush").containsMatchIn(message.name ?: "")) {
            actionListener?.onAction("open_reward_rush_in_browser", message)
        }
        val goto = message.goto
        if (!goto.isNullOrEmpty()) {
            followLink(goto)
        }
    }
}

/** The listing state the details screen hands the call to action, which reads nothing of it. */
class ListingViewModel : ViewModel()

/** The permission state the details screen hands the call to action (ActionHandler's PermissionState): the offer screen's selection. */
typealias PermissionViewModel = OfferSelectionViewModel

/**
 * The web page the Reward Rush message opens: the Reward Rush web view (the destination the message
 * navigates to) loads the tour start of its activity's app.TourRegistrationViewModel.
 */
typealias WebViewModel = app.TourRegistrationViewModel

/**
 * The developer menu's sample message (item 101, "Show sample message"): app/MockData (out of the
 * build) reads its samples from assets the tree does not hold, so the sample is one plain message
 * with a title, a body and a call to action.
 */
object MockData {
    @Suppress("UNUSED_PARAMETER")
    fun loadChallengesPostOnboardingMock(context: Context): List<Message> = listOf(Message().apply {
        title = "Sample message"
        body = "A sample of a message as the inbox shows it."
        callToAction = "OK"
    })
}
