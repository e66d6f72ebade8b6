package o

import java.io.Serializable

/**
 * The annotation values "active" and "inactive" differ from the property names.
 */
data class UserApps(
    @field:access1100(value = "active") @JvmField var installedApps: java.util.ArrayList<AppInfo>,
    @field:access1100(value = "inactive") @JvmField var uninstalledApps: java.util.ArrayList<AppInfo>
) : Serializable
