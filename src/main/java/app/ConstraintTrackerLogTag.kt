/*
 * Builds the ConstraintTracker log tag once, when the object loads, and gives Java callers a
 * static getter for it.
 */
package app

object ConstraintTrackerLogTag {
    private val TAG: String = LogTags.withPrefix("ConstraintTracker")

    @JvmStatic
    fun getTag(): String = TAG
}
