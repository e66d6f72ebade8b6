package com.brisania.lr_android.ui.rooms.tiles.recruits

import androidx.lifecycle.MutableLiveData
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.RecruitViewModel
import recruit.Recruit

// The names the social tile and its child without invites call on the recruit view model, joined
// to the members it holds under other names.

/** The member's recruits as the social tile observes them. */
val RecruitViewModel.completedRecruits: MutableLiveData<Recruit>
    get() = recruitsLiveData

/** Whether the member has recruits: the view model's recruit count is above none. */
fun RecruitViewModel.hasRecruits(): Boolean = countRecruits() > 0

/** What one recruit earns the member: the view model's reward for a single conversion. */
val RecruitViewModel.reward: Int
    get() = calculateRewardAmount(Recruit(conversions = 1))

/** Tracks the event through the app's EventTracker, as the view model's own events go. */
fun RecruitViewModel.logEvent(eventName: String) = EventTracker().trackEvent(eventName)
