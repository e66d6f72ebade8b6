package o

/**
 * Today's usage, in seconds, at which an app's daily usage counts as reached (the usage steps'
 * target). Its three inputs are what callers pass; no file holds the values it gives, so a call
 * stops here.
 */
object DailyUsageLimit {
    fun limitSeconds(isTraining: Boolean, isForMarket: Boolean, marketId: String): Long =
        throw UnsupportedOperationException("the daily usage target is held by no file")
}
