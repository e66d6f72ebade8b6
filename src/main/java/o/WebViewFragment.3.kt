package o

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import o.AppsFlyerLib
import o.NavControllerExternalSyntheticLambda0

interface WebViewFragment {

    // Fills in the default arguments selected by the mask and forwards the call to the fragment.
    object Defaults {
        // Branch state shared by the methods of this object.
        private var flowCounter = 0
        private var flowIndex = 0
        private var charTable: CharArray? = null
        private var charKey: Char = '\u0000'

        @JvmStatic
        fun getRewardsDefault(
            fragment: WebViewFragment,
            page: Int,
            type: String?,
            limit: Int,
            status: String?,
            deviceId: String?,
            trackerId: String?,
            versionName: String?,
            versionCode: Int,
            locale: String?,
            platform: String?,
            sourceTag: String?,
            appName: String?,
            channel: String?,
            appVersion: String?,
            extra: String?,
            continuation: Continuation<Any?>,
            mask: Int,
            marker: Any?
        ): Any? {
            val zero = 2 % 2
            val entryStep = flowCounter + 55
            flowIndex = entryStep % 128
            if (entryStep % 2 == 0) {
                val trap = 91 / 0
            }
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRewards")
            }
            val resolvedDeviceId = if ((mask and 0x10) != 0) DeviceIdentity.deviceId() else deviceId
            val resolvedTrackerId = if ((mask and 0x20) != 0) AppsFlyerLib.IconCompatParcelizer() else trackerId
            val resolvedVersionName = if ((mask and 0x40) != 0) BuildInfo.versionName() else versionName
            var resolvedVersionCode = versionCode
            if ((mask and 0x80) != 0) {
                val step = flowIndex + 71
                flowCounter = step % 128
                if (step % 2 != 0) {
                    resolvedVersionCode = BuildInfo.versionCode()
                    val trap = 87 / 0
                } else {
                    resolvedVersionCode = BuildInfo.versionCode()
                }
            }
            val resolvedLocale = if ((mask and 0x100) != 0) DeviceLocale.current() else locale
            val resolvedPlatform = if ((mask and 0x200) != 0) "android" else platform
            val resolvedSourceTag: String?
            if ((mask and 0x400) != 0) {
                val step = flowCounter + 45
                flowIndex = step % 128
                val parity = step % 2
                resolvedSourceTag = HourlyPrizeTileFragment.sourceTag()
            } else {
                resolvedSourceTag = sourceTag
            }
            val resolvedAppName = if ((mask and 0x800) != 0) "rewarded-play" else appName
            val resolvedChannel: String?
            if ((mask and 0x1000) != 0) {
                val step = flowCounter + 25
                flowIndex = step % 128
                val parity = step % 2
                resolvedChannel = "rewarded-play"
            } else {
                resolvedChannel = channel
            }
            val resolvedAppVersion = if ((mask and 0x2000) != 0) "12.11.1" else appVersion
            val resolvedExtra: String?
            if ((mask and 0x4000) != 0) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val seed = (44 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte()
                val minVolume = AudioTrack.getMinVolume()
                val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 32
                val chars = charArrayOf()
                val output = arrayOfNulls<Any>(1)
                decode(seed, length, chars, output)
                resolvedExtra = (output[0] as String).intern()
                val step = flowIndex + 79
                flowCounter = step % 128
                val parity = step % 2
            } else {
                resolvedExtra = extra
            }
            val call: suspend () -> Any? = {
                fragment.getRewards(
                    page,
                    type,
                    limit,
                    status,
                    resolvedDeviceId,
                    resolvedTrackerId,
                    resolvedVersionName,
                    resolvedVersionCode,
                    resolvedLocale,
                    resolvedPlatform,
                    resolvedSourceTag,
                    resolvedAppName,
                    resolvedChannel,
                    resolvedAppVersion,
                    resolvedExtra
                )
            }
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }

        @JvmStatic
        private fun updateMemberPiiDefault(args: Array<Any?>): Any? {
            val fragment = args[0] as WebViewFragment
            val firstName = args[1] as String?
            val lastName = args[2] as String?
            val email = args[3] as String?
            val phone = args[4] as String?
            val birthDate = (args[5] as Number).toLong()
            val listener = args[6] as NavControllerExternalSyntheticLambda0?
            var deviceId = args[7] as String?
            var trackerId = args[8] as String?
            var versionName = args[9] as String?
            var versionCode = (args[10] as Number).toInt()
            var locale = args[11] as String?
            var platform = args[12] as String?
            var sourceTag = args[13] as String?
            var appName = args[14] as String?
            var channel = args[15] as String?
            var appVersion = args[16] as String?
            var extra = args[17] as String?
            val continuation = args[18] as Continuation<Any?>
            val mask = (args[19] as Number).toInt()
            val marker = args[20]
            val zero = 2 % 2
            val entryStep = flowIndex + 19
            flowCounter = entryStep % 128
            if (entryStep % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateMemberPii")
            }
            if ((mask and 0x40) != 0) {
                deviceId = DeviceIdentity.deviceId()
            }
            if ((mask and 0x80) != 0) {
                val step = flowIndex + 11
                flowCounter = step % 128
                if (step % 2 != 0) {
                    trackerId = AppsFlyerLib.IconCompatParcelizer()
                    val trap = 94 / 0
                } else {
                    trackerId = AppsFlyerLib.IconCompatParcelizer()
                }
                val nextStep = flowIndex + 43
                flowCounter = nextStep % 128
                val parity = nextStep % 2
            }
            if ((mask and 0x100) != 0) {
                val step = flowIndex + 29
                flowCounter = step % 128
                val parity = step % 2
                versionName = BuildInfo.versionName()
            }
            if ((mask and 0x200) != 0) {
                versionCode = BuildInfo.versionCode()
            }
            if ((mask and 0x400) != 0) {
                locale = DeviceLocale.current()
            }
            if ((mask and 0x800) != 0) {
                platform = "android"
            }
            if ((mask and 0x1000) != 0) {
                sourceTag = HourlyPrizeTileFragment.sourceTag()
                val step = flowIndex + 39
                flowCounter = step % 128
                val parity = step % 2
            }
            if ((mask and 0x2000) != 0) {
                val step = flowIndex + 1
                flowCounter = step % 128
                val parity = step % 2
                appName = "rewarded-play"
            }
            if ((mask and 0x4000) != 0) {
                channel = "rewarded-play"
            }
            if ((0x8000 and mask) != 0) {
                val step = flowCounter + 17
                flowIndex = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                appVersion = "12.11.1"
            }
            if ((mask and 0x10000) != 0) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val seed = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 45).toByte()
                val color = Color.argb(0, 0, 0, 0)
                val chars = charArrayOf()
                val output = arrayOfNulls<Any>(1)
                decode(seed, 32 - color, chars, output)
                extra = (output[0] as String).intern()
            }
            val call: suspend () -> Any? = {
                fragment.updateMemberPii(
                    firstName,
                    lastName,
                    email,
                    phone,
                    birthDate,
                    listener,
                    deviceId,
                    trackerId,
                    versionName,
                    versionCode,
                    locale,
                    platform,
                    sourceTag,
                    appName,
                    channel,
                    appVersion,
                    extra
                )
            }
            val result = call.startCoroutineUninterceptedOrReturn(continuation)
            val exitStep = flowIndex + 27
            flowCounter = exitStep % 128
            if (exitStep % 2 != 0) {
                val trap = 55 / 0
            }
            return result
        }

        @JvmStatic
        fun updateMemberDefault(
            fragment: WebViewFragment,
            name: String?,
            email: String?,
            phone: String?,
            listener: NavControllerExternalSyntheticLambda0?,
            deviceId: String?,
            trackerId: String?,
            versionName: String?,
            versionCode: Int,
            locale: String?,
            platform: String?,
            sourceTag: String?,
            appName: String?,
            channel: String?,
            appVersion: String?,
            extra: String?,
            continuation: Continuation<Any?>,
            mask: Int,
            marker: Any?
        ): Any? {
            val zero = 2 % 2
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateMember")
            }
            val resolvedDeviceId: String?
            if ((mask and 0x10) != 0) {
                resolvedDeviceId = DeviceIdentity.deviceId()
                val step = flowIndex + 91
                flowCounter = step % 128
                if (step % 2 != 0) {
                    val one = 3 / 3
                }
            } else {
                resolvedDeviceId = deviceId
            }
            val resolvedTrackerId: String?
            if ((mask and 0x20) != 0) {
                resolvedTrackerId = AppsFlyerLib.IconCompatParcelizer()
                val step = flowIndex + 19
                flowCounter = step % 128
                val parity = step % 2
            } else {
                resolvedTrackerId = trackerId
            }
            val resolvedVersionName = if ((mask and 0x40) != 0) BuildInfo.versionName() else versionName
            val resolvedVersionCode = if ((mask and 0x80) != 0) BuildInfo.versionCode() else versionCode
            val resolvedLocale = if ((mask and 0x100) != 0) DeviceLocale.current() else locale
            val resolvedPlatform = if ((mask and 0x200) != 0) "android" else platform
            val resolvedSourceTag = if ((mask and 0x400) != 0) HourlyPrizeTileFragment.sourceTag() else sourceTag
            val resolvedAppName: String?
            if ((mask and 0x800) != 0) {
                val step = flowIndex + 77
                flowCounter = step % 128
                val parity = step % 2
                resolvedAppName = "rewarded-play"
            } else {
                resolvedAppName = appName
            }
            val resolvedChannel = if ((mask and 0x1000) != 0) "rewarded-play" else channel
            val resolvedAppVersion: String?
            if ((mask and 0x2000) != 0) {
                val step = flowCounter + 107
                flowIndex = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                resolvedAppVersion = "12.11.1"
            } else {
                resolvedAppVersion = appVersion
            }
            val resolvedExtra: String?
            if ((mask and 0x4000) != 0) {
                val seed = (44 - TextUtils.lastIndexOf("", '0')).toByte()
                val length = TextUtils.indexOf("", "") + 32
                val chars = charArrayOf()
                val output = arrayOfNulls<Any>(1)
                decode(seed, length, chars, output)
                resolvedExtra = (output[0] as String).intern()
            } else {
                resolvedExtra = extra
            }
            val call: suspend () -> Any? = {
                fragment.updateMember(
                    name,
                    email,
                    phone,
                    listener,
                    resolvedDeviceId,
                    resolvedTrackerId,
                    resolvedVersionName,
                    resolvedVersionCode,
                    resolvedLocale,
                    resolvedPlatform,
                    resolvedSourceTag,
                    resolvedAppName,
                    resolvedChannel,
                    resolvedAppVersion,
                    resolvedExtra
                )
            }
            val result = call.startCoroutineUninterceptedOrReturn(continuation)
            val exitStep = flowCounter + 27
            flowIndex = exitStep % 128
            if (exitStep % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return result
        }

        @JvmStatic
        private fun backdateDefault(args: Array<Any?>): Any? {
            val fragment = args[0] as WebViewFragment
            val date = args[1] as String?
            val offset = args[2] as Int?
            var trackerId = args[3] as String?
            val deviceId = args[4] as String?
            val versionName = args[5] as String?
            val versionCode = (args[6] as Number).toInt()
            var locale = args[7] as String?
            val platform = args[8] as String?
            val sourceTag = args[9] as String?
            var appName = args[10] as String?
            val channel = args[11] as String?
            var appVersion = args[12] as String?
            var extra = args[13] as String?
            val continuation = args[14] as Continuation<Any?>
            val mask = (args[15] as Number).toInt()
            val marker = args[16]
            val zero = 2 % 2
            val entryStep = flowCounter + 5
            flowIndex = entryStep % 128
            val entryParity = entryStep % 2
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: backdate")
            }
            if ((mask and 4) != 0) {
                trackerId = AppsFlyerLib.IconCompatParcelizer()
                val step = flowCounter + 37
                flowIndex = step % 128
                if (step % 2 == 0) {
                    val none = 3 / 5
                }
            }
            val resolvedDeviceId = if ((mask and 8) != 0) DeviceIdentity.deviceId() else deviceId
            val resolvedVersionName = if ((mask and 0x10) != 0) BuildInfo.versionName() else versionName
            val resolvedVersionCode = if ((mask and 0x20) != 0) BuildInfo.versionCode() else versionCode
            if ((mask and 0x40) != 0) {
                val step = flowIndex + 87
                flowCounter = step % 128
                val parity = step % 2
                locale = DeviceLocale.current()
            }
            val resolvedPlatform = if ((mask and 0x80) != 0) "android" else platform
            val resolvedSourceTag = if ((mask and 0x100) != 0) HourlyPrizeTileFragment.sourceTag() else sourceTag
            if ((mask and 0x200) != 0) {
                val step = flowIndex + 15
                flowCounter = step % 128
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                appName = "rewarded-play"
            }
            val resolvedChannel = if ((mask and 0x400) != 0) "rewarded-play" else channel
            if ((mask and 0x800) != 0) {
                appVersion = "12.11.1"
            }
            if ((mask and 0x1000) != 0) {
                val step = flowIndex + 109
                flowCounter = step % 128
                val decoded: Any?
                if (step % 2 != 0) {
                    val seed = (1 ushr Gravity.getAbsoluteGravity(1, 1)).toByte()
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val length = 41 % (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                    val chars = charArrayOf()
                    val output = arrayOfNulls<Any>(1)
                    decode(seed, length, chars, output)
                    decoded = output[0]
                } else {
                    val seed = (45 - Gravity.getAbsoluteGravity(0, 0)).toByte()
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val length = 33 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                    val chars = charArrayOf()
                    val output = arrayOfNulls<Any>(1)
                    decode(seed, length, chars, output)
                    decoded = output[0]
                }
                extra = (decoded as String).intern()
            }
            val call: suspend () -> Any? = {
                fragment.backdate(
                    date,
                    offset,
                    trackerId,
                    resolvedDeviceId,
                    resolvedVersionName,
                    resolvedVersionCode,
                    locale,
                    resolvedPlatform,
                    resolvedSourceTag,
                    appName,
                    resolvedChannel,
                    appVersion,
                    extra
                )
            }
            val result = call.startCoroutineUninterceptedOrReturn(continuation)
            val exitStep = flowCounter + 37
            flowIndex = exitStep % 128
            val exitParity = exitStep % 2
            return result
        }

        @JvmStatic
        fun devSignOutDefault(
            fragment: WebViewFragment,
            memberId: String?,
            email: String?,
            token: String?,
            trackerId: String?,
            deviceId: String?,
            versionName: String?,
            versionCode: Int,
            locale: String?,
            platform: String?,
            sourceTag: String?,
            appName: String?,
            channel: String?,
            appVersion: String?,
            extra: String?,
            continuation: Continuation<Any?>,
            mask: Int,
            marker: Any?
        ): Any? {
            val zero = 2 % 2
            val entryStep = flowCounter + 99
            flowIndex = entryStep % 128
            val entryParity = entryStep % 2
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: devSignOut")
            }
            val resolvedTrackerId = if ((mask and 8) != 0) AppsFlyerLib.IconCompatParcelizer() else trackerId
            val resolvedDeviceId: String?
            if ((mask and 0x10) != 0) {
                resolvedDeviceId = DeviceIdentity.deviceId()
                val step = flowIndex + 113
                flowCounter = step % 128
                val parity = step % 2
            } else {
                resolvedDeviceId = deviceId
            }
            val resolvedVersionName: String?
            if ((mask and 0x20) != 0) {
                resolvedVersionName = BuildInfo.versionName()
                val step = flowIndex + 121
                flowCounter = step % 128
                val parity = step % 2
            } else {
                resolvedVersionName = versionName
            }
            val resolvedVersionCode = if ((mask and 0x40) != 0) BuildInfo.versionCode() else versionCode
            val resolvedLocale: String?
            if ((mask and 0x80) != 0) {
                val step = flowCounter + 75
                flowIndex = step % 128
                if (step % 2 == 0) {
                    DeviceLocale.current()
                    throw NullPointerException()
                }
                resolvedLocale = DeviceLocale.current()
            } else {
                resolvedLocale = locale
            }
            val resolvedPlatform = if ((mask and 0x100) != 0) "android" else platform
            val resolvedSourceTag = if ((mask and 0x200) != 0) HourlyPrizeTileFragment.sourceTag() else sourceTag
            val resolvedAppName = if ((mask and 0x400) != 0) "rewarded-play" else appName
            val resolvedChannel = if ((mask and 0x800) != 0) "rewarded-play" else channel
            val resolvedAppVersion: String?
            if ((mask and 0x1000) != 0) {
                val step = flowIndex + 59
                flowCounter = step % 128
                val parity = step % 2
                resolvedAppVersion = "12.11.1"
            } else {
                resolvedAppVersion = appVersion
            }
            val resolvedExtra: String?
            if ((mask and 0x2000) != 0) {
                val step = flowCounter + 27
                flowIndex = step % 128
                val decoded: Any?
                if (step % 2 == 0) {
                    val seed = (View.resolveSizeAndState(1, 1, 0) + 85).toByte()
                    val length = 46 % KeyEvent.keyCodeFromString("")
                    val chars = charArrayOf()
                    val output = arrayOfNulls<Any>(1)
                    decode(seed, length, chars, output)
                    decoded = output[0]
                } else {
                    val seed = (45 - View.resolveSizeAndState(0, 0, 0)).toByte()
                    val length = 32 - KeyEvent.keyCodeFromString("")
                    val chars = charArrayOf()
                    val output = arrayOfNulls<Any>(1)
                    decode(seed, length, chars, output)
                    decoded = output[0]
                }
                resolvedExtra = (decoded as String).intern()
            } else {
                resolvedExtra = extra
            }
            val call: suspend () -> Any? = {
                fragment.devSignOut(
                    memberId,
                    email,
                    token,
                    resolvedTrackerId,
                    resolvedDeviceId,
                    resolvedVersionName,
                    resolvedVersionCode,
                    resolvedLocale,
                    resolvedPlatform,
                    resolvedSourceTag,
                    resolvedAppName,
                    resolvedChannel,
                    resolvedAppVersion,
                    resolvedExtra
                )
            }
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
