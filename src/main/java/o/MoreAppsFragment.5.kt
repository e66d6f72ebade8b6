package o

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.coroutines.Continuation

interface MoreAppsFragment {

    // Fills in the default arguments of the interface's calls and forwards them.
    object DefaultImpls {
        // Counters that drive the alternating branch checks below.
        private var guardCounter = 0
        private var guardState = 0
        private var seed = 0L

        // Unpacks the arguments for setPostback from an array.
        @JvmStatic
        private fun setPostbackDefaults(args: Array<Any?>): Any? {
            val thisObj = args[0] as MoreAppsFragment
            val id = args[1] as String?
            val key = args[2] as String?
            val appsFlyerId = args[3] as String?
            val advertisingId = args[4] as String?
            var timeZoneId = args[5] as String?
            val timeZoneOffset = (args[6] as Number).toInt()
            var locale = args[7] as String?
            val platform = args[8] as String?
            val sdkRelease = args[9] as String?
            val appName = args[10] as String?
            var appPackage = args[11] as String?
            val appVersion = args[12] as String?
            var extraValue = args[13] as String?
            @Suppress("UNCHECKED_CAST")
            val continuation = args[14] as Continuation<Any?>?
            val mask = (args[15] as Number).toInt()
            val marker = args[16]
            val unusedParity = 2 % 2
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setPostback")
            }
            val step = guardCounter + 115
            guardState = step % 128
            val stepParity = step % 2
            val appsFlyerIdValue = if ((mask and 4) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
            val advertisingIdValue = if ((mask and 8) != 0) AdvertisingIdProvider.advertisingId() else advertisingId
            if ((mask and 0x10) != 0) {
                timeZoneId = TimeZoneProvider.timeZoneId()
                val next = guardCounter + 37
                guardState = next % 128
                val nextParity = next % 2
            }
            val timeZoneOffsetValue = if ((mask and 0x20) != 0) TimeZoneProvider.timeZoneOffset() else timeZoneOffset
            if ((mask and 0x40) != 0) {
                val next = guardCounter + 99
                guardState = next % 128
                if (next % 2 == 0) {
                    LocaleProvider.locale()
                    throw NullPointerException()
                }
                locale = LocaleProvider.locale()
            }
            val platformValue = if ((mask and 0x80) != 0) "android" else platform
            val sdkReleaseValue = if ((mask and 0x100) != 0) HourlyPrizeTileFragment.sdkRelease() else sdkRelease
            val appNameValue = if ((mask and 0x200) != 0) "rewarded-play" else appName
            if ((mask and 0x400) != 0) {
                val next = guardCounter + 17
                guardState = next % 128
                if (next % 2 == 0) {
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                appPackage = "rewarded-play"
            }
            val appVersionValue = if ((mask and 0x800) != 0) "12.11.1" else appVersion
            if ((mask and 0x1000) != 0) {
                val next = guardCounter + 47
                guardState = next % 128
                val decoded: Any?
                if (next % 2 == 0) {
                    val chars = charArrayOf()
                    val decodeKey = 11935 shl TextUtils.getOffsetBefore("", 1)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(chars, decodeKey, out)
                    decoded = out[0]
                } else {
                    val chars = charArrayOf()
                    val decodeKey = TextUtils.getOffsetBefore("", 0) + 19373
                    val out = arrayOfNulls<Any>(1)
                    decodeString(chars, decodeKey, out)
                    decoded = out[0]
                }
                extraValue = (decoded as String).intern()
            }
            return thisObj.setPostback(
                id,
                key,
                appsFlyerIdValue,
                advertisingIdValue,
                timeZoneId,
                timeZoneOffsetValue,
                locale,
                platformValue,
                sdkReleaseValue,
                appNameValue,
                appPackage,
                appVersionValue,
                extraValue,
                continuation
            )
        }

        @JvmStatic
        fun updateInstalledAppDefaults(
            thisObj: MoreAppsFragment,
            id: String?,
            key: String?,
            value: String?,
            kind: String?,
            viewModelStore: ViewModelStore?,
            appsFlyerId: String?,
            advertisingId: String?,
            timeZoneId: String?,
            timeZoneOffset: Int,
            locale: String?,
            platform: String?,
            sdkRelease: String?,
            appName: String?,
            appPackage: String?,
            appVersion: String?,
            extraValue: String?,
            continuation: Continuation<Any?>?,
            mask: Int,
            marker: Any?
        ): Any? {
            val unusedParity = 2 % 2
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateInstalledApp")
            }
            val step = guardState + 25
            var state = step % 128
            guardCounter = state
            val stepParity = step % 2
            val appsFlyerIdValue: String?
            if ((mask and 0x20) != 0) {
                state += 33
                guardState = state % 128
                if (state % 2 == 0) {
                    appsFlyerIdValue = AppsFlyerLib.IconCompatParcelizer()
                    val trap = 75 / 0
                } else {
                    appsFlyerIdValue = AppsFlyerLib.IconCompatParcelizer()
                }
            } else {
                appsFlyerIdValue = appsFlyerId
            }
            val advertisingIdValue: String?
            if ((mask and 0x40) != 0) {
                val next = guardCounter + 1
                guardState = next % 128
                if (next % 2 == 0) {
                    AdvertisingIdProvider.advertisingId()
                    throw NullPointerException()
                }
                advertisingIdValue = AdvertisingIdProvider.advertisingId()
            } else {
                advertisingIdValue = advertisingId
            }
            val timeZoneIdValue = if ((mask and 0x80) != 0) TimeZoneProvider.timeZoneId() else timeZoneId
            val timeZoneOffsetValue = if ((mask and 0x100) != 0) TimeZoneProvider.timeZoneOffset() else timeZoneOffset
            val localeValue: String?
            if ((mask and 0x200) != 0) {
                val next = guardState + 89
                guardCounter = next % 128
                val nextParity = next % 2
                localeValue = LocaleProvider.locale()
            } else {
                localeValue = locale
            }
            val platformValue = if ((mask and 0x400) != 0) "android" else platform
            val sdkReleaseValue = if ((mask and 0x800) != 0) HourlyPrizeTileFragment.sdkRelease() else sdkRelease
            val appNameValue = if ((mask and 0x1000) != 0) "rewarded-play" else appName
            val appPackageValue: String?
            if ((mask and 0x2000) != 0) {
                val next = guardState + 87
                guardCounter = next % 128
                val nextParity = next % 2
                appPackageValue = "rewarded-play"
            } else {
                appPackageValue = appPackage
            }
            val appVersionValue = if ((mask and 0x4000) != 0) "12.11.1" else appVersion
            val extraValueValue: String?
            if ((mask and 0x8000) != 0) {
                val chars = charArrayOf()
                val decodeKey = 19373 - KeyEvent.normalizeMetaState(0)
                val out = arrayOfNulls<Any>(1)
                decodeString(chars, decodeKey, out)
                extraValueValue = (out[0] as String).intern()
            } else {
                extraValueValue = extraValue
            }
            return thisObj.updateInstalledApp(
                id,
                key,
                value,
                kind,
                viewModelStore,
                appsFlyerIdValue,
                advertisingIdValue,
                timeZoneIdValue,
                timeZoneOffsetValue,
                localeValue,
                platformValue,
                sdkReleaseValue,
                appNameValue,
                appPackageValue,
                appVersionValue,
                extraValueValue,
                continuation
            )
        }

        @JvmStatic
        fun reportUninstallAppDefaults(
            thisObj: MoreAppsFragment,
            id: String?,
            key: String?,
            value: String?,
            kind: String?,
            appsFlyerId: String?,
            advertisingId: String?,
            timeZoneId: String?,
            timeZoneOffset: Int,
            locale: String?,
            platform: String?,
            sdkRelease: String?,
            appName: String?,
            appPackage: String?,
            appVersion: String?,
            extraValue: String?,
            continuation: Continuation<Any?>?,
            mask: Int,
            marker: Any?
        ): Any? {
            val unusedParity = 2 % 2
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportUninstallApp")
            }
            val appsFlyerIdValue = if ((mask and 0x10) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
            val advertisingIdValue = if ((mask and 0x20) != 0) AdvertisingIdProvider.advertisingId() else advertisingId
            val timeZoneIdValue = if ((mask and 0x40) != 0) TimeZoneProvider.timeZoneId() else timeZoneId
            var timeZoneOffsetValue = timeZoneOffset
            if ((mask and 0x80) != 0) {
                timeZoneOffsetValue = TimeZoneProvider.timeZoneOffset()
                val next = guardState + 15
                guardCounter = next % 128
                val nextParity = next % 2
            }
            val localeValue: String?
            if ((mask and 0x100) != 0) {
                val next = guardCounter + 115
                guardState = next % 128
                val nextParity = next % 2
                localeValue = LocaleProvider.locale()
            } else {
                localeValue = locale
            }
            val platformValue = if ((mask and 0x200) != 0) "android" else platform
            val sdkReleaseValue = if ((mask and 0x400) != 0) HourlyPrizeTileFragment.sdkRelease() else sdkRelease
            val appNameValue = if ((mask and 0x800) != 0) "rewarded-play" else appName
            val appPackageValue = if ((mask and 0x1000) != 0) "rewarded-play" else appPackage
            val appVersionValue = if ((mask and 0x2000) != 0) "12.11.1" else appVersion
            val extraValueValue: String?
            if ((mask and 0x4000) != 0) {
                val chars = charArrayOf()
                val decodeKey = (ViewConfiguration.getTouchSlop() shr 8) + 19373
                val out = arrayOfNulls<Any>(1)
                decodeString(chars, decodeKey, out)
                extraValueValue = (out[0] as String).intern()
            } else {
                extraValueValue = extraValue
            }
            return thisObj.reportUninstallApp(
                id,
                key,
                value,
                kind,
                appsFlyerIdValue,
                advertisingIdValue,
                timeZoneIdValue,
                timeZoneOffsetValue,
                localeValue,
                platformValue,
                sdkReleaseValue,
                appNameValue,
                appPackageValue,
                appVersionValue,
                extraValueValue,
                continuation
            )
        }

        @JvmStatic
        fun postActionDefaults(
            thisObj: MoreAppsFragment,
            id: String?,
            key: String?,
            value: String?,
            unreportedUninstallData: AudioAttributesImplBase?,
            appsFlyerId: String?,
            advertisingId: String?,
            timeZoneId: String?,
            timeZoneOffset: Int,
            locale: String?,
            platform: String?,
            sdkRelease: String?,
            appName: String?,
            appPackage: String?,
            appVersion: String?,
            extraValue: String?,
            continuation: Continuation<Any?>?,
            mask: Int,
            marker: Any?
        ): Any? {
            val unusedParity = 2 % 2
            val step = guardState + 111
            guardCounter = step % 128
            if (step % 2 != 0) {
                val trap = 83 / 0
            }
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postAction")
            }
            val appsFlyerIdValue = if ((mask and 0x10) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
            val advertisingIdValue: String?
            if ((mask and 0x20) != 0) {
                val next = guardCounter + 113
                guardState = next % 128
                val nextParity = next % 2
                advertisingIdValue = AdvertisingIdProvider.advertisingId()
            } else {
                advertisingIdValue = advertisingId
            }
            val timeZoneIdValue: String?
            if ((mask and 0x40) != 0) {
                val next = guardCounter + 91
                guardState = next % 128
                if (next % 2 == 0) {
                    TimeZoneProvider.timeZoneId()
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                timeZoneIdValue = TimeZoneProvider.timeZoneId()
            } else {
                timeZoneIdValue = timeZoneId
            }
            val timeZoneOffsetValue = if ((mask and 0x80) != 0) TimeZoneProvider.timeZoneOffset() else timeZoneOffset
            val localeValue = if ((mask and 0x100) != 0) LocaleProvider.locale() else locale
            val platformValue: String?
            if ((mask and 0x200) != 0) {
                val next = guardCounter + 93
                guardState = next % 128
                val nextParity = next % 2
                platformValue = "android"
            } else {
                platformValue = platform
            }
            val sdkReleaseValue = if ((mask and 0x400) != 0) HourlyPrizeTileFragment.sdkRelease() else sdkRelease
            val appNameValue = if ((mask and 0x800) != 0) "rewarded-play" else appName
            val appPackageValue = if ((mask and 0x1000) != 0) "rewarded-play" else appPackage
            val appVersionValue = if ((mask and 0x2000) != 0) "12.11.1" else appVersion
            val extraValueValue: String?
            if ((mask and 0x4000) != 0) {
                val chars = charArrayOf()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val decodeKey = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 19373
                val out = arrayOfNulls<Any>(1)
                decodeString(chars, decodeKey, out)
                extraValueValue = (out[0] as String).intern()
            } else {
                extraValueValue = extraValue
            }
            return thisObj.postAction(
                id,
                key,
                value,
                unreportedUninstallData,
                appsFlyerIdValue,
                advertisingIdValue,
                timeZoneIdValue,
                timeZoneOffsetValue,
                localeValue,
                platformValue,
                sdkReleaseValue,
                appNameValue,
                appPackageValue,
                appVersionValue,
                extraValueValue,
                continuation
            )
        }

        @JvmStatic
        fun getInstalledAppPreviewDefaults(
            thisObj: MoreAppsFragment,
            id: String?,
            appsFlyerId: String?,
            advertisingId: String?,
            timeZoneId: String?,
            timeZoneOffset: Int,
            locale: String?,
            platform: String?,
            sdkRelease: String?,
            appName: String?,
            appPackage: String?,
            appVersion: String?,
            extraValue: String?,
            continuation: Continuation<Any?>?,
            mask: Int,
            marker: Any?
        ): Any? {
            val unusedParity = 2 % 2
            var counter = guardState
            val step = counter + 123
            guardCounter = step % 128
            val stepParity = step % 2
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInstalledAppPreview")
            }
            counter += 119
            guardCounter = counter % 128
            val appsFlyerIdValue = if (if (counter % 2 != 0) (mask and 2) != 0 else (mask and 2) != 0) AppsFlyerLib.IconCompatParcelizer()
                    else appsFlyerId
            val advertisingIdValue = if ((mask and 4) != 0) AdvertisingIdProvider.advertisingId() else advertisingId
            val timeZoneIdValue: String?
            if ((mask and 8) != 0) {
                val next = guardState + 19
                guardCounter = next % 128
                if (next % 2 != 0) {
                    TimeZoneProvider.timeZoneId()
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                timeZoneIdValue = TimeZoneProvider.timeZoneId()
            } else {
                timeZoneIdValue = timeZoneId
            }
            var timeZoneOffsetValue = timeZoneOffset
            if ((mask and 0x10) != 0) {
                val next = guardCounter + 25
                guardState = next % 128
                if (next % 2 == 0) {
                    TimeZoneProvider.timeZoneOffset()
                    throw NullPointerException()
                }
                timeZoneOffsetValue = TimeZoneProvider.timeZoneOffset()
            }
            val localeValue = if ((mask and 0x20) != 0) LocaleProvider.locale() else locale
            val platformValue: String?
            if ((mask and 0x40) != 0) {
                val next = guardState + 49
                guardCounter = next % 128
                val nextParity = next % 2
                platformValue = "android"
            } else {
                platformValue = platform
            }
            val sdkReleaseValue: String?
            if ((mask and 0x80) != 0) {
                val next = guardCounter + 17
                guardState = next % 128
                val nextParity = next % 2
                sdkReleaseValue = HourlyPrizeTileFragment.sdkRelease()
                val after = guardCounter + 35
                guardState = after % 128
                val afterParity = after % 2
            } else {
                sdkReleaseValue = sdkRelease
            }
            val appNameValue: String?
            if ((mask and 0x100) != 0) {
                val next = guardState + 95
                guardCounter = next % 128
                val nextParity = next % 2
                appNameValue = "rewarded-play"
            } else {
                appNameValue = appName
            }
            val appPackageValue = if ((mask and 0x200) != 0) "rewarded-play" else appPackage
            val appVersionValue: String?
            if ((mask and 0x400) != 0) {
                val next = guardState + 23
                guardCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                appVersionValue = "12.11.1"
            } else {
                appVersionValue = appVersion
            }
            val extraValueValue: String?
            if ((mask and 0x800) != 0) {
                val next = guardCounter + 101
                guardState = next % 128
                val decoded: Any?
                if (next % 2 == 0) {
                    val chars = charArrayOf()
                    val decodeKey = 14802 % ImageFormat.getBitsPerPixel(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(chars, decodeKey, out)
                    decoded = out[0]
                } else {
                    val chars = charArrayOf()
                    val decodeKey = 19372 - ImageFormat.getBitsPerPixel(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(chars, decodeKey, out)
                    decoded = out[0]
                }
                extraValueValue = (decoded as String).intern()
            } else {
                extraValueValue = extraValue
            }
            return thisObj.getInstalledAppPreview(
                id,
                appsFlyerIdValue,
                advertisingIdValue,
                timeZoneIdValue,
                timeZoneOffsetValue,
                localeValue,
                platformValue,
                sdkReleaseValue,
                appNameValue,
                appPackageValue,
                appVersionValue,
                extraValueValue,
                continuation
            )
        }
    }
}
