package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

/**
 * Offers API endpoints.
 */
interface MoreAppsFragment {

    @toStatedefault(write = "api/v4/offers/spotlight/{device_id}")
    suspend fun setPostback(
        @getCoroutineName(write = "device_id") deviceId: String,
        @toState(RemoteActionCompatParcelizer = "Authorization") authorization: String,
        @toState(RemoteActionCompatParcelizer = "IM-Platform") platform: String,
        @toState(RemoteActionCompatParcelizer = "IM-Platform-Version") platformVersion: String,
        @toState(RemoteActionCompatParcelizer = "IM-Build-Version") buildVersion: String,
        @toState(RemoteActionCompatParcelizer = "IM-Program-Slug") programSlug: String,
        @toState(RemoteActionCompatParcelizer = "IM-Device-Time") deviceTime: Int,
        @toState(RemoteActionCompatParcelizer = "IM-Time-Zone") timeZone: String,
        @toState(RemoteActionCompatParcelizer = "IM-Locale") locale: String,
        @toState(RemoteActionCompatParcelizer = "IM-Request-Id") requestId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") memberId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") playerId: String,
    ): CompletableDeferreddefault<ApiResponse<EditTextPreference>>

    @toStatedefault(write = "api/v3/purchase_challenge")
    suspend fun getUnlimitedOfferChallenges(
        @toState(RemoteActionCompatParcelizer = "Authorization") authorization: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") memberId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone") timeZone: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time") deviceTime: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id") programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String,
    ): CompletableDeferreddefault<PurchaseChallengeResponse>

    object DefaultImpls {
        private var stateOffset: Int = 1
        private var seedMask: Long = -4738014508802440372L
        private var stateIndex: Int = 0
        private var callIndex: Int = 0
        private var callIndexNext: Int = 1
        private val KEY_SEED: Int = 208
        private val encodedData: ByteArray = byteArrayOf()

        /**
         * Fills in the arguments of [getOffers] whose bit is set in [mask].
         */
        @JvmStatic
        fun getOffersWithDefaults(
            fragment: MoreAppsFragment,
            authorization: String?,
            playerId: String?,
            memberId: String?,
            category: String?,
            section: String?,
            sort: String?,
            page: Int?,
            cursor: String?,
            featured: Boolean?,
            refresh: Boolean,
            force: Boolean,
            advertisingId: String?,
            deviceId: String?,
            timeZone: String?,
            deviceTime: Int,
            connection: String?,
            platform: String?,
            platformVersion: String?,
            programId: String?,
            programSlug: String?,
            buildVersion: String?,
            apiKey: String?,
            continuation: Continuation<Any?>,
            mask: Int,
            superCall: Any?,
        ): Any? {
            if (superCall != null) {
                throw UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getOffers"
                )
            }

            val cursorValue = if ((mask and 0x80) != 0) "" else cursor
            val advertisingIdValue: String?
            if ((mask and 0x800) != 0) {
                val step = stateOffset + 9
                stateIndex = step % 128
                if (step % 2 != 0) {
                    AppsFlyerLib.IconCompatParcelizer()
                    throw NullPointerException()
                }
                advertisingIdValue = AppsFlyerLib.IconCompatParcelizer()
            } else {
                advertisingIdValue = advertisingId
            }
            val deviceIdValue = if ((mask and 0x1000) != 0) DeviceIdProvider.deviceId() else deviceId
            val timeZoneValue: String?
            if ((mask and 0x2000) != 0) {
                val step = stateOffset + 71
                stateIndex = step % 128
                timeZoneValue = TimeInfo.timeZoneId()
                val nextStep = stateOffset + 53
                stateIndex = nextStep % 128
            } else {
                timeZoneValue = timeZone
            }
            val deviceTimeValue = if ((mask and 0x4000) != 0) TimeInfo.deviceTime() else deviceTime
            val connectionValue = if ((mask and 0x8000) != 0) ConnectionInfo.connectionType() else connection
            val platformValue = if ((mask and 0x10000) != 0) "android" else platform
            val platformVersionValue =
                if ((mask and 0x20000) != 0) HourlyPrizeTileFragment.platformVersion() else platformVersion
            val programIdValue = if ((mask and 0x40000) != 0) "rewarded-play" else programId
            val programSlugValue = if ((mask and 0x80000) != 0) "rewarded-play" else programSlug
            val buildVersionValue: String?
            if ((mask and 0x100000) != 0) {
                val step = stateOffset + 111
                stateIndex = step % 128
                buildVersionValue = "12.11.1"
            } else {
                buildVersionValue = buildVersion
            }
            val apiKeyValue: String?
            if ((mask and 0x200000) != 0) {
                val encoded = charArrayOf()
                val key = (ViewConfiguration.getLongPressTimeout() shr 16) + 19373
                val decoded = arrayOfNulls<Any>(1)
                decodeString(encoded, key, decoded)
                apiKeyValue = (decoded[0] as String).intern()
            } else {
                apiKeyValue = apiKey
            }
            return fragment.getOffers(
                authorization, playerId, memberId, category, section, sort, page, cursorValue, featured, refresh,
                force, advertisingIdValue, deviceIdValue, timeZoneValue, deviceTimeValue, connectionValue,
                platformValue, platformVersionValue, programIdValue, programSlugValue, buildVersionValue,
                apiKeyValue, continuation
            )
        }

        /**
         * Fills in the arguments of [getOffer] whose bit is set in [mask].
         */
        @JvmStatic
        fun getOfferWithDefaults(
            fragment: MoreAppsFragment,
            authorization: String?,
            advertisingId: String?,
            deviceId: String?,
            timeZone: String?,
            deviceTime: Int,
            connection: String?,
            platform: String?,
            platformVersion: String?,
            programId: String?,
            programSlug: String?,
            buildVersion: String?,
            apiKey: String?,
            continuation: Continuation<Any?>,
            mask: Int,
            superCall: Any?,
        ): Any? {
            var offset = stateOffset
            val firstStep = offset + 39
            stateIndex = firstStep % 128
            if (firstStep % 2 != 0) {
                throw NullPointerException()
            }
            if (superCall != null) {
                throw UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getOffer"
                )
            }

            val advertisingIdValue: String?
            if ((mask and 0x2) != 0) {
                offset += 71
                stateIndex = offset % 128
                if (offset % 2 != 0) {
                    advertisingIdValue = AppsFlyerLib.IconCompatParcelizer()
                    val overflow = 31 / 0
                } else {
                    advertisingIdValue = AppsFlyerLib.IconCompatParcelizer()
                }
            } else {
                advertisingIdValue = advertisingId
            }
            val deviceIdValue = if ((mask and 0x4) != 0) DeviceIdProvider.deviceId() else deviceId
            val timeZoneValue: String?
            if ((mask and 0x8) != 0) {
                val step = stateIndex + 81
                stateOffset = step % 128
                timeZoneValue = TimeInfo.timeZoneId()
            } else {
                timeZoneValue = timeZone
            }
            val deviceTimeValue = if ((mask and 0x10) != 0) TimeInfo.deviceTime() else deviceTime
            val connectionValue = if ((mask and 0x20) != 0) ConnectionInfo.connectionType() else connection
            val platformValue = if ((mask and 0x40) != 0) "android" else platform
            val platformVersionValue =
                if ((mask and 0x80) != 0) HourlyPrizeTileFragment.platformVersion() else platformVersion
            val programIdValue = if ((mask and 0x100) != 0) "rewarded-play" else programId
            val programSlugValue: String?
            if ((mask and 0x200) != 0) {
                val current = stateIndex
                val step = current + 105
                stateOffset = step % 128
                val nextStep = current + 21
                stateOffset = nextStep % 128
                programSlugValue = "rewarded-play"
            } else {
                programSlugValue = programSlug
            }
            val buildVersionValue: String?
            if ((mask and 0x400) != 0) {
                val step = stateIndex + 109
                stateOffset = step % 128
                buildVersionValue = "12.11.1"
            } else {
                buildVersionValue = buildVersion
            }
            val apiKeyValue: String?
            if ((mask and 0x800) != 0) {
                val step = stateOffset + 85
                stateIndex = step % 128
                val decoded = arrayOfNulls<Any>(1)
                if (step % 2 != 0) {
                    val encoded = charArrayOf()
                    val key = 23997 - ViewConfiguration.getWindowTouchSlop() % 25
                    decodeString(encoded, key, decoded)
                } else {
                    val encoded = charArrayOf()
                    val key = (ViewConfiguration.getWindowTouchSlop() shr 8) + 19373
                    decodeString(encoded, key, decoded)
                }
                apiKeyValue = (decoded[0] as String).intern()
            } else {
                apiKeyValue = apiKey
            }

            return fragment.getOffer(
                authorization, advertisingIdValue, deviceIdValue, timeZoneValue, deviceTimeValue, connectionValue,
                platformValue, platformVersionValue, programIdValue, programSlugValue, buildVersionValue,
                apiKeyValue, continuation
            )
        }

        /**
         * Picks one of the static handlers from a value mixed out of the three selector arguments.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val invertedSecond = second.inv()
            val selector = first * 367 + second * 367 + (first or second) * -366 +
                ((invertedSecond or third).inv() or first) * -366 +
                ((first or invertedSecond or third).inv() or (second or first.inv()).inv()) * 366
            when (selector) {
                1 -> return getOfferChallenges(args)
                2 -> return loadOffers(args)
                3 -> return loadBattles(args)
                4 -> return loadPurchase(args)
                else -> return loadOffer(args)
            }
        }

        /**
         * Decodes [chars] with [key] through reflectively resolved helpers and stores the string in `out[0]`.
         */
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            val timestamp = Timestamp()
            timestamp.key = key
            val length = chars.size
            val values = LongArray(length)
            timestamp.index = 0
            while (timestamp.index < chars.size) {
                val step = callIndex + 33
                callIndexNext = step % 128
                val position = timestamp.index
                val current = chars[timestamp.index]
                if (step % 2 != 0) {
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = timestamp
                        args[1] = timestamp
                        args[0] = current.code
                        var method = ActiveAnnouncementTileFragment.methodCache.get(2138391392)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ActiveAnnouncementTileFragment.resolveClass(
                                665 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                22 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (9115 - (android.os.Process.myPid() shr 22)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), zero + 1, name)
                            method = cls.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ActiveAnnouncementTileFragment.methodCache.put(2138391392, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = value xor (seedMask xor 0xb93fa6f4e593889cUL.toLong())
                    try {
                        val args = arrayOf<Any?>(timestamp, timestamp)
                        var method = ActiveAnnouncementTileFragment.methodCache.get(22191314)
                        if (method == null) {
                            val cls = ActiveAnnouncementTileFragment.resolveClass(
                                1828 - TextUtils.getCapsMode("", 0, 0),
                                Color.rgb(0, 0, 0) + 16777235,
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 44990).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), zero.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ActiveAnnouncementTileFragment.methodCache.put(22191314, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = timestamp
                        args[1] = timestamp
                        args[0] = current.code
                        var method = ActiveAnnouncementTileFragment.methodCache.get(2138391392)
                        if (method == null) {
                            val cls = ActiveAnnouncementTileFragment.resolveClass(
                                664 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                22 - (android.os.Process.myPid() shr 22),
                                (9115 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), zero + 1, name)
                            method = cls.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ActiveAnnouncementTileFragment.methodCache.put(2138391392, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = value - (seedMask - -5098172682406229860L)
                    try {
                        val args = arrayOf<Any?>(timestamp, timestamp)
                        var method = ActiveAnnouncementTileFragment.methodCache.get(22191314)
                        if (method == null) {
                            val classId = 1828 - KeyEvent.keyCodeFromString("")
                            val nameLength = TextUtils.lastIndexOf("", '0', 0) + 20
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = ActiveAnnouncementTileFragment.resolveClass(
                                classId,
                                nameLength,
                                (44990 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), zero.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ActiveAnnouncementTileFragment.methodCache.put(22191314, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            val decoded = CharArray(length)
            timestamp.index = 0
            while (timestamp.index < chars.size) {
                val step = callIndex + 55
                callIndexNext = step % 128
                decoded[timestamp.index] = values[timestamp.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(timestamp, timestamp)
                    var method = ActiveAnnouncementTileFragment.methodCache.get(22191314)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ActiveAnnouncementTileFragment.resolveClass(
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1829,
                            19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44990).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toInt(), zero.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ActiveAnnouncementTileFragment.methodCache.put(22191314, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            out[0] = String(decoded)
        }
    }
}
