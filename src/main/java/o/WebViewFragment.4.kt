package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

interface WebViewFragment {
    fun IconCompatParcelizer(
        name: String?,
        value: String?,
        memberId: String?,
        eventValueCurrency: String?,
        affiliateId: String?,
        eventValue: Int,
        experiment: String?,
        os: String?,
        useragent: String?,
        campaign: String?,
        campaignId: String?,
        creative: String?,
        userId: String?,
        continuation: Continuation<*>?
    ): Any?

    fun write(
        name: String?,
        value: String?,
        amount: Double,
        eventValueCurrency: String?,
        memberId: String?,
        affiliateId: String?,
        eventValue: Int,
        experiment: String?,
        os: String?,
        useragent: String?,
        campaign: String?,
        campaignId: String?,
        creative: String?,
        userId: String?,
        continuation: Continuation<*>?
    ): Any?

    class IconCompatParcelizer {

        companion object {
            private var flowState: Int = 0
            private var flowSeed: Int = 0
            private var RemoteActionCompatParcelizer: Int = 0
            private var a: Int = 0
            private var write: CharArray? = null
            private var read: Char = '\u0000'

            // Decodes an obfuscated character sequence and stores the resulting string in out[0].
            @JvmStatic
            private fun decodeString(shift: Byte, length: Int, source: CharArray, out: Array<Any?>) {
                val parity = 2 % 2
                val state = typeParametersSerializers()
                var table: CharArray? = write
                if (table != null) {
                    val step = flowSeed + 33
                    flowState = step % 128
                    val stepParity = step % 2
                    val tableLength = table.size
                    val mapped = CharArray(tableLength)
                    var index = 0
                    while (index < tableLength) {
                        val original = table[index]
                        val mappedChar = try {
                            val args = arrayOf<Any?>(original.code)
                            var method: Any? = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(360236202)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val owner = ActiveAnnouncementTileFragment.IconCompatParcelizer(
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1612,
                                    Color.green(0) + 38,
                                    ExpandableListView.getPackedPositionType(0L).toChar()
                                ) as Class<*>
                                val nameShift = (-1).toByte()
                                val nameStart = (nameShift + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(nameShift.toShort(), nameStart, nameStart.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(360236202, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = mappedChar
                        index++
                        val nextStep = flowSeed + 77
                        flowState = nextStep % 128
                        val nextParity = nextStep % 2
                    }
                    table = mapped
                }
                val keySource = read
                val key = try {
                    val args = arrayOf<Any?>(keySource.code)
                    var method: Any? = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(360236202)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ActiveAnnouncementTileFragment.IconCompatParcelizer(
                            1612 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            Drawable.resolveOpacity(0, 0) + 38,
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>
                        val nameShift = (-1).toByte()
                        val nameStart = (nameShift + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameShift.toShort(), nameStart, nameStart.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(360236202, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded = CharArray(length)
                val pairEnd: Int
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    decoded[pairEnd] = (source[pairEnd].code - shift).toChar()
                } else {
                    pairEnd = length
                }
                if (pairEnd > 1) {
                    state.RemoteActionCompatParcelizer = 0
                    val step = flowState + 43
                    flowSeed = step % 128
                    val stepParity = step % 2
                    while (state.RemoteActionCompatParcelizer < pairEnd) {
                        state.write = source[state.RemoteActionCompatParcelizer]
                        state.a = source[state.RemoteActionCompatParcelizer + 1]
                        if (state.write == state.a) {
                            decoded[state.RemoteActionCompatParcelizer] = (state.write.code - shift).toChar()
                            decoded[state.RemoteActionCompatParcelizer + 1] = (state.a.code - shift).toChar()
                        } else {
                            val row = try {
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = key.code
                                args[10] = state
                                args[9] = state
                                args[8] = key.code
                                args[7] = state
                                args[6] = state
                                args[5] = key.code
                                args[4] = state
                                args[3] = state
                                args[2] = key.code
                                args[1] = state
                                args[0] = state
                                var method: Any? = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(-752104322)
                                if (method == null) {
                                    val owner = ActiveAnnouncementTileFragment.IconCompatParcelizer(
                                        1371 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        (ViewConfiguration.getTapTimeout() shr 16) + 32,
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                    ) as Class<*>
                                    val nameShift = (-1).toByte()
                                    val nameStart = (nameShift + 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(nameShift.toShort(), nameStart, (nameStart + 2).toByte().toShort(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(-752104322, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (row == state.MediaDescriptionCompat) {
                                val rowStep = flowSeed + 21
                                flowState = rowStep % 128
                                val rowParity = rowStep % 2
                                val column = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = key.code
                                    args[8] = state
                                    args[7] = key.code
                                    args[6] = key.code
                                    args[5] = state
                                    args[4] = state
                                    args[3] = key.code
                                    args[2] = key.code
                                    args[1] = state
                                    args[0] = state
                                    var method: Any? = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(-360163341)
                                    if (method == null) {
                                        val owner = ActiveAnnouncementTileFragment.IconCompatParcelizer(
                                            TextUtils.lastIndexOf("", '0', 0) + 1237,
                                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33,
                                            (Color.rgb(0, 0, 0) + 16777216).toChar()
                                        ) as Class<*>
                                        val nameShift = (-1).toByte()
                                        val nameStart = (nameShift + 1).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeMethodName(nameShift.toShort(), nameStart, (nameStart + 1).toByte().toShort(), nameOut)
                                        method = owner.getMethod(
                                            nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(-360163341, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val second = state.IconCompatParcelizer * key.code + state.MediaDescriptionCompat
                                decoded[state.RemoteActionCompatParcelizer] = table!![column]
                                decoded[state.RemoteActionCompatParcelizer + 1] = table!![second]
                            } else if (state.read == state.IconCompatParcelizer) {
                                val rowStep = flowState + 113
                                flowSeed = rowStep % 128
                                val rowParity = rowStep % 2
                                state.MediaBrowserCompatSearchResultReceiver =
                                    (state.MediaBrowserCompatSearchResultReceiver + key.code - 1) % key.code
                                state.MediaDescriptionCompat = (state.MediaDescriptionCompat + key.code - 1) % key.code
                                val first = state.read * key.code + state.MediaBrowserCompatSearchResultReceiver
                                val second = state.IconCompatParcelizer * key.code + state.MediaDescriptionCompat
                                decoded[state.RemoteActionCompatParcelizer] = table!![first]
                                decoded[state.RemoteActionCompatParcelizer + 1] = table!![second]
                            } else {
                                val first = state.read * key.code + state.MediaDescriptionCompat
                                val second = state.IconCompatParcelizer * key.code + state.MediaBrowserCompatSearchResultReceiver
                                decoded[state.RemoteActionCompatParcelizer] = table!![first]
                                decoded[state.RemoteActionCompatParcelizer + 1] = table!![second]
                            }
                        }
                        state.RemoteActionCompatParcelizer += 2
                    }
                }
                for (index in 0 until length) {
                    decoded[index] = (decoded[index].code xor 0x359a).toChar()
                }
                out[0] = String(decoded)
            }

            // Fills in the default arguments selected by the mask bits, then forwards the call.
            @JvmStatic
            private fun a(args: Array<Any?>): Any? {
                val fragment = args[0] as WebViewFragment?
                val name = args[1] as String?
                val value = args[2] as String?
                var memberId = args[3] as String?
                var eventValueCurrency = args[4] as String?
                var affiliateId = args[5] as String?
                val eventValue = (args[6] as Number).toInt()
                var experiment = args[7] as String?
                val os = args[8] as String?
                var useragent = args[9] as String?
                var campaign = args[10] as String?
                var campaignId = args[11] as String?
                var creative = args[12] as String?
                var userId = args[13] as String?
                val continuation = args[14] as Continuation<*>?
                val mask = (args[15] as Number).toInt()
                val superCall = args[16]
                val parity = 2 % 2
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: takeOnBoardingStep")
                }
                if ((mask and 4) != 0) {
                    memberId = onConversionDataSuccess.RemoteActionCompatParcelizer()
                }
                if ((mask and 8) != 0) {
                    eventValueCurrency = AppsFlyerLib.IconCompatParcelizer()
                }
                if ((mask and 0x10) != 0) {
                    val step = a + 33
                    RemoteActionCompatParcelizer = step % 128
                    if (step % 2 != 0) {
                        setPluginInfo.timeZoneId()
                        (null as Any?)!!.hashCode()
                        throw NullPointerException()
                    }
                    affiliateId = setPluginInfo.timeZoneId()
                }
                val eventValueInt = if ((mask and 0x20) != 0) setPluginInfo.RemoteActionCompatParcelizer() else eventValue
                if ((mask and 0x40) != 0) {
                    val step = a + 65
                    RemoteActionCompatParcelizer = step % 128
                    if (step % 2 != 0) {
                        logLocation.read()
                        throw NullPointerException()
                    }
                    experiment = logLocation.read()
                }
                val platform = if ((mask and 0x80) != 0) "android" else os
                if ((mask and 0x100) != 0) {
                    val step = RemoteActionCompatParcelizer + 113
                    a = step % 128
                    if (step % 2 == 0) {
                        useragent = HourlyPrizeTileFragment.read()
                        val ignored = 40 / 0
                    } else {
                        useragent = HourlyPrizeTileFragment.read()
                    }
                }
                if ((mask and 0x200) != 0) {
                    val step = RemoteActionCompatParcelizer + 29
                    a = step % 128
                    val stepParity = step % 2
                    campaign = "rewarded-play"
                }
                if ((mask and 0x400) != 0) {
                    val step = RemoteActionCompatParcelizer + 119
                    a = step % 128
                    if (step % 2 == 0) {
                        (null as Any?)!!.hashCode()
                        throw NullPointerException()
                    }
                    campaignId = "rewarded-play"
                }
                if ((mask and 0x800) != 0) {
                    val step = a + 43
                    RemoteActionCompatParcelizer = step % 128
                    val stepParity = step % 2
                    creative = "12.11.1"
                }
                if ((mask and 0x1000) != 0) {
                    val shift = (Color.rgb(0, 0, 0) + 16777261).toByte()
                    val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 32
                    val out = arrayOfNulls<Any>(1)
                    decodeString(shift, length, charArrayOf(), out)
                    userId = (out[0] as String).intern()
                }
                return fragment!!.IconCompatParcelizer(
                    name,
                    value,
                    memberId,
                    eventValueCurrency,
                    affiliateId,
                    eventValueInt,
                    experiment,
                    platform,
                    useragent,
                    campaign,
                    campaignId,
                    creative,
                    userId,
                    continuation
                )
            }

            @JvmStatic
            fun a(
                webViewFragment: WebViewFragment,
                eventName: String?,
                eventValueCurrency: String?,
                memberId: String?,
                affiliateId: String?,
                eventValue: Int,
                experiment: String?,
                os: String?,
                useragent: String?,
                campaign: String?,
                campaignId: String?,
                creative: String?,
                userId: String?,
                continuation: Continuation<*>?,
                mask: Int,
                superCall: Any?
            ): Any? {
                val parity = 2 % 2
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: skipOnboarding")
                }
                val currency = if ((mask and 2) != 0) AppsFlyerLib.IconCompatParcelizer() else eventValueCurrency
                val member = if ((mask and 4) != 0) onConversionDataSuccess.RemoteActionCompatParcelizer() else memberId
                val affiliate = if ((mask and 8) != 0) setPluginInfo.timeZoneId() else affiliateId
                var eventValueInt = eventValue
                if ((mask and 0x10) != 0) {
                    val step = RemoteActionCompatParcelizer + 89
                    a = step % 128
                    val stepParity = step % 2
                    eventValueInt = setPluginInfo.RemoteActionCompatParcelizer()
                }
                val experimentName: String?
                if ((mask and 0x20) != 0) {
                    val step = a + 81
                    RemoteActionCompatParcelizer = step % 128
                    val stepParity = step % 2
                    experimentName = logLocation.read()
                    val nextStep = RemoteActionCompatParcelizer + 11
                    a = nextStep % 128
                    if (nextStep % 2 == 0) {
                        val ignored = 2 / 5
                    }
                } else {
                    experimentName = experiment
                }
                val platform = if ((mask and 0x40) != 0) "android" else os
                val agent = if ((mask and 0x80) != 0) HourlyPrizeTileFragment.read() else useragent
                val campaignName = if ((mask and 0x100) != 0) "rewarded-play" else campaign
                val campaignKey = if ((mask and 0x200) != 0) "rewarded-play" else campaignId
                val creativeName = if ((mask and 0x400) != 0) "12.11.1" else creative
                val user: String?
                if ((mask and 0x800) != 0) {
                    val shift = (44 - android.os.Process.getGidForName("")).toByte()
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val length = 33 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(shift, length, charArrayOf(), out)
                    user = (out[0] as String).intern()
                } else {
                    user = userId
                }

                return webViewFragment.IconCompatParcelizer(
                    eventName,
                    currency,
                    member,
                    affiliate,
                    eventValueInt,
                    experimentName,
                    platform,
                    agent,
                    campaignName,
                    campaignKey,
                    creativeName,
                    user,
                    continuation
                )
            }

            @JvmStatic
            fun write(
                webViewFragment: WebViewFragment,
                name: String?,
                text: String?,
                amount: Double,
                eventValueCurrency: String?,
                memberId: String?,
                affiliateId: String?,
                eventValue: Int,
                experiment: String?,
                os: String?,
                useragent: String?,
                campaign: String?,
                campaignId: String?,
                creative: String?,
                userId: String?,
                continuation: Continuation<*>?,
                mask: Int,
                superCall: Any?
            ): Any? {
                val parity = 2 % 2
                if (superCall != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: devJoinElite")
                }
                val currency: String?
                if ((mask and 8) != 0) {
                    val step = a + 91
                    RemoteActionCompatParcelizer = step % 128
                    if (step % 2 != 0) {
                        currency = AppsFlyerLib.IconCompatParcelizer()
                        val ignored = 98 / 0
                    } else {
                        currency = AppsFlyerLib.IconCompatParcelizer()
                    }
                } else {
                    currency = eventValueCurrency
                }
                val member: String?
                if ((mask and 0x10) != 0) {
                    val step = a + 87
                    RemoteActionCompatParcelizer = step % 128
                    if (step % 2 != 0) {
                        onConversionDataSuccess.RemoteActionCompatParcelizer()
                        throw NullPointerException()
                    }
                    member = onConversionDataSuccess.RemoteActionCompatParcelizer()
                } else {
                    member = memberId
                }
                val affiliate: String?
                if ((mask and 0x20) != 0) {
                    val step = a + 85
                    RemoteActionCompatParcelizer = step % 128
                    val stepParity = step % 2
                    affiliate = setPluginInfo.timeZoneId()
                } else {
                    affiliate = affiliateId
                }
                val eventValueInt = if ((mask and 0x40) != 0) setPluginInfo.RemoteActionCompatParcelizer() else eventValue
                val experimentName = if ((mask and 0x80) != 0) logLocation.read() else experiment
                val platform: String?
                if ((mask and 0x100) != 0) {
                    val step = a + 31
                    RemoteActionCompatParcelizer = step % 128
                    if (step % 2 != 0) {
                        val ignored = 93 / 0
                    }
                    platform = "android"
                } else {
                    platform = os
                }
                val agent = if ((mask and 0x200) != 0) HourlyPrizeTileFragment.read() else useragent
                val campaignName = if ((mask and 0x400) != 0) "rewarded-play" else campaign
                val campaignKey: String?
                if ((mask and 0x800) != 0) {
                    val step = RemoteActionCompatParcelizer + 85
                    a = step % 128
                    val stepParity = step % 2
                    campaignKey = "rewarded-play"
                } else {
                    campaignKey = campaignId
                }
                val creativeName: String?
                if ((mask and 0x1000) != 0) {
                    val step = RemoteActionCompatParcelizer + 91
                    a = step % 128
                    if (step % 2 == 0) {
                        val ignored = 78 / 0
                    }
                    creativeName = "12.11.1"
                } else {
                    creativeName = creative
                }
                val user: String?
                if ((mask and 0x2000) != 0) {
                    val shift = (45 - Color.red(0)).toByte()
                    val elapsed = SystemClock.elapsedRealtime()
                    val length = 33 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(shift, length, charArrayOf(), out)
                    user = (out[0] as String).intern()
                } else {
                    user = userId
                }

                return webViewFragment.write(
                    name,
                    text,
                    amount,
                    currency,
                    member,
                    affiliate,
                    eventValueInt,
                    experimentName,
                    platform,
                    agent,
                    campaignName,
                    campaignKey,
                    creativeName,
                    user,
                    continuation
                )
            }
        }
    }
}
