package o

data class ViewModelLazy1(val packageName: String,
                          val totalTime: Long) {

    /**
     * This prints the label AppUsageStat, not the class name.
     */
    override fun toString(): String = "AppUsageStat(packageName=$packageName, totalTime=$totalTime)"
}
