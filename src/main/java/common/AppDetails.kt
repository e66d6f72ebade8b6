package common

import o.DeviceIdentity

/**
 * The app info screen's rows (InfoViewModel.appInfo): the member's player and member ids, the
 * installed build's version, the advertising id and the live update version that the requests send.
 */
class AppDetails(
    val playerId: String,
    val memberId: String,
    val build: String,
    val advertisingId: String,
    val liveUpdateVersion: String
) {
    companion object {
        /** The device id that the requests send. */
        @JvmStatic
        fun summary(): String = DeviceIdentity.currentDeviceId()
    }
}
