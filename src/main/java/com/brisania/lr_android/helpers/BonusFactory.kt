package com.brisania.lr_android.helpers

import o.App as InstalledApp
import o.BonusAward as AppBonus
import o.Message
import settings.RewardSettings

/**
 * The bonus messages: written from the messages view model, which picks the first visible bonus
 * message as the update it posts; and the installed apps' usage bonus, written from the bonuses
 * view model, which shows it in the usage slot.
 */
object BonusFactory {
    /** A message that carries a bonus (the message details show its bonus tile by the same rule). */
    fun isBonus(message: Message): Boolean = !message.bonusId.isNullOrEmpty()

    /**
     * The ongoing-usage bonus of an installed app: an "app_usage" bonus for that installed app.
     * The reward target and the usage so far come as the caller passes them; the tree shows nothing they change in the bonus.
     */
    fun create(app: InstalledApp, rewardSettings: RewardSettings?, usageDuration: Long): AppBonus =
        AppBonus(name = app.title, bonusType = "app_usage", installedAppId = app.id?.toIntOrNull())
}
