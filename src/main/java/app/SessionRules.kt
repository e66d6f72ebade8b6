package app

import account.FeatureFlag
import model.CreditsResponse
import o.CreditsUtils

/**
 * The goal tab's redeem rule, declared from its one caller (GoalRewardsTileFragment): the state of
 * the member's onboarding credits, 0 none, 1 offered, 2 earned, 3 expired, which the tab takes as
 * "can redeem" at 2. The rule is o/CreditsUtils.resolveState.
 */
object SessionRules {
    val checker = Checker

    object Checker {
        fun checkResult(credits: CreditsResponse, now: String, modules: ArrayList<FeatureFlag>, region: String): Int =
            CreditsUtils.resolveState(credits, now, modules, region)
    }
}
