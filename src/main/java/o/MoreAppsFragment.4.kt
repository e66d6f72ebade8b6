package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

interface MoreAppsFragment {

    /**
     * Fills in default argument values for the interface calls; each set bit of the mask marks an omitted argument.
     */
    class DefaultImpls {
        companion object {
            private var index = 0

            private var nextIndex: Int = 0

            private var seed: Long = 0L

            private suspend fun trackBlacklistAppDefaults(args: Array<Any?>): Any? {
                val `$this` = args[0] as MoreAppsFragment
                val operatorId = args[1] as String
                val packageId = args[2] as String
                var uniqueId = args[3] as String
                var packageName = args[4] as String
                var timeZone = args[5] as String
                var limit = (args[6] as Number).toInt()
                var technologyName = args[7] as String
                var platform = args[8] as String
                var advertisingId = args[9] as String
                var clientId = args[10] as String
                var accountId = args[11] as String
                var sdkVersion = args[12] as String
                var appName = args[13] as String
                // args[14] holds the caller's continuation, which this suspend call carries itself
                val `val` = (args[15] as Number).toInt()
                val superMarker = args[16]
                val i = 2 % 2
                if (superMarker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackBlacklistApp")
                }
                if (`val` and 0x4 != 0) {
                    val i1 = nextIndex + 5
                    index = i1 % 128
                    val i2 = i1 % 2
                    uniqueId = AppsFlyerLib.deviceId()
                }
                if (`val` and 0x8 != 0) {
                    packageName = onConversionDataSuccess.defaultPackageName()
                }
                if (`val` and 0x10 != 0) {
                    val i1 = nextIndex + 45
                    index = i1 % 128
                    if (i1 % 2 != 0) {
                        timeZone = setPluginInfo.timeZoneId()
                        val i2 = 83 / 0
                    } else {
                        timeZone = setPluginInfo.timeZoneId()
                    }
                }
                if (`val` and 0x20 != 0) {
                    limit = setPluginInfo.defaultLimit()
                }
                if (`val` and 0x40 != 0) {
                    technologyName = logLocation.defaultLocation()
                }
                if (`val` and 0x80 != 0) {
                    val i2 = index + 125
                    nextIndex = i2 % 128
                    if (i2 % 2 == 0) {
                        val i3 = 22 / 0
                    }
                    platform = "android"
                }
                if (`val` and 0x100 != 0) {
                    advertisingId = HourlyPrizeTileFragment.defaultPlatform()
                }
                if (`val` and 0x200 != 0) {
                    clientId = "rewarded-play"
                }
                if (`val` and 0x400 != 0) {
                    accountId = "rewarded-play"
                }
                if (`val` and 0x800 != 0) {
                    sdkVersion = "12.11.1"
                }
                if (`val` and 0x1000 != 0) {
                    val cs = charArrayOf()
                    val i2 = 19373 - (KeyEvent.getMaxKeyCode() shr 16)
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(cs, i2, os1)
                    appName = (os1[0] as String).intern()
                }
                return `$this`.trackBlacklistApp(
                    operatorId, packageId, uniqueId, packageName, timeZone, limit,
                    technologyName, platform, advertisingId, clientId, accountId, sdkVersion, appName
                )
            }

            @JvmStatic
            suspend fun trackImpression(`$this`: MoreAppsFragment, operatorId: String,
                                        tileId: String,
                                        packageName: String, uniqueId: String, timeZone: String, limit: Int,
                                        technologyName: String,
                                        platform: String, advertisingId: String, clientId: String, accountId: String,
                                        sdkVersion: String,
                                        appName: String, `val`: Int, superMarker: Any?): Any? {
                val i = 2 % 2
                if (superMarker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackImpression")
                }
                var packageName = packageName
                var uniqueId = uniqueId
                var timeZone = timeZone
                var appName = appName
                if (`val` and 4 != 0) {
                    packageName = onConversionDataSuccess.defaultPackageName()
                }
                if (`val` and 8 != 0) {
                    val i3 = index + 93
                    nextIndex = i3 % 128
                    val i4 = i3 % 2
                    uniqueId = AppsFlyerLib.deviceId()
                    val i5 = index + 83
                    nextIndex = i5 % 128
                    val i6 = i5 % 2
                }
                if (`val` and 0x10 != 0) {
                    val i3 = nextIndex + 59
                    index = i3 % 128
                    if (i3 % 2 != 0) {
                        timeZone = setPluginInfo.timeZoneId()
                        val i4 = 17 / 0
                    } else {
                        timeZone = setPluginInfo.timeZoneId()
                    }
                }
                val limitValue = if (`val` and 0x20 != 0) setPluginInfo.defaultLimit() else limit
                val technologyNameValue = if (`val` and 0x40 != 0) logLocation.defaultLocation() else technologyName
                val platformValue = if (`val` and 0x80 != 0) "android" else platform
                val advertisingIdValue = if (`val` and 0x100 != 0) HourlyPrizeTileFragment.defaultPlatform() else advertisingId
                val clientIdValue = if (`val` and 0x200 != 0) "rewarded-play" else clientId
                val accountIdValue = if (`val` and 0x400 != 0) "rewarded-play" else accountId
                val sdkVersionValue = if (`val` and 0x800 != 0) "12.11.1" else sdkVersion
                if (`val` and 0x1000 != 0) {
                    val i4 = nextIndex + 115
                    index = i4 % 128
                    val decoded: Any?
                    if (i4 % 2 != 0) {
                        val cs = charArrayOf()
                        val i5 = 24985 % (ViewConfiguration.getEdgeSlop() ushr 104)
                        val os = arrayOfNulls<Any>(1)
                        decodeString(cs, i5, os)
                        decoded = os[0]
                    } else {
                        val cs = charArrayOf()
                        val i5 = 19373 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val os = arrayOfNulls<Any>(1)
                        decodeString(cs, i5, os)
                        decoded = os[0]
                    }
                    appName = (decoded as String).intern()
                }
                return `$this`.trackImpression(
                    operatorId, tileId, packageName, uniqueId, timeZone, limitValue, technologyNameValue,
                    platformValue, advertisingIdValue, clientIdValue, accountIdValue, sdkVersionValue, appName
                )
            }

            @JvmStatic
            suspend fun trackInstallClickDefaults(`$this`: MoreAppsFragment, operatorId: String,
                                                  clickDestination: r8lambdaSnlvmYijRrPtpWtLB8mhNVYvCo,
                                                  packageName: String,
                                                  uniqueId: String,
                                                  timeZone: String, limit: Int, technologyName: String,
                                                  platform: String,
                                                  advertisingId: String, clientId: String, accountId: String,
                                                  sdkVersion: String,
                                                  appName: String, `val`: Int, superMarker: Any?): Any? {
                val i = 2 % 2
                if (superMarker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackInstallClick")
                }
                var packageName = packageName
                var uniqueId = uniqueId
                var timeZone = timeZone
                var limit = limit
                var technologyName = technologyName
                var platform = platform
                var advertisingId = advertisingId
                var clientId = clientId
                var accountId = accountId
                var sdkVersion = sdkVersion
                var appName = appName
                if (`val` and 0x4 != 0) {
                    val i3 = index + 15
                    nextIndex = i3 % 128
                    if (i3 % 2 == 0) {
                        onConversionDataSuccess.defaultPackageName()
                        throw NullPointerException()
                    }
                    packageName = onConversionDataSuccess.defaultPackageName()
                }
                if (`val` and 0x8 != 0) {
                    uniqueId = AppsFlyerLib.deviceId()
                }
                if (`val` and 0x10 != 0) {
                    timeZone = setPluginInfo.timeZoneId()
                }
                if (`val` and 0x20 != 0) {
                    limit = setPluginInfo.defaultLimit()
                }
                if (`val` and 0x40 != 0) {
                    technologyName = logLocation.defaultLocation()
                }
                if (`val` and 0x80 != 0) {
                    val i4 = nextIndex + 7
                    index = i4 % 128
                    if (i4 % 2 != 0) {
                        val i5 = 2 / 2
                    }
                    platform = "android"
                }
                if (`val` and 0x100 != 0) {
                    val i4 = nextIndex + 109
                    index = i4 % 128
                    if (i4 % 2 != 0) {
                        HourlyPrizeTileFragment.defaultPlatform()
                        throw NullPointerException()
                    }
                    advertisingId = HourlyPrizeTileFragment.defaultPlatform()
                }
                if (`val` and 0x200 != 0) {
                    val i4 = nextIndex + 43
                    index = i4 % 128
                    val i5 = i4 % 2
                    clientId = "rewarded-play"
                }
                if (`val` and 0x400 != 0) {
                    accountId = "rewarded-play"
                }
                if (`val` and 0x800 != 0) {
                    val i4 = nextIndex + 9
                    index = i4 % 128
                    if (i4 % 2 != 0) {
                        val i5 = 84 / 0
                    }
                    sdkVersion = "12.11.1"
                }
                if (`val` and 0x1000 != 0) {
                    val cs = charArrayOf()
                    val i4 = 19373 - TextUtils.indexOf("", "", 0)
                    val os = arrayOfNulls<Any>(1)
                    decodeString(cs, i4, os)
                    appName = (os[0] as String).intern()
                }
                return `$this`.trackInstallClick(
                    operatorId,
                    clickDestination,
                    packageName,
                    uniqueId,
                    timeZone,
                    limit,
                    technologyName,
                    platform,
                    advertisingId,
                    clientId,
                    accountId,
                    sdkVersion,
                    appName
                )
            }

            @JvmStatic
            suspend fun getTrackPixelUrlDefaults(`$this`: MoreAppsFragment, operatorId: String,
                                                 packageName: String, uniqueId: String, timeZone: String,
                                                 limit: Int, technologyName: String, platform: String,
                                                 advertisingId: String, clientId: String, accountId: String,
                                                 sdkVersion: String, appName: String,
                                                 `val`: Int, superMarker: Any?): Any? {
                val i = 2 % 2
                if (superMarker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTrackPixelUrl")
                }
                var technologyName = technologyName
                var platform = platform
                var sdkVersion = sdkVersion
                var appName = appName
                val packageNameValue = if (`val` and 2 != 0) onConversionDataSuccess.defaultPackageName() else packageName
                val uniqueIdValue = if (`val` and 4 != 0) AppsFlyerLib.deviceId() else uniqueId
                val timeZoneValue = if (`val` and 8 != 0) setPluginInfo.timeZoneId() else timeZone
                val limitValue = if (`val` and 0x10 != 0) setPluginInfo.defaultLimit() else limit
                if (`val` and 0x20 != 0) {
                    val i4 = index + 75
                    nextIndex = i4 % 128
                    if (i4 % 2 == 0) {
                        logLocation.defaultLocation()
                        throw NullPointerException()
                    }
                    technologyName = logLocation.defaultLocation()
                }
                if (`val` and 0x40 != 0) {
                    val i4 = index + 121
                    nextIndex = i4 % 128
                    val i5 = i4 % 2
                    platform = "android"
                }
                val advertisingIdValue = if (`val` and 0x80 != 0) HourlyPrizeTileFragment.defaultPlatform() else advertisingId
                val clientIdValue = if (`val` and 0x100 != 0) "rewarded-play" else clientId
                val accountIdValue = if (`val` and 0x200 != 0) "rewarded-play" else accountId
                if (`val` and 0x400 != 0) {
                    val i4 = index + 33
                    nextIndex = i4 % 128
                    val i5 = i4 % 2
                    sdkVersion = "12.11.1"
                }
                if (`val` and 0x800 != 0) {
                    val cs = charArrayOf()
                    val i4 = 19373 - View.getDefaultSize(0, 0)
                    val os = arrayOfNulls<Any>(1)
                    decodeString(cs, i4, os)
                    appName = (os[0] as String).intern()
                }
                return `$this`.getTrackPixelUrl(
                    operatorId, packageNameValue, uniqueIdValue, timeZoneValue, limitValue, technologyName,
                    platform, advertisingIdValue, clientIdValue, accountIdValue, sdkVersion, appName
                )
            }

            @JvmStatic
            suspend fun getTodayActionsDefaults(`$this`: MoreAppsFragment, operatorId: String, region: String,
                                                category: String, uniqueId: String, packageName: String,
                                                timeZone: String, limit: Int, technologyName: String,
                                                platform: String, advertisingId: String, clientId: String,
                                                accountId: String, sdkVersion: String, appName: String,
                                                `val`: Int, superMarker: Any?): Any? {
                val i = 2 % 2
                if (superMarker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTodayActions")
                }
                var timeZone = timeZone
                var technologyName = technologyName
                var advertisingId = advertisingId
                var clientId = clientId
                var appName = appName
                val uniqueIdValue = if (`val` and 8 != 0) AppsFlyerLib.deviceId() else uniqueId
                val packageNameValue = if (`val` and 0x10 != 0) onConversionDataSuccess.defaultPackageName() else packageName
                if (`val` and 0x20 != 0) {
                    val i3 = index + 47
                    nextIndex = i3 % 128
                    val i4 = i3 % 2
                    timeZone = setPluginInfo.timeZoneId()
                }
                val limitValue = if (`val` and 0x40 != 0) setPluginInfo.defaultLimit() else limit
                if (`val` and 0x80 != 0) {
                    val i4 = nextIndex + 121
                    index = i4 % 128
                    val i5 = i4 % 2
                    technologyName = logLocation.defaultLocation()
                }
                val platformValue = if (`val` and 0x100 != 0) "android" else platform
                if (`val` and 0x200 != 0) {
                    advertisingId = HourlyPrizeTileFragment.defaultPlatform()
                    val i4 = nextIndex + 7
                    index = i4 % 128
                    if (i4 % 2 != 0) {
                        val i5 = 2 % 4
                    }
                }
                if (`val` and 0x400 != 0) {
                    val i4 = index + 117
                    nextIndex = i4 % 128
                    val i5 = i4 % 2
                    clientId = "rewarded-play"
                }
                val accountIdValue = if (`val` and 0x800 != 0) "rewarded-play" else accountId
                val sdkVersionValue = if (`val` and 0x1000 != 0) "12.11.1" else sdkVersion
                if (`val` and 0x2000 != 0) {
                    val cs = charArrayOf()
                    val i4 = 19373 - ExpandableListView.getPackedPositionType(0L)
                    val os = arrayOfNulls<Any>(1)
                    decodeString(cs, i4, os)
                    appName = (os[0] as String).intern()
                }
                return `$this`.getTodayActions(
                    operatorId, region, category, uniqueIdValue, packageNameValue, timeZone, limitValue,
                    technologyName, platformValue, advertisingId, clientId, accountIdValue, sdkVersionValue, appName
                )
            }

            @JvmStatic
            suspend fun createInstalledAppDefaults(`$this`: MoreAppsFragment, operatorId: String,
                                                   operatorToken: String, shortCode: String,
                                                   installedPackageName: String, installedAppName: String,
                                                   currentlyInstalled: Boolean, activePackageName: String,
                                                   uniqueId: String, packageName: String, timeZone: String,
                                                   limit: Int, technologyName: String, platform: String,
                                                   advertisingId: String, clientId: String, accountId: String,
                                                   sdkVersion: String, appName: String,
                                                   `val`: Int, superMarker: Any?): Any? {
                val i2 = 2 % 2
                val i3 = index + 77
                nextIndex = i3 % 128
                val i4 = i3 % 2
                if (superMarker != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createInstalledApp")
                }
                var limit = limit
                var advertisingId = advertisingId
                var accountId = accountId
                var appName = appName
                val uniqueIdValue = if (`val` and 0x80 != 0) AppsFlyerLib.deviceId() else uniqueId
                val packageNameValue = if (`val` and 0x100 != 0) onConversionDataSuccess.defaultPackageName() else packageName
                val timeZoneValue = if (`val` and 0x200 != 0) setPluginInfo.timeZoneId() else timeZone
                if (`val` and 0x400 != 0) {
                    val i5 = nextIndex + 13
                    index = i5 % 128
                    val i6 = i5 % 2
                    limit = setPluginInfo.defaultLimit()
                }
                val technologyNameValue = if (`val` and 0x800 != 0) logLocation.defaultLocation() else technologyName
                val platformValue = if (`val` and 0x1000 != 0) "android" else platform
                if (`val` and 0x2000 != 0) {
                    val i5 = index + 29
                    nextIndex = i5 % 128
                    val i6 = i5 % 2
                    advertisingId = HourlyPrizeTileFragment.defaultPlatform()
                }
                val clientIdValue = if (`val` and 0x4000 != 0) "rewarded-play" else clientId
                if (0x8000 and `val` != 0) {
                    val i5 = nextIndex + 125
                    index = i5 % 128
                    val i6 = i5 % 2
                    accountId = "rewarded-play"
                }
                val sdkVersionValue = if (0x10000 and `val` != 0) "12.11.1" else sdkVersion
                if (`val` and 0x20000 != 0) {
                    val cs = charArrayOf()
                    val i5 = 19373 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val os = arrayOfNulls<Any>(1)
                    decodeString(cs, i5, os)
                    appName = (os[0] as String).intern()
                }
                return `$this`.createInstalledApp(
                    operatorId, operatorToken, shortCode, installedPackageName, installedAppName,
                    currentlyInstalled, activePackageName, uniqueIdValue, packageNameValue, timeZoneValue, limit,
                    technologyNameValue, platformValue, advertisingId, clientIdValue, accountId, sdkVersionValue,
                    appName
                )
            }
        }
    }
}
