package core

/** Shows the points an installed app awarded. */
interface PointsInfoService {
    fun showPointsAwarded(installedApp: InstalledApp)
}
