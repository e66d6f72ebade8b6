package common

import android.app.Application
import android.content.Context
import androidx.navigation.NavController
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import o.DailyBonusViewModel
import o.Message
import o.MessageNavigator

/**
 * A message's call to action as the active bonus tile hands it on: the call to action the message
 * details run (o.MessageNavigator.navigate, o.ActionHandler.handle's job), its event logged through
 * the event source it is handed, its link not followed while a dialog is on screen.
 */
object MessageActionHandler {
    fun handleAction(
        context: Context,
        message: Message,
        fromPush: Boolean,
        clickEvent: Any?,
        dialogProvider: DialogViewModel,
        dailyBonusViewModel: DailyBonusViewModel,
        messageRepository: MessagesViewModel,
        selectionState: StateViewModel,
        permission: PermissionViewModel,
        offerViewModel: OffersViewModel,
        events: EventTracker,
        navController: NavController
    ) = MessageNavigator.navigate(
        context, message, fromPush, clickEvent, AnalyticsViewModel(context.applicationContext as Application, events),
        dailyBonusViewModel, messageRepository, selectionState, permission, offerViewModel,
        dialogProvider.visibleCount > 0, navController, null
    )
}
