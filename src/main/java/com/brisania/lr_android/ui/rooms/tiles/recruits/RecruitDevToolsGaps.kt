@file:JvmName("RecruitDevToolsGaps")

package com.brisania.lr_android.ui.rooms.tiles.recruits

import com.brisania.lr_android.viewmodels.RecruitViewModel
import o.OnboardingChallengeStepFragment

// The recruit dev tools screen's names that no file holds, declared with its callers' signatures.

/**
 * The attribution flag its binding (o/RecruitDevToolsFragmentBindingImpl) reads through the
 * attribution holder's hidden dispatch (obfuscated ids, no file holds the target): decodes nothing,
 * so the screen's first bind stops here.
 */
fun invoke(args: Array<Any?>, first: Int, second: Int, identity: Int): Any =
    throw IllegalStateException("the attribution holder's hidden dispatch is not decoded")

/** The invite link and value the binding shows: the attribution holder holds neither. */
fun getInviteLink(holder: OnboardingChallengeStepFragment): String =
    throw IllegalStateException("the attribution invite link is held by no file")

fun getInviteValue(holder: OnboardingChallengeStepFragment): String =
    throw IllegalStateException("the attribution invite value is held by no file")

/** The recruit view model's values the binding shows: no form of the view model holds them. */
fun hasRecruitInvites(viewModel: RecruitViewModel): Boolean =
    throw IllegalStateException("the recruit invites flag is held by no file")

fun getShareProgress(viewModel: RecruitViewModel): Int =
    throw IllegalStateException("the recruit share progress is held by no file")

fun isReferrerValid(viewModel: RecruitViewModel): Boolean =
    throw IllegalStateException("the recruit referrer check is held by no file")

/** The screen's recruit counts and switch flag: no form of the recruit view model holds them. */
fun RecruitViewModel.pendingRecruits(): Int =
    throw IllegalStateException("the pending recruit count is held by no file")

fun RecruitViewModel.shareStatus(): Int =
    throw IllegalStateException("the recruit share status is held by no file")

fun RecruitViewModel.inviteCount(): Boolean =
    throw IllegalStateException("the recruit invite state is held by no file")

fun RecruitViewModel.setRecruitEnabled(enabled: Boolean): Unit =
    throw IllegalStateException("the fake recruit switch's flag is held by no file")
