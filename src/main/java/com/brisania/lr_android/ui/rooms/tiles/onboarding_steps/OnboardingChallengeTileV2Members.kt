package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.widget.TextView
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.ui.rooms.tiles.profile
import com.brisania.lr_android.viewmodels.MainViewModel
import o.ElementFollowStepItemV2Binding
import o.OnboardingChallengesV2Binding

/*
 * What OnboardingChallengeTileV2 calls under other names than the in-build classes give them.
 */

/** The member whose features configure the tiles (the tile factory's RoomConfig). */
val MainViewModel.config: Member
    get() = profile()

/** Whether the member has joined Elite: the member's elite flag (as o.OnboardingViewModel.isElite reads it). */
fun MainViewModel.isEliteJoined(): Boolean = profile().elite == true

/** The binding's three step cards, its card count text and its next label (the Impl's showLabel). */
val OnboardingChallengesV2Binding.onboardingChallengeItem1: ElementFollowStepItemV2Binding
    get() = firstStepItem

val OnboardingChallengesV2Binding.onboardingChallengeItem2: ElementFollowStepItemV2Binding
    get() = secondStepItem

val OnboardingChallengesV2Binding.onboardingChallengeItem3: ElementFollowStepItemV2Binding
    get() = thirdStepItem

val OnboardingChallengesV2Binding.spinningCard: TextView
    get() = headerTitle

var OnboardingChallengesV2Binding.nextEnabled: Boolean?
    get() = getShowLabel()
    set(value) = setShowLabel(value)
