package app

import model.CreditsResponse

/**
 * The goal tab's redeem rule, declared from its one caller (GoalRewardsTileFragment): the state of
 * the member's onboarding credits, 0 none, 1 offered, 2 earned, 3 expired, which the tab takes as
 * "can redeem" at 2. The rule is o/CreditsUtils.resolveState (out of the build, issue 9: it waits
 * on Credits, ModuleChecker, DateUtils, CountryCodes and more), so checkResult refuses until that
 * joins: a goal tab whose TLC credits have loaded stops here.
 */
object SessionRules {
    val checker = Checker

    object Checker {
        fun checkResult(credits: CreditsResponse, now: String, modules: ArrayList<Any>, region: String): Int =
            throw UnsupportedOperationException("the credits rule is o/CreditsUtils.resolveState (issue 9)")
    }
}
