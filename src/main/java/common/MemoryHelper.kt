package common

import android.app.ActivityManager
import android.content.Context

/**
 * The device's memory as the memory usage dialog shows it, in MiB: the total, and the part in use
 * (the total less what is still available).
 */
class MemoryHelper {
    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info
    }

    fun totalMemory(context: Context): Long = memoryInfo(context).totalMem / BYTES_PER_MIB

    fun usedMemory(context: Context): Long {
        val info = memoryInfo(context)
        return (info.totalMem - info.availMem) / BYTES_PER_MIB
    }

    private companion object {
        const val BYTES_PER_MIB = 1024L * 1024L
    }
}
