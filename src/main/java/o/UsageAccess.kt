package o

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/**
 * Whether the app may read usage statistics (the usage-access setting), as DeviceInfoCollector
 * records it in the device info's usage_enabled.
 */
object UsageAccess {
    fun isEnabled(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }
}
