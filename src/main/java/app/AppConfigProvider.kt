package app

import o.DeviceInfo

/**
 * What EventLogger sends as an event's device_info: the device information collected at start.
 * The application component passes its device-info store o/DeviceInfoCollector here (its
 * getDeviceInfo), which is still out of the build.
 */
interface AppConfigProvider {
    fun currentConfig(): DeviceInfo?
}
