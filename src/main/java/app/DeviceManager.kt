package app

import o.DeviceInfo

/**
 * The device-info store as the push service and EventLogger read it: the device information
 * collected at start. The application component passes o/DeviceInfoCollector here (its
 * getDeviceInfo).
 */
interface DeviceManager {
    fun getDeviceInfo(): DeviceInfo?
}
