/*
 * Pairs a package name with its total time; data-class equality compares both fields.
 */
package o

data class AppUsageStat(val packageName: String,
                          val totalTime: Long) {

    /**
     * Prints the label AppUsageStat.
     */
    override fun toString(): String = "AppUsageStat(packageName=$packageName, totalTime=$totalTime)"
}
