package o

import java.io.Serializable

/**
 * The result of MoreAppsFragment.getInstalledApps.
 * Its fields are not known from the code yet, so it declares none.
 */
class InstalledAppsResponse : Serializable
