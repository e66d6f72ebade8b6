package common

import android.content.Context
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import o.DailyBonusViewModel
import o.Message

/**
 * A message's call to action as the active bonus tile hands it on. Its job is o.ActionHandler.handle
 * (out of the build: it takes other types than the tile passes and needs about ten names no file
 * holds, see its line), so it is declared here with the tile's signature and stops.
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
        navController: Any
    ): Unit = throw IllegalStateException("a message's call to action (o.ActionHandler.handle, out of the build) is held by no file in the build")
}
