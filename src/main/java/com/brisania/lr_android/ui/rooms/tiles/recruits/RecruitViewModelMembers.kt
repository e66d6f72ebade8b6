package com.brisania.lr_android.ui.rooms.tiles.recruits

import androidx.lifecycle.MutableLiveData
import app.FragmentRecruitConversionsTileBinding
import app.AppTextView
import com.brisania.lr_android.viewmodels.RecruitViewModel
import recruit.Recruit
import recruit.RecruitRewardItem

// The names the recruit progress tiles call on the recruit view model, joined to the members it
// holds under other names.

/** The member's recruits as the tiles observe them. */
val RecruitViewModel.recruits: MutableLiveData<Recruit>
    get() = recruitsLiveData

/** What the completed recruits earned, the wins tile's total. */
fun RecruitViewModel.getEarnedTotal(): Int = calculateRewardAmount()

/** The completed recruits, oldest completion first, with their rewards. */
fun RecruitViewModel.getCompletedRecruits(): List<RecruitRewardItem> = getCompletedRecruitItems()

/** The wins tile's message: its base's first label, the subtitle. */
val FragmentRecruitConversionsTileBinding.messageText: AppTextView
    get() = firstLabel
