package com.brisania.lr_android.ui.dialogs

import android.view.View
import androidx.lifecycle.LiveData
import com.brisania.rewarded_play.R
import o.AppDetailsIntent
import o.DailyBonusViewModel
import o.IgniteServiceViewModel_HiltModulesKeyModule
import o.TintHelper

/*
 * The daily 5k bonus modal's names that stand in the tree under others (the 5k daily tile reads the
 * same state): its bonus state is the daily bonus view model's module data, whose daily points
 * history is what the streak's day index (common.DayCalendar) reads as its tiers.
 */

fun DailyBonusViewModel.bonusState(): LiveData<IgniteServiceViewModel_HiltModulesKeyModule> = getModuleData()

val IgniteServiceViewModel_HiltModulesKeyModule.tiers: Map<String, Int?>
    get() = history

// The state icon's colour once the day's goal is reached.
fun AppDetailsIntent.activeColorRes(): Int = R.color.five_k_daily_bonus_active

// Marks the state view active (reached) or not.
fun TintHelper.setActive(view: View, active: Boolean) {
    view.isActivated = active
}

// The streak's day index under the modal's name (the tile calls it getDayIndex).
fun common.DayCalendar.resolveDayIndex(daysAgo: Int): Int = getDayIndex(daysAgo)
