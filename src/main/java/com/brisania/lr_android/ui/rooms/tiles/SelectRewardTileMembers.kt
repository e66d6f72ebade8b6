package com.brisania.lr_android.ui.rooms.tiles

import androidx.lifecycle.LiveData
import com.brisania.lr_android.viewmodels.MainViewModel
import listeners.SwipeInterface

/** The name of the reward the member picked (the member's prize variant), empty while none is picked. */
fun MainViewModel.selectedRewardName(): String = getMemberData().value?.prizeVariant?.name ?: ""

/** The page selector that a screen posts through setSwipeInterface. */
fun MainViewModel.pageSelector(): LiveData<SwipeInterface> = getSwipeInterfaceData()
