package shared

import o.NumberFormatter

/**
 * How long the member takes to reach a prize by the daily goal: each day the goal is reached earns
 * its points plus the goal bonus.
 */
object BonusCalculator {
    /**
     * The days still needed for [requiredPoints] from [currentPoints], reaching [dailyGoal] points
     * and its [goalBonus] each day; 0 once the member holds enough.
     */
    fun calculateBonusRequirement(requiredPoints: Int, dailyGoal: Int, goalBonus: Int, currentPoints: Int): String {
        val missing = (requiredPoints - currentPoints).coerceAtLeast(0)
        val perDay = dailyGoal + goalBonus
        val days = if (perDay > 0) (missing + perDay - 1) / perDay else 0
        return NumberFormatter.format(days)
    }
}
