package com.brisania.lr_android.ui.rooms.tiles

import account.EarnPointsConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.viewmodels.MainViewModel

/** The member the activity's view model holds (an empty one until it has one). */
fun MainViewModel.profile(): Member = getMemberData().value ?: Member()

/** The reward the member picked (its prize variant, with the image the steps tile shows). */
fun MainViewModel.stepImage(): LiveData<EarnPointsConfig?> = getMemberData().map { it.prizeVariant }
