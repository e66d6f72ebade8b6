package core

/** What an installable tile's cards show of an install's progress and an app's usage. */
interface TileStatsHolder {
    fun updateProgress(packageName: String, progress: Double)

    fun updateUsage(bundle: String, watched: Long, incrementalUsage: Long)

    fun clearProgress(packageName: String)
}
