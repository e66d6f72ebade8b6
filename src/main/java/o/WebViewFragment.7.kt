package o

import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

interface WebViewFragment {

    // Default argument values for the service calls of WebViewFragment.
    object IconCompatParcelizer {

        suspend fun WebViewFragment.getLatestTermsOfUseVersion(
            deviceId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
            deviceType: String = AppsFlyerLib.IconCompatParcelizer(),
            devicePlatform: String = logLocation.read(),
            deviceOs: String = "android",
            deviceLanguage: String = HourlyPrizeTileFragment.read(),
            chain: String = "rewarded-play",
            tenantId: String = "rewarded-play",
            appVersion: String = "12.11.1",
            extraValue: String = run {
                // the value is decoded at runtime
                val result = arrayOfNulls<Any>(1)
                b(
                    (((Process.getThreadPriority(0) + 20) shr 6) + 45).toByte(),
                    AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 32,
                    charArrayOf(),
                    result
                )
                (result[0] as String).intern()
            }
        ): Any? {
            return IconCompatParcelizer(
                deviceId,
                deviceType,
                devicePlatform,
                deviceOs,
                deviceLanguage,
                chain,
                tenantId,
                appVersion,
                extraValue
            )
        }

        suspend fun WebViewFragment.acceptTerms(
            termsContents: String,
            hash: String,
            version: String,
            body: r8lambdaxJMNGajPIx0z_M5w2gxGc8Uzlg,
            deviceId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
            deviceType: String = AppsFlyerLib.IconCompatParcelizer(),
            devicePlatform: String = logLocation.read(),
            deviceOs: String = "android",
            deviceLanguage: String = HourlyPrizeTileFragment.read(),
            chain: String = "rewarded-play",
            tenantId: String = "rewarded-play",
            appVersion: String = "12.11.1",
            extraValue: String = run {
                // the value is decoded at runtime
                val result = arrayOfNulls<Any>(1)
                b(
                    (45 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                    33 - Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                    charArrayOf(),
                    result
                )
                (result[0] as String).intern()
            }
        ): Any? {
            return IconCompatParcelizer(
                termsContents,
                hash,
                version,
                body,
                deviceId,
                deviceType,
                devicePlatform,
                deviceOs,
                deviceLanguage,
                chain,
                tenantId,
                appVersion,
                extraValue
            )
        }

        suspend fun WebViewFragment.getUnclaimedGiftCards(
            iso3: String,
            os: String,
            language: String,
            deviceId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
            deviceType: String = AppsFlyerLib.IconCompatParcelizer(),
            pluginInfo: String = setPluginInfo.a(),
            statusCode: Int = setPluginInfo.RemoteActionCompatParcelizer(),
            devicePlatform: String = logLocation.read(),
            deviceOs: String = "android",
            deviceLanguage: String = HourlyPrizeTileFragment.read(),
            chain: String = "rewarded-play",
            tenantId: String = "rewarded-play",
            appVersion: String = "12.11.1",
            extraValue: String = run {
                // the value is decoded at runtime
                val result = arrayOfNulls<Any>(1)
                b(
                    (View.combineMeasuredStates(0, 0) + 45).toByte(),
                    View.MeasureSpec.getMode(0) + 32,
                    charArrayOf(),
                    result
                )
                (result[0] as String).intern()
            }
        ): Any? {
            return MediaBrowserCompatItemReceiver(
                iso3,
                os,
                language,
                deviceId,
                deviceType,
                pluginInfo,
                statusCode,
                devicePlatform,
                deviceOs,
                deviceLanguage,
                chain,
                tenantId,
                appVersion,
                extraValue
            )
        }

        suspend fun WebViewFragment.claimAllGiftCards(
            iso3: String,
            os: String,
            language: String,
            deviceId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
            deviceType: String = AppsFlyerLib.IconCompatParcelizer(),
            pluginInfo: String = setPluginInfo.a(),
            statusCode: Int = setPluginInfo.RemoteActionCompatParcelizer(),
            devicePlatform: String = logLocation.read(),
            deviceOs: String = "android",
            deviceLanguage: String = HourlyPrizeTileFragment.read(),
            chain: String = "rewarded-play",
            tenantId: String = "rewarded-play",
            appVersion: String = "12.11.1",
            extraValue: String = run {
                // the value is decoded at runtime
                val result = arrayOfNulls<Any>(1)
                b(
                    (45 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 32,
                    charArrayOf(),
                    result
                )
                (result[0] as String).intern()
            }
        ): Any? {
            return write(
                iso3,
                os,
                language,
                deviceId,
                deviceType,
                pluginInfo,
                statusCode,
                devicePlatform,
                deviceOs,
                deviceLanguage,
                chain,
                tenantId,
                appVersion,
                extraValue
            )
        }

        suspend fun WebViewFragment.updateMemberAttributions(
            language: String,
            id: String,
            rewardsCasino: AbstractListDetailFragment,
            deviceType: String = AppsFlyerLib.IconCompatParcelizer(),
            deviceId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
            devicePlatform: String = logLocation.read(),
            deviceOs: String = "android",
            deviceLanguage: String = HourlyPrizeTileFragment.read(),
            chain: String = "rewarded-play",
            tenantId: String = "rewarded-play",
            appVersion: String = "12.11.1"
        ): Any? {
            return RemoteActionCompatParcelizer(
                language,
                id,
                rewardsCasino,
                deviceType,
                deviceId,
                devicePlatform,
                deviceOs,
                deviceLanguage,
                chain,
                tenantId,
                appVersion
            )
        }

        suspend fun WebViewFragment.getRuntimeConfig(
            chain: String = "rewarded-play",
            deviceId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
            deviceType: String = AppsFlyerLib.IconCompatParcelizer(),
            devicePlatform: String = logLocation.read(),
            deviceOs: String = "android",
            deviceLanguage: String = HourlyPrizeTileFragment.read(),
            tenantId: String = "rewarded-play",
            appVersion: String = "12.11.1",
            extraValue: String = run {
                // the value is decoded at runtime
                val result = arrayOfNulls<Any>(1)
                b(
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 90).toByte(),
                    AndroidCharacter.getMirror('0').code - 16,
                    charArrayOf(),
                    result
                )
                (result[0] as String).intern()
            }
        ): Any? {
            return RemoteActionCompatParcelizer(
                chain,
                deviceId,
                deviceType,
                devicePlatform,
                deviceOs,
                deviceLanguage,
                tenantId,
                appVersion,
                extraValue
            )
        }

        suspend fun WebViewFragment.getContests(
            appId: String,
            brandId: String,
            deviceId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
            deviceType: String = AppsFlyerLib.IconCompatParcelizer(),
            devicePlatform: String = logLocation.read(),
            deviceOs: String = "android",
            deviceLanguage: String = HourlyPrizeTileFragment.read(),
            chain: String = "rewarded-play",
            tenantId: String = "rewarded-play",
            appVersion: String = "12.11.1",
            extraValue: String = run {
                // the value is decoded at runtime
                val result = arrayOfNulls<Any>(1)
                b(
                    (TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 83).toByte(),
                    Gravity.getAbsoluteGravity(0, 0) + 32,
                    charArrayOf(),
                    result
                )
                (result[0] as String).intern()
            }
        ): Any? {
            return write(
                appId,
                brandId,
                deviceId,
                deviceType,
                devicePlatform,
                deviceOs,
                deviceLanguage,
                chain,
                tenantId,
                appVersion,
                extraValue
            )
        }
    }
}
