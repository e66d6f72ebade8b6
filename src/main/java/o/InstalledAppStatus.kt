package o

import java.io.Serializable

/**
 * The status of an installed app (o.App.status).
 * Its fields are not known from the code yet, so it declares none.
 */
class InstalledAppStatus : Serializable
