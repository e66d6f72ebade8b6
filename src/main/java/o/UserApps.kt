package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The member's installed apps (GET api/v2/installed_apps.json): the apps still installed and the
 * ones uninstalled, each an installed-app record with its offer. The annotation values "active"
 * and "inactive" differ from the property names.
 */
data class UserApps(
    @field:SerializedName(value = "active") @JvmField var installedApps: java.util.ArrayList<App>?,
    @field:SerializedName(value = "inactive") @JvmField var uninstalledApps: java.util.ArrayList<App>?
) : Serializable
