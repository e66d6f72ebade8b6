package core

/** The membership: hears that an installed app was confirmed. */
interface MembershipInfoService {
    fun onInstalledAppConfirmed(installedApp: InstalledApp)
}
