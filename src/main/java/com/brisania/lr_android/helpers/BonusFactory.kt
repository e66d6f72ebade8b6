package com.brisania.lr_android.helpers

import o.Message

/**
 * The bonus messages: written from the messages view model, which picks the first visible bonus
 * message as the update it posts.
 */
object BonusFactory {
    /** A message that carries a bonus (the message details show its bonus tile by the same rule). */
    fun isBonus(message: Message): Boolean = !message.bonusId.isNullOrEmpty()
}
