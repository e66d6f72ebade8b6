package o

import android.text.TextUtils
import android.view.ViewConfiguration
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation

interface WebViewFragment {

    /**
     * Static bridges that fill in default arguments before calling the [WebViewFragment] methods.
     */
    class IconCompatParcelizer {

        companion object {
            // Source bytes for the string decoder [c]
            private val `$$a` = byteArrayOf()
            private var RemoteActionCompatParcelizer = 0
            private var a = 0
            private var write: CharArray? = null
            private var read = '\u0000'

            /**
             * Applies the defaults selected by [mask] and calls the fragment's getTLCReward.
             */
            @JvmStatic
            fun RemoteActionCompatParcelizer(
                fragment: WebViewFragment, first: String?, second: String?, third: String?, fourth: String?,
                requestId: String?, trackingId: String?, buildNumber: Int, buildName: String?, platform: String?,
                deviceInfo: String?, locale: Locale?, source: String?, version: String?, extra: String?,
                continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                val zero = 2 % 2
                val step = a + 81
                RemoteActionCompatParcelizer = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTLCReward")
                }
                val resolvedRequestId = if ((mask and 0x10) != 0) UUID.randomUUID().toString() else requestId
                val resolvedTrackingId = if ((mask and 0x20) != 0) AppsFlyerLib.IconCompatParcelizer() else trackingId
                var resolvedBuildNumber = buildNumber
                if ((mask and 0x40) != 0) {
                    val next = a + 73
                    RemoteActionCompatParcelizer = next % 128
                    val parity = next % 2
                    resolvedBuildNumber = ClientInfo.buildNumber()
                }
                val resolvedBuildName: String?
                if ((mask and 0x80) != 0) {
                    val next = a + 45
                    RemoteActionCompatParcelizer = next % 128
                    if (next % 2 != 0) {
                        ClientInfo.buildName()
                        throw NullPointerException()
                    }
                    resolvedBuildName = ClientInfo.buildName()
                } else {
                    resolvedBuildName = buildName
                }
                val resolvedPlatform = if ((mask and 0x100) != 0) "android" else platform
                val resolvedDeviceInfo: String?
                if ((mask and 0x200) != 0) {
                    val next = RemoteActionCompatParcelizer + 73
                    a = next % 128
                    if (next % 2 == 0) {
                        HourlyPrizeTileFragment.read()
                        throw NullPointerException()
                    }
                    resolvedDeviceInfo = HourlyPrizeTileFragment.read()
                } else {
                    resolvedDeviceInfo = deviceInfo
                }
                val resolvedLocale = if ((mask and 0x400) != 0) Locale.getDefault() else locale
                val resolvedSource = if ((mask and 0x800) != 0) "rewarded-play" else source
                val resolvedVersion: String?
                if ((mask and 0x1000) != 0) {
                    val next = a + 117
                    RemoteActionCompatParcelizer = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    resolvedVersion = "12.11.1"
                } else {
                    resolvedVersion = version
                }
                val resolvedExtra: String?
                if ((mask and 0x2000) != 0) {
                    val decoded = arrayOfNulls<Any>(1)
                    b(
                        (45 - TextUtils.getTrimmedLength("")).toByte(),
                        32 - (ViewConfiguration.getEdgeSlop() shr 16),
                        charArrayOf(),
                        decoded
                    )
                    resolvedExtra = (decoded[0] as String).intern()
                } else {
                    resolvedExtra = extra
                }
                return fragment.write(
                    first, second, third, fourth, resolvedRequestId, resolvedTrackingId, resolvedBuildNumber,
                    resolvedBuildName, resolvedPlatform, resolvedDeviceInfo, resolvedLocale, resolvedSource,
                    resolvedVersion, resolvedExtra, continuation
                )
            }

            /**
             * Applies the defaults selected by [mask] and calls the fragment's checkRewardRushStatus.
             */
            @JvmStatic
            fun a(
                fragment: WebViewFragment, first: String?, second: String?, third: String?, requestId: String?,
                trackingId: String?, buildNumber: Int, buildName: String?, platform: String?, locale: Locale?,
                deviceInfo: String?, source: String?, version: String?,
                continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                val zero = 2 % 2
                var counter = RemoteActionCompatParcelizer
                val step = counter + 115
                a = step % 128
                val parity = step % 2
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkRewardRushStatus")
                }
                counter += 23
                a = counter % 128
                val useDefaultRequestId = if (counter % 2 == 0) (mask and 7) != 0 else (mask and 8) != 0
                val resolvedRequestId = if (useDefaultRequestId) UUID.randomUUID().toString() else requestId
                val resolvedTrackingId = if ((mask and 0x10) != 0) AppsFlyerLib.IconCompatParcelizer() else trackingId
                val resolvedBuildNumber = if ((mask and 0x20) != 0) ClientInfo.buildNumber() else buildNumber
                val resolvedBuildName = if ((mask and 0x40) != 0) ClientInfo.buildName() else buildName
                val resolvedPlatform = if ((mask and 0x80) != 0) "android" else platform
                val resolvedLocale: Locale?
                if ((mask and 0x100) != 0) {
                    val next = a + 93
                    RemoteActionCompatParcelizer = next % 128
                    val nextParity = next % 2
                    resolvedLocale = Locale.getDefault()
                } else {
                    resolvedLocale = locale
                }
                val resolvedDeviceInfo: String?
                if ((mask and 0x200) != 0) {
                    val next = RemoteActionCompatParcelizer + 83
                    a = next % 128
                    val nextParity = next % 2
                    resolvedDeviceInfo = HourlyPrizeTileFragment.read()
                } else {
                    resolvedDeviceInfo = deviceInfo
                }
                val resolvedSource: String?
                if ((mask and 0x400) != 0) {
                    val next = RemoteActionCompatParcelizer + 39
                    a = next % 128
                    val nextParity = next % 2
                    resolvedSource = "rewarded-play"
                } else {
                    resolvedSource = source
                }
                return fragment.a(
                    first, second, third, resolvedRequestId, resolvedTrackingId, resolvedBuildNumber,
                    resolvedBuildName, resolvedPlatform, resolvedLocale, resolvedDeviceInfo, resolvedSource,
                    if ((mask and 0x800) != 0) "12.11.1" else version,
                    continuation
                )
            }

            /**
             * Applies the defaults selected by [mask] and calls the fragment's registerRewardRushPlayer.
             */
            @JvmStatic
            fun read(
                fragment: WebViewFragment, first: String?, second: String?, third: String?, requestId: String?,
                trackingId: String?, buildNumber: Int, buildName: String?, platform: String?, locale: Locale?,
                deviceInfo: String?, source: String?, version: String?,
                continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                val zero = 2 % 2
                var counter = a
                val step = counter + 43
                RemoteActionCompatParcelizer = step % 128
                if (step % 2 != 0) {
                    val fault = 43 / 0
                }
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: registerRewardRushPlayer")
                }
                val resolvedRequestId: String?
                if ((mask and 8) != 0) {
                    counter += 41
                    RemoteActionCompatParcelizer = counter % 128
                    val parity = counter % 2
                    resolvedRequestId = UUID.randomUUID().toString()
                } else {
                    resolvedRequestId = requestId
                }
                val resolvedTrackingId: String?
                if ((mask and 0x10) != 0) {
                    val next = RemoteActionCompatParcelizer + 67
                    a = next % 128
                    if (next % 2 == 0) {
                        resolvedTrackingId = AppsFlyerLib.IconCompatParcelizer()
                        val fault = 64 / 0
                    } else {
                        resolvedTrackingId = AppsFlyerLib.IconCompatParcelizer()
                    }
                } else {
                    resolvedTrackingId = trackingId
                }
                val resolvedBuildNumber = if ((mask and 0x20) != 0) ClientInfo.buildNumber() else buildNumber
                val resolvedBuildName: String?
                if ((mask and 0x40) != 0) {
                    val next = RemoteActionCompatParcelizer + 119
                    a = next % 128
                    if (next % 2 == 0) {
                        ClientInfo.buildName()
                        throw NullPointerException()
                    }
                    resolvedBuildName = ClientInfo.buildName()
                } else {
                    resolvedBuildName = buildName
                }
                val resolvedPlatform = if ((mask and 0x80) != 0) "android" else platform
                val resolvedLocale: Locale?
                if ((mask and 0x100) != 0) {
                    val next = a + 5
                    RemoteActionCompatParcelizer = next % 128
                    if (next % 2 != 0) {
                        Locale.getDefault()
                        throw NullPointerException()
                    }
                    resolvedLocale = Locale.getDefault()
                } else {
                    resolvedLocale = locale
                }
                return fragment.read(
                    first, second, third, resolvedRequestId, resolvedTrackingId, resolvedBuildNumber,
                    resolvedBuildName, resolvedPlatform, resolvedLocale,
                    if ((mask and 0x200) != 0) HourlyPrizeTileFragment.read() else deviceInfo,
                    if ((mask and 0x400) != 0) "rewarded-play" else source,
                    if ((mask and 0x800) != 0) "12.11.1" else version,
                    continuation
                )
            }

            @JvmStatic
            fun RemoteActionCompatParcelizer(
                fragment: WebViewFragment, first: String?, second: String?, third: String?, fourth: String?,
                number: Long, callback: NavControllerExternalSyntheticLambda0?, fifth: String?, sixth: String?,
                seventh: String?, count: Int, eighth: String?, ninth: String?, tenth: String?, eleventh: String?,
                twelfth: String?, thirteenth: String?, fourteenth: String?,
                continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                return read(
                    arrayOf<Any?>(
                        fragment, first, second, third, fourth, number, callback, fifth, sixth, seventh,
                        count, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, continuation,
                        mask, superCall
                    ),
                    1979796076, -1979796072, count
                )
            }

            @JvmStatic
            fun write(
                fragment: WebViewFragment, first: String?, second: String?, third: String?, fourth: String?,
                fifth: String?, count: Int, sixth: String?, seventh: String?, eighth: String?, ninth: String?,
                tenth: String?, eleventh: String?, twelfth: String?,
                continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                return read(
                    arrayOf<Any?>(
                        fragment, first, second, third, fourth, fifth, count, sixth, seventh, eighth, ninth,
                        tenth, eleventh, twelfth, continuation, mask, superCall
                    ),
                    -543152887, 543152887, count
                )
            }

            @JvmStatic
            fun write(
                fragment: WebViewFragment, first: String?, flag: Boolean?, second: String?, third: String?,
                fourth: String?, continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                return read(
                    arrayOf<Any?>(fragment, first, flag, second, third, fourth, continuation, mask, superCall),
                    98991113, -98991107, mask
                )
            }

            @JvmStatic
            fun read(
                fragment: WebViewFragment, first: String?, second: String?, number: Long,
                attributes: AudioAttributesImplBaseParcelizer?, third: String?, fourth: String?, fifth: String?,
                count: Int, sixth: String?, seventh: String?, eighth: String?, ninth: String?, tenth: String?,
                eleventh: String?, twelfth: String?,
                continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                return read(
                    arrayOf<Any?>(
                        fragment, first, second, number, attributes, third, fourth, fifth, count, sixth,
                        seventh, eighth, ninth, tenth, eleventh, twelfth, continuation, mask, superCall
                    ),
                    1863260308, -1863260306, count
                )
            }

            @JvmStatic
            fun MediaBrowserCompatSearchResultReceiver(
                fragment: WebViewFragment, first: String?, second: String?, third: String?, fourth: String?,
                fifth: String?, sixth: String?, count: Int, seventh: String?, eighth: String?, ninth: String?,
                tenth: String?, eleventh: String?, twelfth: String?, thirteenth: String?,
                continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                return read(
                    arrayOf<Any?>(
                        fragment, first, second, third, fourth, fifth, sixth, count, seventh, eighth, ninth,
                        tenth, eleventh, twelfth, thirteenth, continuation, mask, superCall
                    ),
                    1559001659, -1559001652, count
                )
            }

            @JvmStatic
            fun IconCompatParcelizer(
                fragment: WebViewFragment, first: String?, second: String?, third: String?, fourth: String?,
                count: Int, fifth: String?, sixth: String?, seventh: String?, eighth: String?, ninth: String?,
                tenth: String?, eleventh: String?,
                continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                return read(
                    arrayOf<Any?>(
                        fragment, first, second, third, fourth, count, fifth, sixth, seventh, eighth, ninth,
                        tenth, eleventh, continuation, mask, superCall
                    ),
                    -1682848010, 1682848015, count
                )
            }

            @JvmStatic
            fun MediaBrowserCompatMediaItem(
                fragment: WebViewFragment, first: String?, second: String?, third: String?, fourth: String?,
                fifth: String?, sixth: String?, count: Int, seventh: String?, eighth: String?, ninth: String?,
                tenth: String?, eleventh: String?, twelfth: String?, thirteenth: String?,
                continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                return read(
                    arrayOf<Any?>(
                        fragment, first, second, third, fourth, fifth, sixth, count, seventh, eighth, ninth,
                        tenth, eleventh, twelfth, thirteenth, continuation, mask, superCall
                    ),
                    -830310120, 830310123, count
                )
            }

            @JvmStatic
            fun RemoteActionCompatParcelizer(
                fragment: WebViewFragment, first: String?, boxedNumber: Int?, second: String?, third: String?,
                fourth: String?, count: Int, fifth: String?, sixth: String?, seventh: String?, eighth: String?,
                ninth: String?, tenth: String?, eleventh: String?,
                continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                return read(
                    arrayOf<Any?>(
                        fragment, first, boxedNumber, second, third, fourth, count, fifth, sixth, seventh,
                        eighth, ninth, tenth, eleventh, continuation, mask, superCall
                    ),
                    854241456, -854241455, count
                )
            }

            @JvmStatic
            fun RemoteActionCompatParcelizer(
                fragment: WebViewFragment, first: String?, second: String?, third: String?, fourth: String?,
                flag: Boolean?, fifth: String?, sixth: String?, count: Int, seventh: String?, eighth: String?,
                ninth: String?, tenth: String?, eleventh: String?, twelfth: String?,
                continuation: Continuation<Any?>, mask: Int, superCall: Any?
            ): Any? {
                return read(
                    arrayOf<Any?>(
                        fragment, first, second, third, fourth, flag, fifth, sixth, count, seventh, eighth,
                        ninth, tenth, eleventh, twelfth, continuation, mask, superCall
                    ),
                    -692522597, 692522605, count
                )
            }

            /**
             * Decodes a string from [`$$a`] into the first slot of [out].
             */
            @JvmStatic
            private fun c(offset: Short, halfLength: Byte, base: Short, out: Array<Any?>) {
                val last = halfLength * 2
                val source = `$$a`
                var index = offset + 4
                var value = base + 103
                val bytes = ByteArray(last + 1)
                var position: Int
                if (source == null) {
                    position = 0
                    value += -last
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        // Each byte becomes the char with the same low eight bits
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source[index]
                    position++
                    value += -delta
                }
            }

            @JvmStatic
            private fun <T : Throwable> `rethrow$`(thrown: Throwable): RuntimeException {
                throw thrown
            }
        }
    }
}
