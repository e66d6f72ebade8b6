package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import kotlin.coroutines.Continuation
import o.AppsFlyerLib

interface MoreAppsFragment {
    // Fills in the default request arguments chosen by the bit mask and forwards the call.
    object DefaultImpls {
        private var tokenSeed: Long = 0
        private var callCounter: Int = 0
        private var callCounterNext: Int = 0

        @JvmStatic
        fun completeBonusWithDefaults(
            fragment: MoreAppsFragment,
            authorization: String?,
            userId: String?,
            bonusId: String?,
            bonusType: String?,
            bonusToken: String?,
            accountId: String?,
            trackerId: String?,
            clientName: String?,
            clientCode: Int,
            region: String?,
            platform: String?,
            sessionTag: String?,
            appName: String?,
            appVariant: String?,
            appVersion: String?,
            clientKey: String?,
            continuation: Continuation<Any?>,
            defaultsMask: Int,
            superMarker: Any?
        ): Any? {
            2 % 2
            if (superMarker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: completeBonus")
            }
            val step = callCounter + 59
            callCounterNext = step % 128
            step % 2
            val actualAccountId = if ((defaultsMask and 0x20) != 0) AccountInfo.accountId() else accountId
            val actualTrackerId = if ((defaultsMask and 0x40) != 0) AppsFlyerLib.IconCompatParcelizer() else trackerId
            val actualClientName = if ((defaultsMask and 0x80) != 0) ClientInfo.clientName() else clientName
            val actualClientCode = if ((defaultsMask and 0x100) != 0) ClientInfo.clientCode() else clientCode
            val actualRegion = if ((defaultsMask and 0x200) != 0) RegionInfo.read() else region
            val actualPlatform = if ((defaultsMask and 0x400) != 0) "android" else platform
            val actualSessionTag: String?
            if ((defaultsMask and 0x800) != 0) {
                val next = callCounter + 61
                callCounterNext = next % 128
                if (next % 2 == 0) {
                    actualSessionTag = HourlyPrizeTileFragment.read()
                    82 / 0
                } else {
                    actualSessionTag = HourlyPrizeTileFragment.read()
                }
            } else {
                actualSessionTag = sessionTag
            }
            val actualAppName: String?
            if ((defaultsMask and 0x1000) != 0) {
                val next = callCounterNext + 25
                callCounter = next % 128
                next % 2
                actualAppName = "rewarded-play"
            } else {
                actualAppName = appName
            }
            val actualAppVariant = if ((defaultsMask and 0x2000) != 0) "rewarded-play" else appVariant
            val actualAppVersion: String?
            if ((defaultsMask and 0x4000) != 0) {
                val next = callCounterNext + 55
                callCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                actualAppVersion = "12.11.1"
            } else {
                actualAppVersion = appVersion
            }
            val actualClientKey: String?
            if ((defaultsMask and 0x8000) != 0) {
                val next = callCounter + 49
                callCounterNext = next % 128
                val decoded: Any?
                if (next % 2 == 0) {
                    val chars = charArrayOf()
                    val key = 8412 shl TextUtils.getTrimmedLength("")
                    val out = arrayOfNulls<Any>(1)
                    decodeString(chars, key, out)
                    decoded = out[0]
                } else {
                    val chars = charArrayOf()
                    val key = TextUtils.getTrimmedLength("") + 19373
                    val out = arrayOfNulls<Any>(1)
                    decodeString(chars, key, out)
                    decoded = out[0]
                }
                actualClientKey = (decoded as String).intern()
            } else {
                actualClientKey = clientKey
            }
            return fragment.completeBonus(
                authorization, userId, bonusId, bonusType, bonusToken, actualAccountId, actualTrackerId,
                actualClientName, actualClientCode, actualRegion, actualPlatform, actualSessionTag, actualAppName,
                actualAppVariant, actualAppVersion, actualClientKey, continuation
            )
        }

        @JvmStatic
        private fun getOfferChallengesWithDefaults(args: Array<Any?>): Any? {
            val fragment = args[0] as MoreAppsFragment
            val authorization = args[1] as String?
            val userId = args[2] as String?
            val offerId = args[3] as String?
            var limit = args[4] as Int?
            var status = args[5] as String?
            var active = args[6] as Boolean?
            val accountId = args[7] as String?
            val trackerId = args[8] as String?
            val clientName = args[9] as String?
            var clientCode = (args[10] as Number).toInt()
            var region = args[11] as String?
            var platform = args[12] as String?
            var sessionTag = args[13] as String?
            var appName = args[14] as String?
            var appVariant = args[15] as String?
            var appVersion = args[16] as String?
            var clientKey = args[17] as String?
            val continuation = args[18] as Continuation<Any?>
            val defaultsMask = (args[19] as Number).toInt()
            val superMarker = args[20]
            2 % 2
            if (superMarker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOfferChallenges")
            }
            if ((defaultsMask and 8) != 0) {
                val next = callCounterNext + 57
                callCounter = next % 128
                next % 2
                limit = null
            }
            if ((defaultsMask and 0x10) != 0) {
                status = null
            }
            if ((defaultsMask and 0x20) != 0) {
                active = null
            }
            val actualAccountId = if ((defaultsMask and 0x40) != 0) AccountInfo.accountId() else accountId
            val actualTrackerId = if ((defaultsMask and 0x80) != 0) AppsFlyerLib.IconCompatParcelizer() else trackerId
            val actualClientName = if ((defaultsMask and 0x100) != 0) ClientInfo.clientName() else clientName
            if ((defaultsMask and 0x200) != 0) {
                val next = callCounterNext + 33
                callCounter = next % 128
                next % 2
                clientCode = ClientInfo.clientCode()
            }
            if ((defaultsMask and 0x400) != 0) {
                region = RegionInfo.read()
                val next = callCounterNext + 51
                callCounter = next % 128
                next % 2
            }
            if ((defaultsMask and 0x800) != 0) {
                val next = callCounter + 67
                callCounterNext = next % 128
                if (next % 2 == 0) {
                    5 / 5
                }
                platform = "android"
            }
            if ((defaultsMask and 0x1000) != 0) {
                sessionTag = HourlyPrizeTileFragment.read()
            }
            if ((defaultsMask and 0x2000) != 0) {
                appName = "rewarded-play"
            }
            if ((defaultsMask and 0x4000) != 0) {
                appVariant = "rewarded-play"
            }
            if ((0x8000 and defaultsMask) != 0) {
                val next = callCounter + 69
                callCounterNext = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                appVersion = "12.11.1"
            }
            if ((defaultsMask and 0x10000) != 0) {
                val next = callCounterNext + 27
                callCounter = next % 128
                val decoded: Any?
                if (next % 2 != 0) {
                    val chars = charArrayOf()
                    val key = 15004 % (Process.myPid() + 79)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(chars, key, out)
                    decoded = out[0]
                } else {
                    val chars = charArrayOf()
                    val key = (Process.myPid() shr 22) + 19373
                    val out = arrayOfNulls<Any>(1)
                    decodeString(chars, key, out)
                    decoded = out[0]
                }
                clientKey = (decoded as String).intern()
            }
            val result = fragment.getOfferChallenges(
                authorization, userId, offerId, limit, status, active, actualAccountId, actualTrackerId,
                actualClientName, clientCode, region, platform, sessionTag, appName, appVariant, appVersion,
                clientKey, continuation
            )
            val after = callCounterNext + 35
            callCounter = after % 128
            after % 2
            return result
        }

        @JvmStatic
        fun getOfferChallengesUnlimitedWithDefaults(
            fragment: MoreAppsFragment,
            authorization: String?,
            userId: String?,
            offerId: String?,
            accountId: String?,
            trackerId: String?,
            clientName: String?,
            clientCode: Int,
            region: String?,
            platform: String?,
            sessionTag: String?,
            appName: String?,
            appVariant: String?,
            appVersion: String?,
            clientKey: String?,
            continuation: Continuation<Any?>,
            defaultsMask: Int,
            superMarker: Any?
        ): Any? {
            2 % 2
            val step = callCounter + 45
            callCounterNext = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (superMarker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOfferChallengesUnlimited")
            }
            val actualAccountId = if ((defaultsMask and 8) != 0) AccountInfo.accountId() else accountId
            val actualTrackerId: String?
            if ((defaultsMask and 0x10) != 0) {
                val next = callCounter + 101
                callCounterNext = next % 128
                next % 2
                actualTrackerId = AppsFlyerLib.IconCompatParcelizer()
                val after = callCounterNext + 117
                callCounter = after % 128
                after % 2
            } else {
                actualTrackerId = trackerId
            }
            val actualClientName = if ((defaultsMask and 0x20) != 0) ClientInfo.clientName() else clientName
            val actualClientCode = if ((defaultsMask and 0x40) != 0) ClientInfo.clientCode() else clientCode
            val actualRegion: String?
            if ((defaultsMask and 0x80) != 0) {
                val next = callCounter + 41
                callCounterNext = next % 128
                next % 2
                actualRegion = RegionInfo.read()
            } else {
                actualRegion = region
            }
            val actualPlatform: String?
            if ((defaultsMask and 0x100) != 0) {
                val next = callCounterNext + 121
                callCounter = next % 128
                next % 2
                actualPlatform = "android"
            } else {
                actualPlatform = platform
            }
            val actualSessionTag: String?
            if ((defaultsMask and 0x200) != 0) {
                val next = callCounter + 107
                callCounterNext = next % 128
                if (next % 2 == 0) {
                    actualSessionTag = HourlyPrizeTileFragment.read()
                    1 / 0
                } else {
                    actualSessionTag = HourlyPrizeTileFragment.read()
                }
            } else {
                actualSessionTag = sessionTag
            }
            val actualAppName = if ((defaultsMask and 0x400) != 0) "rewarded-play" else appName
            val actualAppVariant = if ((defaultsMask and 0x800) != 0) "rewarded-play" else appVariant
            val actualAppVersion: String?
            if ((defaultsMask and 0x1000) != 0) {
                val next = callCounterNext + 71
                callCounter = next % 128
                next % 2
                actualAppVersion = "12.11.1"
            } else {
                actualAppVersion = appVersion
            }
            val actualClientKey: String?
            if ((defaultsMask and 0x2000) != 0) {
                val next = callCounter + 63
                callCounterNext = next % 128
                next % 2
                val chars = charArrayOf()
                val key = 19373 - KeyEvent.normalizeMetaState(0)
                val out = arrayOfNulls<Any>(1)
                decodeString(chars, key, out)
                actualClientKey = (out[0] as String).intern()
            } else {
                actualClientKey = clientKey
            }
            return fragment.getOfferChallengesUnlimited(
                authorization, userId, offerId, actualAccountId, actualTrackerId, actualClientName,
                actualClientCode, actualRegion, actualPlatform, actualSessionTag, actualAppName, actualAppVariant,
                actualAppVersion, actualClientKey, continuation
            )
        }

        @JvmStatic
        private fun getBattlesWithDefaults(args: Array<Any?>): Any? {
            val fragment = args[0] as MoreAppsFragment
            var trackerId = args[1] as String?
            val accountId = args[2] as String?
            val clientName = args[3] as String?
            var clientCode = (args[4] as Number).toInt()
            var region = args[5] as String?
            var platform = args[6] as String?
            var sessionTag = args[7] as String?
            var appName = args[8] as String?
            var appVariant = args[9] as String?
            var appVersion = args[10] as String?
            var clientKey = args[11] as String?
            val continuation = args[12] as Continuation<Any?>
            val defaultsMask = (args[13] as Number).toInt()
            val superMarker = args[14]
            2 % 2
            // Later steps keep using this earlier value of the counter.
            val counterSnapshot = callCounterNext
            val step = counterSnapshot + 37
            callCounter = step % 128
            step % 2
            if (superMarker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBattles")
            }
            if ((defaultsMask and 1) != 0) {
                val next = counterSnapshot + 29
                callCounter = next % 128
                next % 2
                trackerId = AppsFlyerLib.IconCompatParcelizer()
            }
            val actualAccountId = if ((defaultsMask and 2) != 0) AccountInfo.accountId() else accountId
            val actualClientName = if ((defaultsMask and 4) != 0) ClientInfo.clientName() else clientName
            if ((defaultsMask and 8) != 0) {
                val next = callCounterNext + 21
                callCounter = next % 128
                if (next % 2 != 0) {
                    ClientInfo.clientCode()
                    throw NullPointerException()
                }
                clientCode = ClientInfo.clientCode()
            }
            if ((defaultsMask and 0x10) != 0) {
                val next = callCounter + 95
                callCounterNext = next % 128
                if (next % 2 == 0) {
                    region = RegionInfo.read()
                    3 / 0
                } else {
                    region = RegionInfo.read()
                }
            }
            if ((defaultsMask and 0x20) != 0) {
                val next = callCounter + 81
                callCounterNext = next % 128
                next % 2
                platform = "android"
            }
            if ((defaultsMask and 0x40) != 0) {
                val next = callCounter + 83
                callCounterNext = next % 128
                next % 2
                sessionTag = HourlyPrizeTileFragment.read()
            }
            if ((defaultsMask and 0x80) != 0) {
                appName = "rewarded-play"
            }
            if ((defaultsMask and 0x100) != 0) {
                appVariant = "rewarded-play"
            }
            if ((defaultsMask and 0x200) != 0) {
                appVersion = "12.11.1"
            }
            if ((defaultsMask and 0x400) != 0) {
                val chars = charArrayOf()
                val key = 19372 - TextUtils.lastIndexOf("", '0', 0)
                val out = arrayOfNulls<Any>(1)
                decodeString(chars, key, out)
                clientKey = (out[0] as String).intern()
            }
            return fragment.getBattles(
                trackerId, actualAccountId, actualClientName, clientCode, region, platform, sessionTag, appName,
                appVariant, appVersion, clientKey, continuation
            )
        }

        @JvmStatic
        fun getBattleLeaderboardWithDefaults(
            fragment: MoreAppsFragment,
            battleId: String?,
            trackerId: String?,
            accountId: String?,
            clientName: String?,
            clientCode: Int,
            region: String?,
            platform: String?,
            sessionTag: String?,
            appName: String?,
            appVariant: String?,
            appVersion: String?,
            clientKey: String?,
            continuation: Continuation<Any?>,
            defaultsMask: Int,
            superMarker: Any?
        ): Any? {
            2 % 2
            val step = callCounter + 123
            callCounterNext = step % 128
            if (step % 2 == 0) {
                0 / 0
            }
            if (superMarker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBattleLeaderboard")
            }
            val actualTrackerId: String?
            if ((defaultsMask and 2) != 0) {
                actualTrackerId = AppsFlyerLib.IconCompatParcelizer()
                val next = callCounterNext + 115
                callCounter = next % 128
                next % 2
            } else {
                actualTrackerId = trackerId
            }
            val actualAccountId = if ((defaultsMask and 4) != 0) AccountInfo.accountId() else accountId
            val actualClientName = if ((defaultsMask and 8) != 0) ClientInfo.clientName() else clientName
            val actualClientCode = if ((defaultsMask and 0x10) != 0) ClientInfo.clientCode() else clientCode
            val actualRegion = if ((defaultsMask and 0x20) != 0) RegionInfo.read() else region
            val actualPlatform = if ((defaultsMask and 0x40) != 0) "android" else platform
            val actualSessionTag = if ((defaultsMask and 0x80) != 0) HourlyPrizeTileFragment.read() else sessionTag
            val actualAppName: String?
            if ((defaultsMask and 0x100) != 0) {
                val next = callCounter + 33
                callCounterNext = next % 128
                next % 2
                actualAppName = "rewarded-play"
            } else {
                actualAppName = appName
            }
            val actualAppVariant = if ((defaultsMask and 0x200) != 0) "rewarded-play" else appVariant
            val actualAppVersion: String?
            if ((defaultsMask and 0x400) != 0) {
                val next = callCounter + 73
                callCounterNext = next % 128
                next % 2
                actualAppVersion = "12.11.1"
            } else {
                actualAppVersion = appVersion
            }
            val actualClientKey: String?
            if ((defaultsMask and 0x800) != 0) {
                val chars = charArrayOf()
                val key = Color.rgb(0, 0, 0) + 16796589
                val out = arrayOfNulls<Any>(1)
                decodeString(chars, key, out)
                actualClientKey = (out[0] as String).intern()
            } else {
                actualClientKey = clientKey
            }
            val result = fragment.getBattleLeaderboard(
                battleId, actualTrackerId, actualAccountId, actualClientName, actualClientCode, actualRegion,
                actualPlatform, actualSessionTag, actualAppName, actualAppVariant, actualAppVersion,
                actualClientKey, continuation
            )
            val after = callCounter + 65
            callCounterNext = after % 128
            after % 2
            return result
        }
    }
}
