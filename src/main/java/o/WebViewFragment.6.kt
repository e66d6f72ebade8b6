package o

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.coroutines.Continuation

interface WebViewFragment {

    // Fills in the default argument values selected by the mask, then delegates to the interface methods.
    class Defaults {

        companion object {
            private var flowIndex = 0
            private var flowState = 0
            private var charTable: CharArray? = null
            private var charKey = '\u0000'

            @JvmStatic
            fun `getRedemptions$default`(
                fragment: WebViewFragment, token: String?, accountId: String?, programId: String?, timestamp: Long,
                appVersion: String?, deviceId: String?, timeZoneId: String?, zoneOffset: Int, countryCode: String?,
                os: String?, platform: String?, product: String?, clientVersion: String?, tag: String?,
                continuation: Continuation<Any?>, mask: Int, marker: Any?
            ): Any? {
                val seed = 2 % 2
                if (marker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRedemptions")
                }
                val versionValue = if ((mask and 0x10) != 0) onConversionDataSuccess.appVersion() else appVersion
                val idValue: String?
                if ((mask and 0x20) != 0) {
                    val step = flowIndex + 97
                    flowState = step % 128
                    val parity = step % 2
                    idValue = AppsFlyerLib.deviceId()
                } else {
                    idValue = deviceId
                }
                val zoneValue = if ((mask and 0x40) != 0) setPluginInfo.timeZoneId() else timeZoneId
                val offsetValue = if ((mask and 0x80) != 0) setPluginInfo.zoneOffset() else zoneOffset
                val countryValue: String?
                if ((mask and 0x100) != 0) {
                    val step = flowState + 93
                    flowIndex = step % 128
                    val parity = step % 2
                    countryValue = logLocation.countryCode()
                } else {
                    countryValue = countryCode
                }
                val osValue: String?
                if ((mask and 0x200) != 0) {
                    val step = flowIndex + 87
                    flowState = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    osValue = "android"
                } else {
                    osValue = os
                }
                val platformValue = if ((mask and 0x400) != 0) HourlyPrizeTileFragment.platform() else platform
                val productValue: String?
                if ((mask and 0x800) != 0) {
                    val step = flowState + 57
                    flowIndex = step % 128
                    val parity = step % 2
                    productValue = "rewarded-play"
                } else {
                    productValue = product
                }
                val clientVersionValue = if ((mask and 0x1000) != 0) "12.11.1" else clientVersion
                val tagValue: String?
                if ((mask and 0x2000) != 0) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val key = (46 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toByte()
                    val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 32
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(key, length, chars, result)
                    tagValue = (result[0] as String).intern()
                } else {
                    tagValue = tag
                }
                return fragment.getRedemptions(token, accountId, programId, timestamp, versionValue, idValue, zoneValue,
                    offsetValue, countryValue, osValue, platformValue, productValue, clientVersionValue, tagValue,
                    continuation)
            }

            @JvmStatic
            fun `getRedemption$default`(
                fragment: WebViewFragment, token: String?, accountId: String?, programId: String?,
                redemptionId: String?, deviceId: String?, timeZoneId: String?, zoneOffset: Int, countryCode: String?,
                os: String?, platform: String?, product: String?, clientVersion: String?, tag: String?,
                continuation: Continuation<Any?>, mask: Int, marker: Any?
            ): Any? {
                val seed = 2 % 2
                var index = flowIndex
                val entry = index + 87
                flowState = entry % 128
                if (entry % 2 == 0) {
                    throw NullPointerException()
                }
                if (marker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRedemption")
                }
                val idValue: String?
                if ((mask and 0x10) != 0) {
                    index += 5
                    flowState = index % 128
                    val parity = index % 2
                    idValue = AppsFlyerLib.deviceId()
                } else {
                    idValue = deviceId
                }
                val zoneValue = if ((mask and 0x20) != 0) setPluginInfo.timeZoneId() else timeZoneId
                var offsetValue = zoneOffset
                if ((mask and 0x40) != 0) {
                    offsetValue = setPluginInfo.zoneOffset()
                    val step = flowState + 123
                    flowIndex = step % 128
                    val parity = step % 2
                }
                val countryValue: String?
                if ((mask and 0x80) != 0) {
                    val step = flowState + 53
                    flowIndex = step % 128
                    if (step % 2 != 0) {
                        logLocation.countryCode()
                        throw NullPointerException()
                    }
                    countryValue = logLocation.countryCode()
                } else {
                    countryValue = countryCode
                }
                val osValue = if ((mask and 0x100) != 0) "android" else os
                val platformValue = if ((mask and 0x200) != 0) HourlyPrizeTileFragment.platform() else platform
                val productValue: String?
                if ((mask and 0x400) != 0) {
                    val step = flowIndex + 101
                    flowState = step % 128
                    val parity = step % 2
                    productValue = "rewarded-play"
                } else {
                    productValue = product
                }
                val clientVersionValue = if ((mask and 0x800) != 0) "12.11.1" else clientVersion
                val tagValue: String?
                if ((mask and 0x1000) != 0) {
                    val key = (TextUtils.indexOf("", '0', 0) + 46).toByte()
                    val length = 32 - View.getDefaultSize(0, 0)
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(key, length, chars, result)
                    tagValue = (result[0] as String).intern()
                } else {
                    tagValue = tag
                }
                return fragment.getRedemption(token, accountId, programId, redemptionId, idValue, zoneValue,
                    offsetValue, countryValue, osValue, platformValue, productValue, clientVersionValue, tagValue,
                    continuation)
            }

            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            private fun `archiveRedemption$default`(args: Array<Any?>): Any? {
                val fragment = args[0] as WebViewFragment
                val token = args[1] as String?
                val accountId = args[2] as String?
                val programId = args[3] as String?
                val redemptionId = args[4] as String?
                var archived = args[5] as Boolean?
                val deviceId = args[6] as String?
                var timeZoneId = args[7] as String?
                var zoneOffset = (args[8] as Number).toInt()
                var countryCode = args[9] as String?
                var os = args[10] as String?
                var platform = args[11] as String?
                var product = args[12] as String?
                var clientVersion = args[13] as String?
                var tag = args[14] as String?
                val continuation = args[15] as Continuation<Any?>
                val mask = (args[16] as Number).toInt()
                val marker = args[17]
                val seed = 2 % 2
                if (marker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: archiveRedemption")
                }
                val entry = flowIndex + 91
                flowState = entry % 128
                if (if (entry % 2 == 0) (mask and 0x59) != 0 else (mask and 0x10) != 0) {
                    archived = false
                }
                val idValue = if ((mask and 0x20) != 0) AppsFlyerLib.deviceId() else deviceId
                if ((mask and 0x40) != 0) {
                    val step = flowState + 27
                    flowIndex = step % 128
                    if (step % 2 != 0) {
                        setPluginInfo.timeZoneId()
                        throw NullPointerException()
                    }
                    timeZoneId = setPluginInfo.timeZoneId()
                }
                if ((mask and 0x80) != 0) {
                    zoneOffset = setPluginInfo.zoneOffset()
                }
                if ((mask and 0x100) != 0) {
                    countryCode = logLocation.countryCode()
                    val step = flowState + 43
                    flowIndex = step % 128
                    if (step % 2 != 0) {
                        val filler = 4 / 3
                    }
                }
                if ((mask and 0x200) != 0) {
                    os = "android"
                }
                if ((mask and 0x400) != 0) {
                    val step = flowState + 75
                    flowIndex = step % 128
                    val parity = step % 2
                    platform = HourlyPrizeTileFragment.platform()
                }
                if ((mask and 0x800) != 0) {
                    val step = flowIndex + 97
                    flowState = step % 128
                    val parity = step % 2
                    product = "rewarded-play"
                }
                if ((mask and 0x1000) != 0) {
                    clientVersion = "12.11.1"
                }
                if ((mask and 0x2000) != 0) {
                    val key = (45 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
                    val length = TextUtils.lastIndexOf("", '0', 0, 0) + 33
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(key, length, chars, result)
                    tag = (result[0] as String).intern()
                }
                return fragment.archiveRedemption(token, accountId, programId, redemptionId, archived, idValue,
                    timeZoneId, zoneOffset, countryCode, os, platform, product, clientVersion, tag, continuation)
            }

            @JvmStatic
            fun `getArchivedRedemptions$default`(
                fragment: WebViewFragment, token: String?, accountId: String?, programId: String?, deviceId: String?,
                timeZoneId: String?, zoneOffset: Int, countryCode: String?, os: String?, platform: String?,
                product: String?, clientVersion: String?, tag: String?,
                continuation: Continuation<Any?>, mask: Int, marker: Any?
            ): Any? {
                val seed = 2 % 2
                if (marker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArchivedRedemptions")
                }
                val idValue = if ((mask and 8) != 0) AppsFlyerLib.deviceId() else deviceId
                val zoneValue: String?
                if ((mask and 0x10) != 0) {
                    zoneValue = setPluginInfo.timeZoneId()
                    val step = flowState + 21
                    flowIndex = step % 128
                    val parity = step % 2
                } else {
                    zoneValue = timeZoneId
                }
                var offsetValue = zoneOffset
                if ((mask and 0x20) != 0) {
                    val step = flowState + 11
                    flowIndex = step % 128
                    val parity = step % 2
                    offsetValue = setPluginInfo.zoneOffset()
                }
                val countryValue = if ((mask and 0x40) != 0) logLocation.countryCode() else countryCode
                val osValue = if ((mask and 0x80) != 0) "android" else os
                val platformValue = if ((mask and 0x100) != 0) HourlyPrizeTileFragment.platform() else platform
                val productValue = if ((mask and 0x200) != 0) "rewarded-play" else product
                val clientVersionValue: String?
                if ((mask and 0x400) != 0) {
                    val index = flowIndex
                    val firstStep = index + 53
                    flowState = firstStep % 128
                    val firstParity = firstStep % 2
                    val secondStep = index + 85
                    flowState = secondStep % 128
                    val secondParity = secondStep % 2
                    clientVersionValue = "12.11.1"
                } else {
                    clientVersionValue = clientVersion
                }
                val tagValue: String?
                if ((mask and 0x800) != 0) {
                    val key = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 45).toByte()
                    val length = Drawable.resolveOpacity(0, 0) + 32
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(key, length, chars, result)
                    tagValue = (result[0] as String).intern()
                } else {
                    tagValue = tag
                }
                return fragment.getArchivedRedemptions(token, accountId, programId, idValue, zoneValue, offsetValue,
                    countryValue, osValue, platformValue, productValue, clientVersionValue, tagValue, continuation)
            }

            @JvmStatic
            fun `saveRedemption$default`(
                fragment: WebViewFragment, token: String?, accountId: String?, programId: String?,
                redeemRequest: RedeemRequest?, redemptionId: String?, timestamp: Long, appVersion: String?,
                deviceId: String?, timeZoneId: String?, zoneOffset: Int, countryCode: String?, os: String?,
                platform: String?, product: String?, source: String?, clientVersion: String?, tag: String?,
                continuation: Continuation<Any?>, mask: Int, marker: Any?
            ): Any? {
                val seed = 2 % 2
                var index = flowIndex
                val entry = index + 101
                flowState = entry % 128
                if (entry % 2 == 0) {
                    val trap = 44 / 0
                }
                if (marker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveRedemption")
                }
                index += 99
                flowState = index % 128
                val parity = index % 2
                val versionValue = if ((mask and 0x40) != 0) onConversionDataSuccess.appVersion() else appVersion
                val idValue = if ((mask and 0x80) != 0) AppsFlyerLib.deviceId() else deviceId
                val zoneValue = if ((mask and 0x100) != 0) setPluginInfo.timeZoneId() else timeZoneId
                val offsetValue = if ((mask and 0x200) != 0) setPluginInfo.zoneOffset() else zoneOffset
                val countryValue = if ((mask and 0x400) != 0) logLocation.countryCode() else countryCode
                val osValue: String?
                if ((mask and 0x800) != 0) {
                    val step = flowIndex + 83
                    flowState = step % 128
                    val stepParity = step % 2
                    osValue = "android"
                } else {
                    osValue = os
                }
                val platformValue = if ((mask and 0x1000) != 0) HourlyPrizeTileFragment.platform() else platform
                val productValue: String?
                if ((mask and 0x2000) != 0) {
                    val step = flowState + 17
                    flowIndex = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    productValue = "rewarded-play"
                } else {
                    productValue = product
                }
                val sourceValue = if ((mask and 0x4000) != 0) "rewarded-play" else source
                val clientVersionValue: String?
                if ((0x8000 and mask) != 0) {
                    val current = flowIndex
                    val firstStep = current + 71
                    flowState = firstStep % 128
                    val firstParity = firstStep % 2
                    val secondStep = current + 95
                    flowState = secondStep % 128
                    val secondParity = secondStep % 2
                    clientVersionValue = "12.11.1"
                } else {
                    clientVersionValue = clientVersion
                }
                val tagValue: String?
                if ((mask and 0x10000) != 0) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val key = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 44).toByte()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val length = 33 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(key, length, chars, result)
                    tagValue = (result[0] as String).intern()
                } else {
                    tagValue = tag
                }
                val response = fragment.saveRedemption(token, accountId, programId, redeemRequest, redemptionId,
                    timestamp, versionValue, idValue, zoneValue, offsetValue, countryValue, osValue, platformValue,
                    productValue, sourceValue, clientVersionValue, tagValue, continuation)
                val exitStep = flowState + 101
                flowIndex = exitStep % 128
                if (exitStep % 2 != 0) {
                    val trap = 20 / 0
                }
                return response
            }

            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            private fun `getMemberTermsStatus$default`(args: Array<Any?>): Any? {
                val fragment = args[0] as WebViewFragment
                val token = args[1] as String?
                var appVersion = args[2] as String?
                var deviceId = args[3] as String?
                var timeZoneId = args[4] as String?
                var zoneOffset = (args[5] as Number).toInt()
                var countryCode = args[6] as String?
                var os = args[7] as String?
                val platform = args[8] as String?
                var product = args[9] as String?
                var source = args[10] as String?
                var clientVersion = args[11] as String?
                var tag = args[12] as String?
                val continuation = args[13] as Continuation<Any?>
                val mask = (args[14] as Number).toInt()
                val marker = args[15]
                val seed = 2 % 2
                if (marker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMemberTermsStatus")
                }
                if ((mask and 2) != 0) {
                    appVersion = onConversionDataSuccess.appVersion()
                }
                if ((mask and 4) != 0) {
                    deviceId = AppsFlyerLib.deviceId()
                }
                if ((mask and 8) != 0) {
                    timeZoneId = setPluginInfo.timeZoneId()
                }
                if ((mask and 0x10) != 0) {
                    zoneOffset = setPluginInfo.zoneOffset()
                }
                if ((mask and 0x20) != 0) {
                    countryCode = logLocation.countryCode()
                }
                if ((mask and 0x40) != 0) {
                    val step = flowState + 19
                    flowIndex = step % 128
                    val parity = step % 2
                    os = "android"
                }
                val platformValue = if ((mask and 0x80) != 0) HourlyPrizeTileFragment.platform() else platform
                if ((mask and 0x100) != 0) {
                    val step = flowState + 69
                    flowIndex = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    product = "rewarded-play"
                }
                if ((mask and 0x200) != 0) {
                    val firstStep = flowIndex + 97
                    flowState = firstStep % 128
                    val state = flowState
                    val firstParity = firstStep % 2
                    val secondStep = state + 113
                    flowIndex = secondStep % 128
                    val secondParity = secondStep % 2
                    source = "rewarded-play"
                }
                if ((mask and 0x400) != 0) {
                    val step = flowState + 73
                    flowIndex = step % 128
                    val parity = step % 2
                    clientVersion = "12.11.1"
                }
                if ((mask and 0x800) != 0) {
                    val step = flowIndex + 119
                    flowState = step % 128
                    val decoded: Any?
                    if (step % 2 == 0) {
                        val key = (6 shl (ViewConfiguration.getScrollDefaultDelay() - 81)).toByte()
                        val length = 95 shl TextUtils.indexOf("", "", 0, 0)
                        val chars = charArrayOf()
                        val result = arrayOfNulls<Any>(1)
                        decodeChars(key, length, chars, result)
                        decoded = result[0]
                    } else {
                        val key = (45 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte()
                        val length = TextUtils.indexOf("", "", 0, 0) + 32
                        val chars = charArrayOf()
                        val result = arrayOfNulls<Any>(1)
                        decodeChars(key, length, chars, result)
                        decoded = result[0]
                    }
                    tag = (decoded as String).intern()
                }
                return fragment.getMemberTermsStatus(token, appVersion, deviceId, timeZoneId, zoneOffset, countryCode,
                    os, platformValue, product, source, clientVersion, tag, continuation)
            }
        }
    }
}
