package com.brisania.lr_android.ui.interstitials

import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.rooms.tiles.elite.ELITE_MINIMUM_SPEND
import common.AnalyticsViewModel

// What the Elite joined screen reads and updates, written from its calls.

/** The Elite membership amount: the spend that made the member Elite. */
val AnalyticsViewModel.eliteMembership: Double
    get() = ELITE_MINIMUM_SPEND

/** The member the app keeps (UserManager) is marked Elite, as the joined event says, then the callback is told. */
fun AnalyticsViewModel.setCallback(callback: AnalyticsViewModel.Callback) {
    val userManager = UserManager(SharedPreferencesStorage(getApplication()))
    userManager.updateMember(userManager.getMember().apply { elite = true })
    callback.succeeded()
}
