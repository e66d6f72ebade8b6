package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.coroutines.Continuation

interface WebViewFragment {

    /**
     * Static helpers that fill in the omitted arguments selected by the bit mask and then
     * delegate to the fragment's request functions.
     */
    class DefaultArguments {
        companion object {

            // Counters stepped on the branches below; they only steer which path is taken.
            private var branchState = 0
            private var pathState = 0

            // Tables used when decoding the hidden default strings.
            private var decodeTable: CharArray? = null
            private var decodeKey = '\u0000'

            @JvmStatic
            fun confirmCodeDefault(
                fragment: WebViewFragment,
                first: String,
                second: String,
                third: String,
                fourth: String,
                fifth: String,
                sixth: String,
                advertisingId: String,
                appsFlyerId: String,
                timeZoneId: String,
                utcOffsetMinutes: Int,
                country: String,
                platform: String,
                osVersion: String,
                appName: String,
                appVariant: String,
                appVersion: String,
                decodedValue: String,
                continuation: Continuation<Any?>,
                defaultMask: Int,
                superCall: Any?
            ): Any? {
                val parity = 2 % 2
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: confirmCode")
                }
                val resolvedAdvertisingId = if ((defaultMask and 0x40) != 0) AdvertisingInfo.currentAdvertisingId() else advertisingId
                val resolvedAppsFlyerId = if ((defaultMask and 0x80) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
                val resolvedTimeZoneId = if ((defaultMask and 0x100) != 0) TimeZoneInfo.timeZoneId() else timeZoneId
                val resolvedUtcOffset = if ((defaultMask and 0x200) != 0) TimeZoneInfo.utcOffsetMinutes() else utcOffsetMinutes
                val resolvedCountry = if ((defaultMask and 0x400) != 0) CountryInfo.currentCountry() else country
                val resolvedPlatform: String
                if ((defaultMask and 0x800) != 0) {
                    val next = branchState + 11
                    pathState = next % 128
                    val nextParity = next % 2
                    resolvedPlatform = "android"
                } else {
                    resolvedPlatform = platform
                }
                val resolvedOsVersion = if ((defaultMask and 0x1000) != 0) HourlyPrizeTileFragment.osVersion() else osVersion
                val resolvedAppName = if ((defaultMask and 0x2000) != 0) "rewarded-play" else appName
                val resolvedAppVariant: String
                if ((defaultMask and 0x4000) != 0) {
                    val current = pathState
                    val next = current + 41
                    branchState = next % 128
                    val nextParity = next % 2
                    val following = current + 51
                    branchState = following % 128
                    val followingParity = following % 2
                    resolvedAppVariant = "rewarded-play"
                } else {
                    resolvedAppVariant = appVariant
                }
                val resolvedAppVersion = if ((0x8000 and defaultMask) != 0) "12.11.1" else appVersion
                val resolvedDecodedValue: String
                if ((defaultMask and 0x10000) != 0) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val code = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 44).toByte()
                    val count = ImageFormat.getBitsPerPixel(0) + 33
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(code, count, chars, result)
                    resolvedDecodedValue = (result[0] as String).intern()
                } else {
                    resolvedDecodedValue = decodedValue
                }
                return fragment.confirmCode(
                    first, second, third, fourth, fifth, sixth,
                    resolvedAdvertisingId, resolvedAppsFlyerId, resolvedTimeZoneId, resolvedUtcOffset,
                    resolvedCountry, resolvedPlatform, resolvedOsVersion, resolvedAppName, resolvedAppVariant,
                    resolvedAppVersion, resolvedDecodedValue, continuation
                )
            }

            @JvmStatic
            fun mergeAccountsDefault(
                fragment: WebViewFragment,
                first: String,
                second: String,
                third: String,
                fourth: String,
                fifth: String,
                advertisingId: String,
                appsFlyerId: String,
                timeZoneId: String,
                utcOffsetMinutes: Int,
                country: String,
                platform: String,
                osVersion: String,
                appName: String,
                appVariant: String,
                appVersion: String,
                decodedValue: String,
                continuation: Continuation<Any?>,
                defaultMask: Int,
                superCall: Any?
            ): Any? {
                val parity = 2 % 2
                val step = pathState + 11
                branchState = step % 128
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: mergeAccounts")
                }
                val resolvedAdvertisingId = if ((defaultMask and 0x20) != 0) AdvertisingInfo.currentAdvertisingId() else advertisingId
                val resolvedAppsFlyerId: String
                if ((defaultMask and 0x40) != 0) {
                    val next = pathState + 45
                    branchState = next % 128
                    if (next % 2 != 0) {
                        resolvedAppsFlyerId = AppsFlyerLib.IconCompatParcelizer()
                        val fault = 15 / 0
                    } else {
                        resolvedAppsFlyerId = AppsFlyerLib.IconCompatParcelizer()
                    }
                } else {
                    resolvedAppsFlyerId = appsFlyerId
                }
                val resolvedTimeZoneId = if ((defaultMask and 0x80) != 0) TimeZoneInfo.timeZoneId() else timeZoneId
                val resolvedUtcOffset = if ((defaultMask and 0x100) != 0) TimeZoneInfo.utcOffsetMinutes() else utcOffsetMinutes
                val resolvedCountry = if ((defaultMask and 0x200) != 0) CountryInfo.currentCountry() else country
                val resolvedPlatform = if ((defaultMask and 0x400) != 0) "android" else platform
                val resolvedOsVersion: String
                if ((defaultMask and 0x800) != 0) {
                    val next = branchState + 111
                    pathState = next % 128
                    if (next % 2 == 0) {
                        HourlyPrizeTileFragment.osVersion()
                        (null as Any?)!!.hashCode()
                        throw NullPointerException()
                    }
                    resolvedOsVersion = HourlyPrizeTileFragment.osVersion()
                } else {
                    resolvedOsVersion = osVersion
                }
                val resolvedAppName = if ((defaultMask and 0x1000) != 0) "rewarded-play" else appName
                val resolvedAppVariant = if ((defaultMask and 0x2000) != 0) "rewarded-play" else appVariant
                val resolvedAppVersion = if ((defaultMask and 0x4000) != 0) "12.11.1" else appVersion
                val resolvedDecodedValue: String
                if ((defaultMask and 0x8000) != 0) {
                    val next = pathState + 125
                    branchState = next % 128
                    val decoded: Any?
                    if (next % 2 != 0) {
                        val code = (27 % View.combineMeasuredStates(0, 1)).toByte()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val count = 9 shl (if (scrollFriction > 2.0f) 1 else if (scrollFriction == 2.0f) 0 else -1)
                        val chars = charArrayOf()
                        val result = arrayOfNulls<Any>(1)
                        decodeChars(code, count, chars, result)
                        decoded = result[0]
                    } else {
                        val code = (45 - View.combineMeasuredStates(0, 0)).toByte()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val count = 33 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val chars = charArrayOf()
                        val result = arrayOfNulls<Any>(1)
                        decodeChars(code, count, chars, result)
                        decoded = result[0]
                    }
                    resolvedDecodedValue = (decoded as String).intern()
                } else {
                    resolvedDecodedValue = decodedValue
                }
                return fragment.mergeAccounts(
                    first, second, third, fourth, fifth,
                    resolvedAdvertisingId, resolvedAppsFlyerId, resolvedTimeZoneId, resolvedUtcOffset,
                    resolvedCountry, resolvedPlatform, resolvedOsVersion, resolvedAppName, resolvedAppVariant,
                    resolvedAppVersion, resolvedDecodedValue, continuation
                )
            }

            @JvmStatic
            fun getVerificationCodeDefault(
                fragment: WebViewFragment,
                first: String,
                second: String,
                third: String,
                fourth: String,
                advertisingId: String,
                appsFlyerId: String,
                timeZoneId: String,
                utcOffsetMinutes: Int,
                country: String,
                platform: String,
                osVersion: String,
                appName: String,
                appVariant: String,
                appVersion: String,
                decodedValue: String,
                continuation: Continuation<Any?>,
                defaultMask: Int,
                superCall: Any?
            ): Any? {
                val parity = 2 % 2
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVerificationCode")
                }
                val resolvedAdvertisingId = if ((defaultMask and 0x10) != 0) AdvertisingInfo.currentAdvertisingId() else advertisingId
                val resolvedAppsFlyerId = if ((defaultMask and 0x20) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
                val resolvedTimeZoneId = if ((defaultMask and 0x40) != 0) TimeZoneInfo.timeZoneId() else timeZoneId
                var resolvedUtcOffset = utcOffsetMinutes
                if ((defaultMask and 0x80) != 0) {
                    val next = pathState + 9
                    branchState = next % 128
                    val nextParity = next % 2
                    resolvedUtcOffset = TimeZoneInfo.utcOffsetMinutes()
                }
                val resolvedCountry: String
                if ((defaultMask and 0x100) != 0) {
                    val next = branchState + 61
                    pathState = next % 128
                    if (next % 2 == 0) {
                        CountryInfo.currentCountry()
                        (null as Any?)!!.hashCode()
                        throw NullPointerException()
                    }
                    resolvedCountry = CountryInfo.currentCountry()
                } else {
                    resolvedCountry = country
                }
                val resolvedPlatform = if ((defaultMask and 0x200) != 0) "android" else platform
                val resolvedOsVersion = if ((defaultMask and 0x400) != 0) HourlyPrizeTileFragment.osVersion() else osVersion
                val resolvedAppName: String
                if ((defaultMask and 0x800) != 0) {
                    val next = branchState + 75
                    pathState = next % 128
                    val nextParity = next % 2
                    resolvedAppName = "rewarded-play"
                } else {
                    resolvedAppName = appName
                }
                val resolvedAppVariant = if ((defaultMask and 0x1000) != 0) "rewarded-play" else appVariant
                val resolvedAppVersion: String
                if ((defaultMask and 0x2000) != 0) {
                    val next = branchState + 89
                    pathState = next % 128
                    val nextParity = next % 2
                    resolvedAppVersion = "12.11.1"
                } else {
                    resolvedAppVersion = appVersion
                }
                val resolvedDecodedValue: String
                if ((defaultMask and 0x4000) != 0) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val code = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 45).toByte()
                    val count = MotionEvent.axisFromString("") + 33
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(code, count, chars, result)
                    resolvedDecodedValue = (result[0] as String).intern()
                    val next = branchState + 85
                    pathState = next % 128
                    val nextParity = next % 2
                } else {
                    resolvedDecodedValue = decodedValue
                }
                return fragment.getVerificationCode(
                    first, second, third, fourth,
                    resolvedAdvertisingId, resolvedAppsFlyerId, resolvedTimeZoneId, resolvedUtcOffset,
                    resolvedCountry, resolvedPlatform, resolvedOsVersion, resolvedAppName, resolvedAppVariant,
                    resolvedAppVersion, resolvedDecodedValue, continuation
                )
            }

            @JvmStatic
            fun reverifyCodeDefault(
                fragment: WebViewFragment,
                first: String,
                second: String,
                third: String,
                fourth: String,
                fifth: String,
                advertisingId: String,
                appsFlyerId: String,
                timeZoneId: String,
                utcOffsetMinutes: Int,
                country: String,
                platform: String,
                osVersion: String,
                appName: String,
                appVariant: String,
                appVersion: String,
                decodedValue: String,
                continuation: Continuation<Any?>,
                defaultMask: Int,
                superCall: Any?
            ): Any? {
                val parity = 2 % 2
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reverifyCode")
                }
                val resolvedAdvertisingId = if ((defaultMask and 0x20) != 0) AdvertisingInfo.currentAdvertisingId() else advertisingId
                val resolvedAppsFlyerId = if ((defaultMask and 0x40) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
                val resolvedTimeZoneId = if ((defaultMask and 0x80) != 0) TimeZoneInfo.timeZoneId() else timeZoneId
                var resolvedUtcOffset = utcOffsetMinutes
                if ((defaultMask and 0x100) != 0) {
                    val next = branchState + 105
                    pathState = next % 128
                    val nextParity = next % 2
                    resolvedUtcOffset = TimeZoneInfo.utcOffsetMinutes()
                }
                val resolvedCountry = if ((defaultMask and 0x200) != 0) CountryInfo.currentCountry() else country
                val resolvedPlatform = if ((defaultMask and 0x400) != 0) "android" else platform
                val resolvedOsVersion = if ((defaultMask and 0x800) != 0) HourlyPrizeTileFragment.osVersion() else osVersion
                val resolvedAppName = if ((defaultMask and 0x1000) != 0) "rewarded-play" else appName
                val resolvedAppVariant = if ((defaultMask and 0x2000) != 0) "rewarded-play" else appVariant
                val resolvedAppVersion: String
                if ((defaultMask and 0x4000) != 0) {
                    val current = branchState
                    val next = current + 67
                    pathState = next % 128
                    val nextParity = next % 2
                    val following = current + 39
                    pathState = following % 128
                    val followingParity = following % 2
                    resolvedAppVersion = "12.11.1"
                } else {
                    resolvedAppVersion = appVersion
                }
                val resolvedDecodedValue: String
                if ((defaultMask and 0x8000) != 0) {
                    val code = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 45).toByte()
                    val count = Color.red(0) + 32
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(code, count, chars, result)
                    resolvedDecodedValue = (result[0] as String).intern()
                } else {
                    resolvedDecodedValue = decodedValue
                }
                return fragment.reverifyCode(
                    first, second, third, fourth, fifth,
                    resolvedAdvertisingId, resolvedAppsFlyerId, resolvedTimeZoneId, resolvedUtcOffset,
                    resolvedCountry, resolvedPlatform, resolvedOsVersion, resolvedAppName, resolvedAppVariant,
                    resolvedAppVersion, resolvedDecodedValue, continuation
                )
            }

            @JvmStatic
            fun getClaimedGiftCardsDefault(
                fragment: WebViewFragment,
                first: String,
                second: String,
                third: String,
                advertisingId: String,
                appsFlyerId: String,
                timeZoneId: String,
                utcOffsetMinutes: Int,
                country: String,
                platform: String,
                osVersion: String,
                appName: String,
                appVariant: String,
                appVersion: String,
                decodedValue: String,
                continuation: Continuation<Any?>,
                defaultMask: Int,
                superCall: Any?
            ): Any? {
                val parity = 2 % 2
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getClaimedGiftCards")
                }
                val resolvedAdvertisingId = if ((defaultMask and 8) != 0) AdvertisingInfo.currentAdvertisingId() else advertisingId
                val resolvedAppsFlyerId = if ((defaultMask and 0x10) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
                val resolvedTimeZoneId = if ((defaultMask and 0x20) != 0) TimeZoneInfo.timeZoneId() else timeZoneId
                val resolvedUtcOffset = if ((defaultMask and 0x40) != 0) TimeZoneInfo.utcOffsetMinutes() else utcOffsetMinutes
                val resolvedCountry: String
                if ((defaultMask and 0x80) != 0) {
                    resolvedCountry = CountryInfo.currentCountry()
                    val next = pathState + 47
                    branchState = next % 128
                    val nextParity = next % 2
                } else {
                    resolvedCountry = country
                }
                val resolvedPlatform: String
                if ((defaultMask and 0x100) != 0) {
                    val next = branchState + 115
                    pathState = next % 128
                    if (next % 2 == 0) {
                        (null as Any?)!!.hashCode()
                        throw NullPointerException()
                    }
                    resolvedPlatform = "android"
                } else {
                    resolvedPlatform = platform
                }
                val resolvedOsVersion = if ((defaultMask and 0x200) != 0) HourlyPrizeTileFragment.osVersion() else osVersion
                val resolvedAppName: String
                if ((defaultMask and 0x400) != 0) {
                    val next = branchState + 57
                    pathState = next % 128
                    val nextParity = next % 2
                    resolvedAppName = "rewarded-play"
                } else {
                    resolvedAppName = appName
                }
                val resolvedAppVariant = if ((defaultMask and 0x800) != 0) "rewarded-play" else appVariant
                val resolvedAppVersion: String
                if ((defaultMask and 0x1000) != 0) {
                    val next = branchState + 27
                    pathState = next % 128
                    if (next % 2 == 0) {
                        val fault = 24 / 0
                    }
                    resolvedAppVersion = "12.11.1"
                } else {
                    resolvedAppVersion = appVersion
                }
                val resolvedDecodedValue: String
                if ((defaultMask and 0x2000) != 0) {
                    val code = ((ViewConfiguration.getEdgeSlop() shr 16) + 45).toByte()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val count = 32 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(code, count, chars, result)
                    resolvedDecodedValue = (result[0] as String).intern()
                } else {
                    resolvedDecodedValue = decodedValue
                }
                return fragment.getClaimedGiftCards(
                    first, second, third,
                    resolvedAdvertisingId, resolvedAppsFlyerId, resolvedTimeZoneId, resolvedUtcOffset,
                    resolvedCountry, resolvedPlatform, resolvedOsVersion, resolvedAppName, resolvedAppVariant,
                    resolvedAppVersion, resolvedDecodedValue, continuation
                )
            }

            @JvmStatic
            fun getRewardDefault(
                fragment: WebViewFragment,
                first: String,
                second: String,
                advertisingId: String,
                appsFlyerId: String,
                timeZoneId: String,
                utcOffsetMinutes: Int,
                country: String,
                platform: String,
                osVersion: String,
                appName: String,
                appVariant: String,
                appVersion: String,
                decodedValue: String,
                continuation: Continuation<Any?>,
                defaultMask: Int,
                superCall: Any?
            ): Any? {
                val parity = 2 % 2
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReward")
                }
                val resolvedAdvertisingId = if ((defaultMask and 4) != 0) AdvertisingInfo.currentAdvertisingId() else advertisingId
                val resolvedAppsFlyerId = if ((defaultMask and 8) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
                val resolvedTimeZoneId: String
                if ((defaultMask and 0x10) != 0) {
                    val next = branchState + 63
                    pathState = next % 128
                    val nextParity = next % 2
                    resolvedTimeZoneId = TimeZoneInfo.timeZoneId()
                } else {
                    resolvedTimeZoneId = timeZoneId
                }
                val resolvedUtcOffset = if ((defaultMask and 0x20) != 0) TimeZoneInfo.utcOffsetMinutes() else utcOffsetMinutes
                val resolvedCountry = if ((defaultMask and 0x40) != 0) CountryInfo.currentCountry() else country
                val resolvedPlatform: String
                if ((defaultMask and 0x80) != 0) {
                    val next = branchState + 53
                    pathState = next % 128
                    val nextParity = next % 2
                    resolvedPlatform = "android"
                } else {
                    resolvedPlatform = platform
                }
                val resolvedOsVersion: String
                if ((defaultMask and 0x100) != 0) {
                    val next = branchState + 91
                    pathState = next % 128
                    if (next % 2 == 0) {
                        resolvedOsVersion = HourlyPrizeTileFragment.osVersion()
                        val fault = 45 / 0
                    } else {
                        resolvedOsVersion = HourlyPrizeTileFragment.osVersion()
                    }
                } else {
                    resolvedOsVersion = osVersion
                }
                val resolvedAppName: String
                if ((defaultMask and 0x200) != 0) {
                    val next = pathState + 97
                    branchState = next % 128
                    if (next % 2 != 0) {
                        (null as Any?)!!.hashCode()
                        throw NullPointerException()
                    }
                    resolvedAppName = "rewarded-play"
                } else {
                    resolvedAppName = appName
                }
                val resolvedAppVariant: String
                if ((defaultMask and 0x400) != 0) {
                    val next = branchState + 119
                    pathState = next % 128
                    if (next % 2 == 0) {
                        (null as Any?)!!.hashCode()
                        throw NullPointerException()
                    }
                    resolvedAppVariant = "rewarded-play"
                } else {
                    resolvedAppVariant = appVariant
                }
                val resolvedAppVersion = if ((defaultMask and 0x800) != 0) "12.11.1" else appVersion
                val resolvedDecodedValue: String
                if ((defaultMask and 0x1000) != 0) {
                    val code = ((ViewConfiguration.getLongPressTimeout() shr 16) + 45).toByte()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val count = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 32
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(code, count, chars, result)
                    resolvedDecodedValue = (result[0] as String).intern()
                    val next = branchState + 9
                    pathState = next % 128
                    val nextParity = next % 2
                } else {
                    resolvedDecodedValue = decodedValue
                }
                return fragment.getReward(
                    first, second,
                    resolvedAdvertisingId, resolvedAppsFlyerId, resolvedTimeZoneId, resolvedUtcOffset,
                    resolvedCountry, resolvedPlatform, resolvedOsVersion, resolvedAppName, resolvedAppVariant,
                    resolvedAppVersion, resolvedDecodedValue, continuation
                )
            }
        }
    }
}
