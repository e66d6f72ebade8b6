package common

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
 * details run (o.MessageNavigator.handle, o.ActionHandler.handle's job), its event logged through
 * the app's EventTracker.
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
        events: Any,
        navController: NavController
    ) = MessageNavigator.handle(
        message, { event, label -> EventTracker().trackEventWithLabel(event, label.orEmpty()) }, messageRepository, navController, null
    )
}
