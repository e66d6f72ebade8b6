package com.brisania.lr_android.utils

import models.TodayActions
import o.App as InstalledApp

/**
 * Whether an installed app can still earn today (written from the bonuses and installed-app view
 * models, which ask it before offering the app's usage bonus or warning before an uninstall).
 */
object EligibilityChecker {
    /** True while none of today's actions (first-time or regular) belongs to the installed app. */
    fun isEligible(app: InstalledApp, todayActions: TodayActions): Boolean {
        val appId = app.id?.toIntOrNull() ?: return true
        return (todayActions.firstTimeOfferActions + todayActions.regularActions).none { it.installedAppId == appId }
    }
}
