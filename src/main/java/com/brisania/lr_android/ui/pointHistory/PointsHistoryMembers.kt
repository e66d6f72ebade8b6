package com.brisania.lr_android.ui.pointHistory

import androidx.lifecycle.LiveData
import o.DailyBonusViewModel
import o.RewardHistoryItem

/*
 * The points history screens' names for the members of their view model, o.DailyBonusViewModel
 * (the points view model; viewmodels/PointsViewModel is its Hilt-keyed twin, where these are
 * getPointsLiveData, getRecentPointsLiveData, getPointsHistory and getDailyPoints).
 */

/** The member's points balance. */
val DailyBonusViewModel.userPointsLD: LiveData<Int>
    get() = getPoints()

/** The member's recent points: the reward history entries. */
val DailyBonusViewModel.activityDataLd: LiveData<ArrayList<RewardHistoryItem>>
    get() = getHistory()

/** The member's points of each day, summed per date. */
val DailyBonusViewModel.history: LiveData<ArrayList<RewardHistoryItem>>
    get() = getRewardData()

/** Reloads the points of each day. */
fun DailyBonusViewModel.refresh() = refreshRewards()
