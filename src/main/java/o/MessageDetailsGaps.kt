package o

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import common.AnalyticsViewModel

/*
 * What ui/messages/MessageDetailsFragment calls that no file in the build holds, declared with the
 * screen's signatures (README, "Where a job needs a value or rule that no file in the tree holds").
 */

/** Whether a message is a prize message: Message has no prize field and no file gives the rule. */
object PrizeMessageChecker {
    fun isPrizeMessage(message: Message): Boolean =
        throw IllegalStateException("the prize message rule is held by no file")
}

/**
 * A message's call to action. Its job is o/ActionHandler.handle, out of the build: it takes other
 * types than the screen passes (a DialogController with getApiClient, a MessageRepository, a
 * SelectionState, a PermissionState, an ActionContext with getProfile) and needs names no file holds
 * (ClickHandler, RewardApi, ScreenNavigator ...), so the screen's call stops here.
 */
object MessageNavigator {
    interface ActionListener {
        fun onAction(action: String, message: Message?)
    }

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
    ): Unit = throw IllegalStateException("the message call to action (o/ActionHandler) is held by no file in a form the details screen can call")
}

/** The listing state the details screen hands the call to action; no file holds it. */
class ListingViewModel : ViewModel()

/** The permission state the details screen hands the call to action; no file holds it. */
class PermissionViewModel : ViewModel()

/**
 * The web page the Reward Rush message opens: the Reward Rush web view (the destination the message
 * navigates to) loads the tour start of its activity's app.TourRegistrationViewModel.
 */
typealias WebViewModel = app.TourRegistrationViewModel

/** The developer menu's sample message (item 101): app/MockData gives challenges, no message. */
object MockData {
    fun loadChallengesPostOnboardingMock(context: Context): List<Message> =
        throw IllegalStateException("the developer menu's sample message is held by no file")
}
