@file:JvmName("RecruitDevToolsGaps")

package com.brisania.lr_android.ui.rooms.tiles.recruits

import com.brisania.lr_android.viewmodels.RecruitViewModel
import o.OnboardingChallengeStepFragment

// The recruit dev tools screen's names that its view model and attribution holder do not hold by these names.

/**
 * The attribution flag its binding (o/RecruitDevToolsFragmentBindingImpl) reads through the
 * attribution holder's hidden dispatch (obfuscated ids, its target is encoded): decodes nothing,
 * so the screen's first bind stops here.
 */
fun invoke(args: Array<Any?>, first: Int, second: Int, identity: Int): Any =
    throw IllegalStateException("the attribution holder's hidden dispatch is not decoded")

/** The invite link and value the binding shows: the attribution's link and the referrer name an invite carries (o.OnboardingChallengeStepFragment.sendLink). */
fun getInviteLink(holder: OnboardingChallengeStepFragment): String = holder.getAttribution()["link"]?.toString() ?: ""

fun getInviteValue(holder: OnboardingChallengeStepFragment): String = holder.getAttribution()["referrerName"]?.toString() ?: ""

/** The recruit view model's values the binding shows: its recruits, conversions and eligibility. */
fun hasRecruitInvites(viewModel: RecruitViewModel): Boolean = viewModel.countRecruits() > 0

fun getShareProgress(viewModel: RecruitViewModel): Int = viewModel.getConversions()

fun isReferrerValid(viewModel: RecruitViewModel): Boolean = viewModel.isEligible()

/** The screen's recruit counts: the in-progress recruits, the conversions and whether any recruit installed. */
fun RecruitViewModel.pendingRecruits(): Int = getInProgressRecruits().size

fun RecruitViewModel.shareStatus(): Int = getConversions()

fun RecruitViewModel.inviteCount(): Boolean = hasInstalls()

/** The fake recruit switch's flag, kept on the view model: the screen's switch shows it when the screen is made again. */
fun RecruitViewModel.setRecruitEnabled(enabled: Boolean) {
    fakeRecruitEnabled = enabled
}
