package com.brisania.lr_android.helpers

import o.Message

/**
 * Which messages the messages view model leaves alone: written from its completeMessage.
 */
object MessageFilterHelper {
    object Navigator {
        /** A message already completed is not completed again (its twin app.MessagesViewModel checks the same). */
        fun shouldSkip(message: Message): Boolean = !message.completedAt.isNullOrEmpty()
    }
}
