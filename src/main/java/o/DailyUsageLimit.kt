package o

/**
 * Today's usage, in seconds, at which an app's daily usage counts as reached (the usage steps'
 * target). Its three inputs are what callers pass (the installed tile names them the member's
 * developer flag, onboarding and segment); no file says how any of them changes the target, so it
 * is the same for each of them.
 */
object DailyUsageLimit {
    /** The minutes of use a day that an app's usage step asks for. */
    const val DAILY_USAGE_MINUTES = 15

    fun limitSeconds(isTraining: Boolean, isForMarket: Boolean, marketId: String): Long =
        DAILY_USAGE_MINUTES * 60L
}
