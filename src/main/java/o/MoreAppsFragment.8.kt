package o

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import o.AppsFlyerLib
import java.util.Locale
import java.util.UUID

interface MoreAppsFragment {

    object DefaultImpls {
        private val encodedData = byteArrayOf()

        // Rolling state of the call-site checks; the parity of each step decides the branch taken.
        private var counter = 0
        private var nextCounter = 0
        private var seed = 0L

        @JvmStatic
        fun getPlayerBattleEntryDefault(thiz: MoreAppsFragment, battleId: String?, playerId: String?, appsFlyerId: String?, deviceId: String?, timeZoneId: String?, versionCode: Int, countryCode: String?, osName: String?, platform: String?, appName: String?, appTag: String?, appVersion: String?, encodedParam: String?, continuation: kotlin.coroutines.Continuation<*>?, mask: Int, obj: Any?): Any? {
            if (obj != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlayerBattleEntry")
            }
            var step = nextCounter + 83
            counter = step % 128
            // The step parity selects which mask bit enables the default here
            val appsFlyerId = if (if (step % 2 != 0) (mask and 2) != 0 else (mask and 4) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
            val deviceId = if ((mask and 8) != 0) {
                val value = DeviceInfo.deviceId()
                counter = (nextCounter + 93) % 128
                value
            } else {
                deviceId
            }
            val timeZoneId = if ((mask and 0x10) != 0) ClientInfo.timeZoneId() else timeZoneId
            val versionCode = if ((mask and 0x20) != 0) ClientInfo.versionCode() else versionCode
            val countryCode = if ((mask and 0x40) != 0) LocationInfo.countryCode() else countryCode
            val osName = if ((mask and 0x80) != 0) "android" else osName
            val platform = if ((mask and 0x100) != 0) HourlyPrizeTileFragment.platform() else platform
            val appName = if ((mask and 0x200) != 0) {
                step = nextCounter + 105
                counter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                "rewarded-play"
            } else {
                appName
            }
            val appTag = if ((mask and 0x400) != 0) {
                counter = (nextCounter + 35) % 128
                "rewarded-play"
            } else {
                appTag
            }
            val appVersion = if ((mask and 0x800) != 0) "12.11.1" else appVersion
            val encodedParam = if ((mask and 0x1000) != 0) {
                val key = MotionEvent.axisFromString("") + 19374
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), key, out)
                (out[0] as String).intern()
            } else {
                encodedParam
            }
            return thiz.getPlayerBattleEntry(battleId, playerId, appsFlyerId, deviceId, timeZoneId, versionCode, countryCode, osName, platform, appName, appTag, appVersion, encodedParam, continuation)
        }

        @JvmStatic
        fun getPlayerBattleEntriesDefault(thiz: MoreAppsFragment, battleId: String?, appsFlyerId: String?, deviceId: String?, timeZoneId: String?, versionCode: Int, countryCode: String?, osName: String?, platform: String?, appName: String?, appTag: String?, appVersion: String?, encodedParam: String?, continuation: kotlin.coroutines.Continuation<*>?, mask: Int, obj: Any?): Any? {
            var step = counter + 91
            nextCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (obj != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlayerBattleEntries")
            }
            val appsFlyerId = if ((mask and 2) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
            val deviceId = if ((mask and 4) != 0) DeviceInfo.deviceId() else deviceId
            val timeZoneId = if ((mask and 8) != 0) {
                counter = (nextCounter + 7) % 128
                ClientInfo.timeZoneId()
            } else {
                timeZoneId
            }
            val versionCode = if ((mask and 0x10) != 0) {
                counter = (nextCounter + 121) % 128
                ClientInfo.versionCode()
            } else {
                versionCode
            }
            val countryCode = if ((mask and 0x20) != 0) LocationInfo.countryCode() else countryCode
            val osName = if ((mask and 0x40) != 0) "android" else osName
            val platform = if ((mask and 0x80) != 0) HourlyPrizeTileFragment.platform() else platform
            val appName = if ((mask and 0x100) != 0) {
                step = counter + 67
                nextCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                "rewarded-play"
            } else {
                appName
            }
            val appTag = if ((mask and 0x200) != 0) {
                counter = (nextCounter + 77) % 128
                "rewarded-play"
            } else {
                appTag
            }
            val appVersion = if ((mask and 0x400) != 0) {
                step = counter + 75
                nextCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                "12.11.1"
            } else {
                appVersion
            }
            val encodedParam = if ((mask and 0x800) != 0) {
                val length = PointF.length(0.0f, 0.0f)
                val key = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19373
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), key, out)
                (out[0] as String).intern()
            } else {
                encodedParam
            }
            return thiz.getPlayerBattleEntries(battleId, appsFlyerId, deviceId, timeZoneId, versionCode, countryCode, osName, platform, appName, appTag, appVersion, encodedParam, continuation)
        }

        @JvmStatic
        fun getPlayerBattleWinnerEntriesDefault(thiz: MoreAppsFragment, appsFlyerId: String?, deviceId: String?, timeZoneId: String?, versionCode: Int, countryCode: String?, osName: String?, platform: String?, appName: String?, appTag: String?, appVersion: String?, encodedParam: String?, continuation: kotlin.coroutines.Continuation<*>?, mask: Int, obj: Any?): Any? {
            if (obj != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlayerBattleWinnerEntries")
            }
            val appsFlyerId = if ((mask and 1) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
            val deviceId = if ((mask and 2) != 0) DeviceInfo.deviceId() else deviceId
            val timeZoneId = if ((mask and 4) != 0) ClientInfo.timeZoneId() else timeZoneId
            var versionCode = versionCode
            if ((mask and 8) != 0) {
                versionCode = ClientInfo.versionCode()
                counter = (nextCounter + 85) % 128
            }
            val countryCode = if ((mask and 0x10) != 0) LocationInfo.countryCode() else countryCode
            val osName = if ((mask and 0x20) != 0) {
                nextCounter = (counter + 95) % 128
                "android"
            } else {
                osName
            }
            var step: Int
            val platform = if ((mask and 0x40) != 0) {
                step = nextCounter + 113
                counter = step % 128
                if (step % 2 != 0) {
                    HourlyPrizeTileFragment.platform()
                    throw NullPointerException()
                }
                HourlyPrizeTileFragment.platform()
            } else {
                platform
            }
            val appName = if ((mask and 0x80) != 0) {
                step = nextCounter + 43
                counter = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                "rewarded-play"
            } else {
                appName
            }
            val appTag = if ((mask and 0x100) != 0) "rewarded-play" else appTag
            val appVersion = if ((mask and 0x200) != 0) {
                step = counter + 79
                nextCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                "12.11.1"
            } else {
                appVersion
            }
            val encodedParam = if ((mask and 0x400) != 0) {
                val key = 19373 - TextUtils.getOffsetAfter("", 0)
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), key, out)
                (out[0] as String).intern()
            } else {
                encodedParam
            }
            return thiz.getPlayerBattleWinnerEntries(appsFlyerId, deviceId, timeZoneId, versionCode, countryCode, osName, platform, appName, appTag, appVersion, encodedParam, continuation)
        }

        private fun applyAppBattleSeriesDefaults(argArr: Array<Any?>): Any? {
            val thiz = argArr[0] as MoreAppsFragment
            var appsFlyerId = argArr[1] as String?
            var deviceId = argArr[2] as String?
            var timeZoneId = argArr[3] as String?
            val versionCodeArg = (argArr[4] as Number).toInt()
            val countryCodeArg = argArr[5] as String?
            var osName = argArr[6] as String?
            val platformArg = argArr[7] as String?
            val appNameArg = argArr[8] as String?
            val appTagArg = argArr[9] as String?
            var appVersion = argArr[10] as String?
            var encodedParam = argArr[11] as String?
            val continuation = argArr[12] as kotlin.coroutines.Continuation<*>?
            val mask = (argArr[13] as Number).toInt()
            val obj = argArr[14]
            if (obj != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAppBattleSeries")
            }
            if ((mask and 1) != 0) {
                appsFlyerId = AppsFlyerLib.IconCompatParcelizer()
            }
            if ((mask and 2) != 0) {
                deviceId = DeviceInfo.deviceId()
            }
            if ((mask and 4) != 0) {
                counter = (nextCounter + 105) % 128
                timeZoneId = ClientInfo.timeZoneId()
            }
            val versionCode = if ((mask and 8) != 0) ClientInfo.versionCode() else versionCodeArg
            val countryCode = if ((mask and 0x10) != 0) LocationInfo.countryCode() else countryCodeArg
            if ((mask and 0x20) != 0) {
                counter = (nextCounter + 1) % 128
                osName = "android"
            }
            val platform = if ((mask and 0x40) != 0) HourlyPrizeTileFragment.platform() else platformArg
            val appName = if ((mask and 0x80) != 0) "rewarded-play" else appNameArg
            val appTag = if ((mask and 0x100) != 0) "rewarded-play" else appTagArg
            if ((mask and 0x200) != 0) {
                val step = counter + 81
                nextCounter = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                appVersion = "12.11.1"
            }
            if ((mask and 0x400) != 0) {
                val key = 19372 - Process.getGidForName("")
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), key, out)
                encodedParam = (out[0] as String).intern()
            }
            return thiz.getAppBattleSeries(appsFlyerId, deviceId, timeZoneId, versionCode, countryCode, osName, platform, appName, appTag, appVersion, encodedParam, continuation)
        }

        @JvmStatic
        fun getSpotlightDefault(thiz: MoreAppsFragment, appsFlyerId: String?, spotlightId: String?, osName: String?, platform: String?, appVersion: String?, appName: String?, versionCode: Int, timeZoneId: String?, locale: String?, requestId: String?, countryCode: String?, category: String?, tag: String?, continuation: kotlin.coroutines.Continuation<*>?, mask: Int, obj: Any?): Any? {
            counter = (nextCounter + 7) % 128
            if (obj != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSpotlight")
            }
            nextCounter = (counter + 91) % 128
            val appsFlyerId = if ((mask and 1) != 0) AppsFlyerLib.IconCompatParcelizer() else appsFlyerId
            val osName = if ((mask and 4) != 0) "android" else osName
            val platform = if ((mask and 8) != 0) HourlyPrizeTileFragment.platform() else platform
            val appVersion = if ((mask and 0x10) != 0) "12.11.1" else appVersion
            var step: Int
            val appName = if ((mask and 0x20) != 0) {
                step = nextCounter + 7
                counter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                "rewarded-play"
            } else {
                appName
            }
            val versionCode = if ((mask and 0x40) != 0) ClientInfo.versionCode() else versionCode
            val timeZoneId = if ((mask and 0x80) != 0) {
                step = nextCounter + 51
                counter = step % 128
                val value = ClientInfo.timeZoneId()
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                value
            } else {
                timeZoneId
            }
            val locale = if ((mask and 0x100) != 0) {
                step = counter + 3
                nextCounter = step % 128
                val value = Locale.getDefault().toString()
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                value
            } else {
                locale
            }
            val requestId = if ((mask and 0x200) != 0) {
                step = nextCounter + 81
                counter = step % 128
                if (step % 2 != 0) {
                    UUID.randomUUID().toString()
                    throw NullPointerException()
                }
                UUID.randomUUID().toString()
            } else {
                requestId
            }
            val countryCode = if ((mask and 0x400) != 0) LocationInfo.countryCode() else countryCode
            val result = thiz.getSpotlight(appsFlyerId, spotlightId, osName, platform, appVersion, appName, versionCode, timeZoneId, locale, requestId, countryCode, category, tag, continuation)
            counter = (nextCounter + 97) % 128
            return result
        }

        // The wrappers below hand their arguments to the shared dispatcher.
        @JvmStatic
        fun getBattlePlayerEntriesDefault(thiz: MoreAppsFragment, battleId: String?, playerId: String?, appsFlyerId: String?, deviceId: String?, timeZoneId: String?, versionCode: Int, countryCode: String?, osName: String?, platform: String?, appName: String?, appTag: String?, appVersion: String?, encodedParam: String?, continuation: kotlin.coroutines.Continuation<*>?, mask: Int, obj: Any?): Any? {
            return dispatch(arrayOf(thiz, battleId, playerId, appsFlyerId, deviceId, timeZoneId, Integer.valueOf(versionCode), countryCode, osName, platform, appName, appTag, appVersion, encodedParam, continuation, Integer.valueOf(mask), obj), -1804819280, 1804819282, versionCode)
        }

        @JvmStatic
        fun getBattleWinnersDefault(thiz: MoreAppsFragment, battleId: String?, playerId: String?, appsFlyerId: String?, deviceId: String?, timeZoneId: String?, versionCode: Int, countryCode: String?, osName: String?, platform: String?, appName: String?, appTag: String?, appVersion: String?, encodedParam: String?, continuation: kotlin.coroutines.Continuation<*>?, mask: Int, obj: Any?): Any? {
            return dispatch(arrayOf(thiz, battleId, playerId, appsFlyerId, deviceId, timeZoneId, Integer.valueOf(versionCode), countryCode, osName, platform, appName, appTag, appVersion, encodedParam, continuation, Integer.valueOf(mask), obj), 471106145, -471106145, versionCode)
        }

        @JvmStatic
        fun getUnlimitedOfferChallengesDefault(thiz: MoreAppsFragment, type: String?, status: String?, query: String?, limit: Int?, cursor: String?, flag: Boolean?, locale: String?, timeZoneId: String?, deviceId: String?, versionCode: Int, appsFlyerId: String?, osName: String?, platform: String?, appName: String?, appTag: String?, appVersion: String?, encodedParam: String?, continuation: kotlin.coroutines.Continuation<*>?, mask: Int, obj: Any?): Any? {
            return dispatch(arrayOf(thiz, type, status, query, limit, cursor, flag, locale, timeZoneId, deviceId, Integer.valueOf(versionCode), appsFlyerId, osName, platform, appName, appTag, appVersion, encodedParam, continuation, Integer.valueOf(mask), obj), -1774505787, 1774505788, versionCode)
        }

        @JvmStatic
        fun getAppBattleEntriesDefault(thiz: MoreAppsFragment, appsFlyerId: String?, deviceId: String?, timeZoneId: String?, versionCode: Int, countryCode: String?, osName: String?, platform: String?, appName: String?, appTag: String?, appVersion: String?, encodedParam: String?, continuation: kotlin.coroutines.Continuation<*>?, mask: Int, obj: Any?): Any? {
            return dispatch(arrayOf(thiz, appsFlyerId, deviceId, timeZoneId, Integer.valueOf(versionCode), countryCode, osName, platform, appName, appTag, appVersion, encodedParam, continuation, Integer.valueOf(mask), obj), -2037144330, 2037144333, versionCode)
        }

        @JvmStatic
        fun getAppBattleSeriesDefault(thiz: MoreAppsFragment, appsFlyerId: String?, deviceId: String?, timeZoneId: String?, versionCode: Int, countryCode: String?, osName: String?, platform: String?, appName: String?, appTag: String?, appVersion: String?, encodedParam: String?, continuation: kotlin.coroutines.Continuation<*>?, mask: Int, obj: Any?): Any? {
            return dispatch(arrayOf(thiz, appsFlyerId, deviceId, timeZoneId, Integer.valueOf(versionCode), countryCode, osName, platform, appName, appTag, appVersion, encodedParam, continuation, Integer.valueOf(mask), obj), -444177804, 444177808, versionCode)
        }

        private fun decodeBytes(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            val last = b * 4
            var index = i * 2 + 4
            val data = encodedData
            var value = i1 * 2 + 99
            val bytes = ByteArray(last + 1)
            var pos: Int
            if (data == null) {
                var next = index
                next++
                pos = 0
                value = index + last
                index = next
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val current = data[index]
                pos++
                index++
                value = current + value
            }
        }
    }
}
